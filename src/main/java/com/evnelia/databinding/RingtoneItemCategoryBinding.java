/*
 * Binds ringtone_item_category. bind finds an image, a RelativeLayout and a text view by id, in
 * that order, and wraps them with the CardView root. The first view not found ends binding with a
 * NullPointerException that names its id.
 */
package com.evnelia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import res.R;

public final class RingtoneItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imageCategory;

  /**
   * The id layout_category is a RelativeLayout here but a ConstraintLayout in item_ringtone; each
   * binding casts it to its own layout's type.
   */
  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final TextView textCategory;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private RingtoneItemCategoryBinding(@NonNull final CardView root,
      @NonNull final ImageView imageCategory, @NonNull final RelativeLayout layoutCategory,
      @NonNull final TextView textCategory) {
    this.root = root;
    this.imageCategory = imageCategory;
    this.layoutCategory = layoutCategory;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RingtoneItemCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneItemCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so that bind gets this layout's own root; with attachToParent true, the
    // parent must be non-null.
    final View root = inflater.inflate(R.layout.ringtone_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneItemCategoryBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.image_category;
      final ImageView imageCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.layout_category;
      final RelativeLayout layoutCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.text_category;
      final TextView textCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new RingtoneItemCategoryBinding((CardView) rootView, imageCategory, layoutCategory,
          textCategory);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
