/*
 * Binds the chanim_activity_anim layout to typed fields: a ConstraintLayout root holding a card
 * list, a charging label, date and time clocks, a guideline and a full-screen video view. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id and either returns a
 * binding with every field set or throws naming the first id it could not find.
 */
package com.renrenix.chanim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenix.chanim.R;
import com.renrenix.chanim.view.FullScreenVideoView;

public final class ChanimActivityAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextClock date;

  @NonNull
  public final TextClock time;

  @NonNull
  public final Guideline top30;

  @NonNull
  public final FullScreenVideoView video;

  private ChanimActivityAnimBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cards,
      @NonNull TextView charging, @NonNull TextClock date, @NonNull TextClock time,
      @NonNull Guideline top30, @NonNull FullScreenVideoView video) {
    this.rootView = rootView;
    this.cards = cards;
    this.charging = charging;
    this.date = date;
    this.time = time;
    this.top30 = top30;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanimActivityAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanimActivityAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attaching is done on the next
    // lines, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.chanim_activity_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanimActivityAnimBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing, the break leaves id holding
    // that view's id for the message below. Example: if cards and charging exist but date does
    // not, the exception names R.id.date.
    missingId: {
      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.charging;
      TextView charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.date;
      TextClock date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_30;
      Guideline top30 = ViewBindings.findChildViewById(rootView, id);
      if (top30 == null) {
        break missingId;
      }

      id = R.id.video;
      FullScreenVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ChanimActivityAnimBinding((ConstraintLayout) rootView, cards, charging, date,
          time, top30, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
