/*
 * Binds the hm_item_conversation layout and exposes seven required children: five TextViews and
 * two ImageViews. inflate builds the tree and forwards the root to bind, which resolves the ids in
 * a fixed sequence. bind builds the binding only if every child is present; otherwise it throws
 * with the name of the first missing id.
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

public final class HmItemConversationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countView;

  public final ImageView iconView;

  public final TextView nameView;

  /**
   * Resolved from IdRes.name_short, a different id from the one behind nameView, so both must
   * exist in the layout.
   */
  public final TextView shortNameView;

  public final TextView textView;

  public final TextView timeView;

  public final ImageView typeIcon;

  private HmItemConversationBinding(ConstraintLayout rootView,
      TextView countView, ImageView iconView, TextView nameView,
      TextView shortNameView, TextView textView, TextView timeView,
      ImageView typeIcon) {
    this.rootView = rootView;
    this.countView = countView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.shortNameView = shortNameView;
    this.textView = textView;
    this.timeView = timeView;
    this.typeIcon = typeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching directly. It
    // also keeps the returned value as the inflated root, so bind receives the layout's own root.
    View root = inflater.inflate(LayoutRes.hm_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search order is count, icon, name, name_short, text, time, type, and when several are
      // absent the earliest one is reported. For example, if icon and time are both missing, the
      // message names icon.
      id = IdRes.count;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = IdRes.icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = IdRes.name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = IdRes.name_short;
      TextView shortNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shortNameView == null) {
        break missingId;
      }

      id = IdRes.text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.time;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = IdRes.type;
      ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      return new HmItemConversationBinding((ConstraintLayout) rootView, countView, iconView,
          nameView, shortNameView, textView, timeView, typeIcon);
    }
    // Uses the id left by the last lookup that ran, and getResourceName expands it to the full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
