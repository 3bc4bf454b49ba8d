/*
 * Holds typed references to the views of the es_item_other layout: its LinearLayoutCompat root and
 * the ImageView btnAction. Both inflate overloads end in bind, which looks up each required child
 * under the root and either builds the instance or throws naming the missing view.
 */
package com.valvimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.emoji.LayoutIds;
import app.emoji.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class EsItemOtherBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final ImageView btnAction;

private EsItemOtherBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnAction) {
  this.rootView = rootView;
  this.btnAction = btnAction;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root gets no layout parameters from a container and is not
 * attached anywhere.
 */
@NonNull
public static EsItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToParent false, so the returned view is the layout's own root
  // rather than the parent; attaching is done separately by addView, and passing true with a null
  // parent fails there.
  View root = inflater.inflate(LayoutIds.es_item_other, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EsItemOtherBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = ViewIds.btnAction;
    ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
    if (btnAction == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
    // ClassCastException here.
    return new EsItemOtherBinding((LinearLayoutCompat) rootView, btnAction);
  }
  // Reached only through the break, with id still holding the view that was not found;
  // getResourceName turns it into a readable package:type/entry name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
