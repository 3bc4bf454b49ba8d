/*
 * Holds typed references to the es_media_progress_layout views: a Button btnTryAgain, a
 * LottieAnimationView progressAnim and a TextView txtProgress under a LinearLayoutCompat root.
 * Both inflate overloads inflate the layout detached, attach it to the parent only on request,
 * then hand the root to bind. bind looks the three children up in a fixed order and stops at the
 * first one missing, so a single inflate or bind call either yields all three views or throws.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

public final class EsMediaProgressLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final Button btnTryAgain;

@NonNull
public final LottieAnimationView progressAnim;

@NonNull
public final TextView txtProgress;

private EsMediaProgressLayoutBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull Button btnTryAgain, @NonNull LottieAnimationView progressAnim,
    @NonNull TextView txtProgress) {
  this.rootView = rootView;
  this.btnTryAgain = btnTryAgain;
  this.progressAnim = progressAnim;
  this.txtProgress = txtProgress;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static EsMediaProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root keeps no container layout parameters and stays unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static EsMediaProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here so the returned view is this layout's root; when
  // attachToParent is true, addView attaches it and requires a non-null parent.
  View root = inflater.inflate(LayoutIds.es_media_progress_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EsMediaProgressLayoutBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // Lookups run in the order btnTryAgain, progressAnim, txtProgress. If progressAnim is absent,
  // the break leaves id equal to ViewIds.progressAnim, so the message names it and txtProgress is
  // never looked up.
  missingId: {
    id = ViewIds.btnTryAgain;
    Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
    if (btnTryAgain == null) {
      break missingId;
    }

    id = ViewIds.progressAnim;
    LottieAnimationView progressAnim = ViewBindings.findChildViewById(rootView, id);
    if (progressAnim == null) {
      break missingId;
    }

    id = ViewIds.txtProgress;
    TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
    if (txtProgress == null) {
      break missingId;
    }

    // Reached only when all three lookups succeed; the cast requires the root to be a
    // LinearLayoutCompat.
    return new EsMediaProgressLayoutBinding((LinearLayoutCompat) rootView, btnTryAgain,
        progressAnim, txtProgress);
  }
  // The numeric id becomes a package:type/entry resource name so the message says which view was
  // missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
