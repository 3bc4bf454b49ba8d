/*
 * Holds typed references to the views of the wh_packet_top_layout layout, a LinearLayout with two
 * buttons, a progress text and an AppCompat title. Besides its own inflate methods, it is bound by
 * the sticker list and package item bindings, which pass it their included view. bind resolves the
 * four children in order and reuses the root as the ll field.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mironor.R;

public final class WhPacketTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionTl;

  @NonNull
  public final Button actionWh;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView progress;

  @NonNull
  public final AppCompatTextView title;

  private WhPacketTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button actionTl,
      @NonNull Button actionWh, @NonNull LinearLayout ll, @NonNull TextView progress,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionTl = actionTl;
    this.actionWh = actionWh;
    this.ll = ll;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhPacketTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhPacketTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root returned here is the LinearLayout that bind later casts and stores in both
    // rootView and ll.
    View root = inflater.inflate(R.layout.wh_packet_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhPacketTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is action_tl, action_wh, progress, then title. The first null jumps to the
    // throw, with id naming that view.
    missingId: {
      id = R.id.action_tl;
      Button actionTl = ViewBindings.findChildViewById(rootView, id);
      if (actionTl == null) {
        break missingId;
      }

      id = R.id.action_wh;
      Button actionWh = ViewBindings.findChildViewById(rootView, id);
      if (actionWh == null) {
        break missingId;
      }

      // ll needs no lookup because it is the root itself, so ll and getRoot() return the same
      // object. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      // The found view must be an AppCompatTextView, because the generic lookup casts to that type
      // on assignment.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WhPacketTopLayoutBinding((LinearLayout) rootView, actionTl, actionWh, ll, progress,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
