/*
 * Wraps the fragment_gif_new layout, whose RelativeLayout root holds a progress bar and a
 * RecyclerView for content. inflate produces the tree and passes its root to bind. bind finds the
 * two children by id and throws a NullPointerException naming the first one missing, so a returned
 * instance has both.
 */
package com.elronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elronex.R;

public final class FragmentGifNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGifsContent;

  private FragmentGifNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvGifsContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvGifsContent = rvGifsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so the returned binding
    // always wraps the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_gif_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after progress_bar was found; a failure here leaves id holding
      // rv_gifs_content for the message below.
      id = R.id.rv_gifs_content;
      RecyclerView rvGifsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvGifsContent == null) {
        break missingId;
      }

      return new FragmentGifNewBinding((RelativeLayout) rootView, progressBar, rvGifsContent);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
