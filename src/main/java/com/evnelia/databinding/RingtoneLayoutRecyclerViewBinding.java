/*
 * Binds ringtone_layout_recycler_view. bind looks up seven children by id, uses the RelativeLayout
 * root as rootContainer, and wraps them all. RingtoneFragmentHomeBinding calls bind on its
 * included view, so a child missing here surfaces as a NullPointerException naming this layout's
 * id during that outer bind as well.
 */
package com.evnelia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

public final class RingtoneLayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageNoFav;

  @NonNull
  public final RelativeLayout layoutNoFav;

  /**
   * Same object as root, so either field reaches the same view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textGoToRingtones;

  @NonNull
  public final TextView textNoFav;

  /**
   * Private; bind passes rootView twice, as root and as rootContainer, together with the seven
   * children it found.
   */
  private RingtoneLayoutRecyclerViewBinding(@NonNull final RelativeLayout root,
      @NonNull final AppCompatEditText editText, @NonNull final ImageView imageNoFav,
      @NonNull final RelativeLayout layoutNoFav, @NonNull final RelativeLayout rootContainer,
      @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView textGoToRingtones, @NonNull final TextView textNoFav) {
    this.root = root;
    this.editText = editText;
    this.imageNoFav = imageNoFav;
    this.layoutNoFav = layoutNoFav;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textGoToRingtones = textGoToRingtones;
    this.textNoFav = textNoFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RingtoneLayoutRecyclerViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneLayoutRecyclerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so that bind gets this layout's own root; with attachToParent true, parent
    // must not be null.
    final View root = inflater.inflate(R.layout.ringtone_layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneLayoutRecyclerViewBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_text;
      // Lookups run in field order and stop at the first null. For example, a layout missing both
      // progress_bar and text_no_fav reports only progress_bar.
      final AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_no_fav;
      final ImageView imageNoFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNoFav == null) {
        break missingId;
      }

      id = R.id.layout_no_fav;
      final RelativeLayout layoutNoFav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFav == null) {
        break missingId;
      }

      // No lookup here: the root serves as rootContainer, so this step cannot fail.
      final RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_go_to_ringtones;
      final TextView textGoToRingtones = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGoToRingtones == null) {
        break missingId;
      }

      id = R.id.text_no_fav;
      final TextView textNoFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoFav == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or these casts throw a ClassCastException.
      return new RingtoneLayoutRecyclerViewBinding((RelativeLayout) rootView, editText, imageNoFav,
          layoutNoFav, rootContainer, progressBar, recyclerView, textGoToRingtones, textNoFav);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
