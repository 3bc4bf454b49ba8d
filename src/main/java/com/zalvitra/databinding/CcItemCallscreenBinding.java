/*
 * Binds one callscreen list item: a ConstraintLayout root with five image views and two text
 * views. inflate builds the item from LayoutIds.cc_item_callscreen, optionally adds it to a
 * parent, and passes the root to bind, which resolves the seven children in a fixed order. The
 * result is either a complete instance or a NullPointerException naming the first child that could
 * not be found.
 */
package com.zalvitra.databinding;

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

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcItemCallscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView assigned;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private CcItemCallscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assigned, @NonNull ImageView avatar, @NonNull ImageView avatarBack,
      @NonNull ImageView img, @NonNull ImageView locked, @NonNull TextView name,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.assigned = assigned;
    this.avatar = avatar;
    this.avatarBack = avatarBack;
    this.img = img;
    this.locked = locked;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcItemCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating with attach set to false, so the returned binding
   * wraps the item root, not the parent. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CcItemCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_item_callscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before the lookup, so the error path knows which view failed.
   * Example: with assigned, avatar and avatar_back present but img absent, id ends as ViewIds.img,
   * and locked, name and status are never searched.
   */
  @NonNull
  public static CcItemCallscreenBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ViewIds.assigned;
      ImageView assigned = ViewBindings.findChildViewById(rootView, id);
      if (assigned == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.avatar_back;
      ImageView avatarBack = ViewBindings.findChildViewById(rootView, id);
      if (avatarBack == null) {
        break missingId;
      }

      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.locked;
      ImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups. A root of another type fails with
      // ClassCastException at this point.
      return new CcItemCallscreenBinding((ConstraintLayout) rootView, assigned, avatar, avatarBack,
          img, locked, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
