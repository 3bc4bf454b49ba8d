/*
 * Binds one hm_item_application layout instance, exposing two TextViews and two ImageViews as
 * fields alongside its ConstraintLayout root. inflate creates the view tree and passes it to bind,
 * and bind can also take a view inflated elsewhere. bind checks all four children before
 * constructing anything, so a partly matching tree never yields a binding.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;

public final class HmItemApplicationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under IdRes.count. Like the other public fields, it is never null on a built binding,
   * because bind throws instead.
   */
  public final TextView countView;

  public final TextView nameView;

  public final ImageView selectedIcon;

  public final ImageView typeIcon;

  private HmItemApplicationBinding(ConstraintLayout rootView,
      TextView countView, TextView nameView, ImageView selectedIcon,
      ImageView typeIcon) {
    this.rootView = rootView;
    this.countView = countView;
    this.nameView = nameView;
    this.selectedIcon = selectedIcon;
    this.typeIcon = typeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(LayoutRes.hm_item_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.count;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = IdRes.name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = IdRes.selected;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = IdRes.type;
      ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      return new HmItemApplicationBinding((ConstraintLayout) rootView, countView, nameView,
          selectedIcon, typeIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
