/*
 * Binds a LinearLayout that holds two included cards, a dark one and a light one, and exposes each
 * as its own nested binding instead of raw views. bind finds each card's root by id and hands it
 * to CcCardDarkBinding.bind or CcCardLightBinding.bind, which check the views inside.
 */
package com.zalvitra.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CcCardDarkBinding cardDark;

  @NonNull
  public final CcCardLightBinding cardLight;

  private CcCardBinding(@NonNull LinearLayout rootView, @NonNull CcCardDarkBinding cardDark,
      @NonNull CcCardLightBinding cardLight) {
    this.rootView = rootView;
    this.cardDark = cardDark;
    this.cardLight = cardLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcCardBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ViewIds.cc_card_dark;
      View cardDark = ViewBindings.findChildViewById(rootView, id);
      if (cardDark == null) {
        break missingId;
      }
      // The dark card is bound in full, with its own img and txt checks, before cc_card_light is
      // looked up. A missing view inside the dark card is therefore reported first.
      CcCardDarkBinding binding_cardDark = CcCardDarkBinding.bind(cardDark);

      id = ViewIds.cc_card_light;
      View cardLight = ViewBindings.findChildViewById(rootView, id);
      if (cardLight == null) {
        break missingId;
      }
      // Both nested binds look for the same ids, img and txt, but each searches from its own
      // card's view, so each binding refers to that card's children.
      CcCardLightBinding binding_cardLight = CcCardLightBinding.bind(cardLight);

      return new CcCardBinding((LinearLayout) rootView, binding_cardDark, binding_cardLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
