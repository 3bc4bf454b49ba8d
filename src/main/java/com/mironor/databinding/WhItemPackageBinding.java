/*
 * Holds typed references to the views of the wh_item_package layout: a ConstraintLayout root with
 * a RecyclerView and an included top section bound through WhPacketTopLayoutBinding. It follows
 * the same steps as the sticker list binding, but with a different root type and RecyclerView id.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mironor.R;

public final class WhItemPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final WhPacketTopLayoutBinding whPacketTopLayout;

  private WhItemPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView packageRecyclerView, @NonNull WhPacketTopLayoutBinding whPacketTopLayout) {
    this.rootView = rootView;
    this.packageRecyclerView = packageRecyclerView;
    this.whPacketTopLayout = whPacketTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // without adding the view. Attachment happens only through the explicit addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wh_item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhItemPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block works as an early exit: each null breaks to the code after the block, and
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.package_recycler_view;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.wh_packet_top_layout;
      View whPacketTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (whPacketTopLayout == null) {
        break missingId;
      }
      // Binding the included view runs its own lookups, so a failure there surfaces from
      // WhPacketTopLayoutBinding.bind with the child's id.
      WhPacketTopLayoutBinding binding_whPacketTopLayout = WhPacketTopLayoutBinding.bind(whPacketTopLayout);

      return new WhItemPackageBinding((ConstraintLayout) rootView, packageRecyclerView,
          binding_whPacketTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
