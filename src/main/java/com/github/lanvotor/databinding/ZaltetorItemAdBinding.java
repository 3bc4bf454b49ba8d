/*
 * Inflates or wraps the zaltetor_item_ad layout and exposes one inner LinearLayout as addLayout.
 * bind requires that view to exist under the root and the root to be a LinearLayout, and it throws
 * otherwise.
 */
package com.github.lanvotor.databinding;

import app.res5.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZaltetorItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  private ZaltetorItemAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's LinearLayout; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.zaltetor_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorItemAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is addLay, while the field is named addLayout.
      id = ViewIds.addLay;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      // Both casts expect LinearLayout; the child's cast happens at the assignment above, and the
      // root's cast happens here.
      return new ZaltetorItemAdBinding((LinearLayout) rootView, addLayout);
    }
    // With a single lookup, the message here always names the resource of ViewIds.addLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
