/*
 * Holds typed references to the views of the wh_fragment_sticker_list layout: a LinearLayout root,
 * a RecyclerView, and an included top section wrapped in its own WhPacketTopLayoutBinding. The
 * inflate overloads build the view tree and pass its root to bind, which looks up each child once
 * and throws if any child is absent.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mironor.R;

public final class WhFragmentStickerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WhPacketTopLayoutBinding whPacketTopLayout;

  private WhFragmentStickerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull WhPacketTopLayoutBinding whPacketTopLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.whPacketTopLayout = whPacketTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhFragmentStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhFragmentStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is the view bind
    // needs. If attachToParent is true, parent must not be null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.wh_fragment_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhFragmentStickerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw, with id still naming the lookup that
    // failed. For example, if the top layout is missing, the message reports wh_packet_top_layout.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wh_packet_top_layout;
      View whPacketTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (whPacketTopLayout == null) {
        break missingId;
      }
      // If a child inside the included view is missing, this nested bind throws with that child's
      // id.
      WhPacketTopLayoutBinding binding_whPacketTopLayout = WhPacketTopLayoutBinding.bind(whPacketTopLayout);

      return new WhFragmentStickerListBinding((LinearLayout) rootView, recyclerView,
          binding_whPacketTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
