/*
 * Binds layout_ringtone_options. inflate builds the view tree, and bind finds the single
 * RecyclerView child, rv_bottom, and pairs it with the LinearLayout root, throwing a
 * NullPointerException that names rv_bottom when it is absent.
 */
package com.evnelia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

public final class LayoutRingtoneOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Private, so only bind creates an instance, and only once rv_bottom has been found.
   */
  private LayoutRingtoneOptionsBinding(@NonNull final LinearLayout root,
      @NonNull final RecyclerView rvBottom) {
    this.root = root;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRingtoneOptionsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRingtoneOptionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached: the parent supplies only layout params, and attaching is done by addView
    // so that bind always gets this layout's own root.
    final View root = inflater.inflate(R.layout.layout_ringtone_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRingtoneOptionsBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_bottom;
      final RecyclerView rvBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutRingtoneOptionsBinding((LinearLayout) rootView, rvBottom);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
