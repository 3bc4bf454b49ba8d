/*
 * Binds the light card: a LinearLayout with one image and one text view under the ids img and txt,
 * the same ids the dark card uses. It is either inflated alone from LayoutIds.cc_card_light or
 * bound to a view found inside CcCardBinding. bind throws a NullPointerException naming the first
 * of the two ids that is absent.
 */
package com.zalvitra.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcCardLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private CcCardLightBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcCardLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent only after inflating. parent must be
   * non-null in that case, and bind still receives the card's root rather than the parent.
   */
  @NonNull
  public static CcCardLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_card_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcCardLightBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ViewIds.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root must be a LinearLayout, or the
      // cast throws.
      return new CcCardLightBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
