/*
 * Holds typed references to the views of the es_item_whatsapp layout: a LinearLayoutCompat root
 * and the Button btnWhatsapp. Inflation always goes through bind, which fails with a
 * NullPointerException naming the id if the button is not found under the root.
 */
package com.valvimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.emoji.LayoutIds;
import app.emoji.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class EsItemWhatsappBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final Button btnWhatsapp;

private EsItemWhatsappBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull Button btnWhatsapp) {
  this.rootView = rootView;
  this.btnWhatsapp = btnWhatsapp;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so nothing is attached and no container layout parameters apply.
 */
@NonNull
public static EsItemWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EsItemWhatsappBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the root gets its layout parameters; attachToRoot is always
  // false, and addView below does the attaching when asked, which needs a non-null parent.
  View root = inflater.inflate(LayoutIds.es_item_whatsapp, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EsItemWhatsappBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // A labelled block stands in for a lookup chain: each failed lookup breaks out with id set to
  // the view that was absent.
  missingId: {
    id = ViewIds.btnWhatsapp;
    Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
    if (btnWhatsapp == null) {
      break missingId;
    }

    // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
    return new EsItemWhatsappBinding((LinearLayoutCompat) rootView, btnWhatsapp);
  }
  // Only reached after the break; turns the failing id into a package:type/entry resource name for
  // the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
