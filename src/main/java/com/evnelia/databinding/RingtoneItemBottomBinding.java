/*
 * Binds ringtone_item_bottom. bind finds two images and a text view by id and wraps them with the
 * LinearLayout root, throwing a NullPointerException named after the first id it cannot find.
 */
package com.evnelia.databinding;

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

import res.R;

public final class RingtoneItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageNext;

  /**
   * The root view itself, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView textItem;

  /**
   * Private; bind passes rootView both as root and as bottomLayout.
   */
  private RingtoneItemBottomBinding(@NonNull final LinearLayout root,
      @NonNull final ImageView imageItem, @NonNull final ImageView imageNext,
      @NonNull final LinearLayout bottomLayout, @NonNull final TextView textItem) {
    this.root = root;
    this.imageItem = imageItem;
    this.imageNext = imageNext;
    this.bottomLayout = bottomLayout;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RingtoneItemBottomBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneItemBottomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root; attachToParent true needs a
    // non-null parent for addView.
    final View root = inflater.inflate(R.layout.ringtone_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneItemBottomBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.image_item;
      final ImageView imageItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.image_next;
      final ImageView imageNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the reason binding fails.
      final LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.text_item;
      final TextView textItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the casts throw a ClassCastException.
      return new RingtoneItemBottomBinding((LinearLayout) rootView, imageItem, imageNext,
          bottomLayout, textItem);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
