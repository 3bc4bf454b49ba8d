/*
 * Wraps the item_gif_category layout, whose root is itself the category TextView, so no child
 * lookup is needed and bind cannot fail for a missing id.
 */
package com.elronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elronex.R;

public final class ItemGifCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textCategoryName;

  private ItemGifCategoryBinding(@NonNull TextView rootView, @NonNull TextView textCategoryName) {
    this.rootView = rootView;
    this.textCategoryName = textCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gif_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifCategoryBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of an id lookup. It throws the same exception type
    // the other bindings use for missing views, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textCategoryName and the root are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView textCategoryName = (TextView) rootView;

    return new ItemGifCategoryBinding((TextView) rootView, textCategoryName);
  }
}
