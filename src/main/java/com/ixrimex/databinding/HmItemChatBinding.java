/*
 * Binds the hm_item_chat layout and resolves seven required children: an ImageView, a FrameLayout,
 * a ProgressBar, a LinearLayout and three TextViews. The inflate overloads produce the view tree
 * and pass its root to bind. bind looks each id up in order and stops at the first one not found,
 * reporting it by resource name. The resulting object only holds references and keeps no other
 * state.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;

public final class HmItemChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up under IdRes.btnTranslate and typed as ImageView, so if the layout changes that child
   * to another view class, bind throws ClassCastException.
   */
  public final ImageView translateButton;

  public final FrameLayout translateLayout;

  public final ProgressBar progressBar;

  public final TextView textView;

  public final LinearLayout textBoxLayout;

  public final TextView timeView;

  public final TextView userView;

  private HmItemChatBinding(ConstraintLayout rootView,
      ImageView translateButton, FrameLayout translateLayout,
      ProgressBar progressBar, TextView textView,
      LinearLayout textBoxLayout, TextView timeView, TextView userView) {
    this.rootView = rootView;
    this.translateButton = translateButton;
    this.translateLayout = translateLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textBoxLayout = textBoxLayout;
    this.timeView = timeView;
    this.userView = userView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. The inflater then has no container to build layout params
    // from, so the root's own layout attributes are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.hm_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup, so breaking out of the block leaves exactly the id
      // that failed. For instance, a missing IdRes.progress stops the search before text, textBox,
      // time and user are tried.
      id = IdRes.btnTranslate;
      ImageView translateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = IdRes.layTranslate;
      FrameLayout translateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = IdRes.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.textBox;
      LinearLayout textBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textBoxLayout == null) {
        break missingId;
      }

      id = IdRes.time;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = IdRes.user;
      TextView userView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new HmItemChatBinding((ConstraintLayout) rootView, translateButton, translateLayout,
          progressBar, textView, textBoxLayout, timeView, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
