/*
 * Binds ringtone_fragment_home. bind finds an edit text, a text view and an included layout by id.
 * It binds the included layout through RingtoneLayoutRecyclerViewBinding and wraps everything with
 * the ConstraintLayout root. A missing direct child raises a NullPointerException that names its
 * id.
 */
package com.evnelia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.R;

public final class RingtoneFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Holds a full binding of the nested layout rather than a bare view, so the nested layout's
   * views are reached through this field.
   */
  @NonNull
  public final RingtoneLayoutRecyclerViewBinding layoutRecyclerView;

  @NonNull
  public final TextView textFavourites;

  private RingtoneFragmentHomeBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText editText,
      @NonNull final RingtoneLayoutRecyclerViewBinding layoutRecyclerView,
      @NonNull final TextView textFavourites) {
    this.root = root;
    this.editText = editText;
    this.layoutRecyclerView = layoutRecyclerView;
    this.textFavourites = textFavourites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RingtoneFragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneFragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.ringtone_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneFragmentHomeBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_text;
      final AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_recycler_view;
      // Kept as a plain View because it is handed whole to the nested binding rather than cast
      // here.
      final View layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }
      // The nested bind checks its own children. If one is missing, it throws its own
      // NullPointerException naming that child's id, before text_favourites is looked up.
      final RingtoneLayoutRecyclerViewBinding binding_layoutRecyclerView = RingtoneLayoutRecyclerViewBinding.bind(layoutRecyclerView);

      id = R.id.text_favourites;
      final TextView textFavourites = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFavourites == null) {
        break missingId;
      }

      return new RingtoneFragmentHomeBinding((ConstraintLayout) rootView, editText,
          binding_layoutRecyclerView, textFavourites);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
