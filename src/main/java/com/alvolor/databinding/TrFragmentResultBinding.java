/*
 * Gives typed access to the views of the result layout, whose root is a FrameLayout holding
 * buttons, text views, two containers and a RecyclerView. Both inflate paths end in bind, which
 * finds seven children by id in a fixed order and builds the binding only when all of them exist.
 * A missing view stops the search, and the thrown NullPointerException names the resource of that
 * first missing id. After construction the fields hold fixed references, and getRoot returns the
 * root.
 */
package com.alvolor.databinding;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class TrFragmentResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final TextView itemConfidence;

  @NonNull
  public final TextView itemObject;

  @NonNull
  public final LinearLayout layImgTxt;

  @NonNull
  public final LinearLayout layObject;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView translateText;

  /**
   * Private, so instances only come from bind, which passes views it has already found.
   */
  private TrFragmentResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnTranslate,
      @NonNull TextView itemConfidence, @NonNull TextView itemObject,
      @NonNull LinearLayout layImgTxt, @NonNull LinearLayout layObject,
      @NonNull RecyclerView rvItems, @NonNull TextView translateText) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.itemConfidence = itemConfidence;
    this.itemObject = itemObject;
    this.layImgTxt = layImgTxt;
    this.layObject = layObject;
    this.rvItems = rvItems;
    this.translateText = translateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the parent only supplies layout
    // params. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.tr_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrFragmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.btnTranslate;
      // Lookups run from btnTranslate to translateText. For example, if layObject and rv_items are
      // both absent, the error names layObject, the earlier of the two.
      ImageView btnTranslate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = ViewIds.item_confidence;
      TextView itemConfidence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConfidence == null) {
        break missingId;
      }

      id = ViewIds.item_object;
      TextView itemObject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemObject == null) {
        break missingId;
      }

      id = ViewIds.layImgTxt;
      LinearLayout layImgTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layImgTxt == null) {
        break missingId;
      }

      id = ViewIds.layObject;
      LinearLayout layObject = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layObject == null) {
        break missingId;
      }

      id = ViewIds.rv_items;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = ViewIds.translateText;
      TextView translateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TrFragmentResultBinding((FrameLayout) rootView, btnTranslate, itemConfidence,
          itemObject, layImgTxt, layObject, rvItems, translateText);
    }
    // id still holds the id that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
