package com.renrenix.chanim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenix.chanim.R;

/**
 * Binding for chanim_main_fragment. Six fields, but only five are looked up, because zalviTra is
 * the root.
 */
public final class ChanimMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout zalviTra;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvAnimScreens;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView title;

  private ChanimMainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout zalviTra, @NonNull RelativeLayout header,
      @NonNull RecyclerView rvAnimScreens, @NonNull ImageView settings, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.zalviTra = zalviTra;
    this.header = header;
    this.rvAnimScreens = rvAnimScreens;
    this.settings = settings;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanimMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanimMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. attachToParent true adds it afterwards and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chanim_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing views end the lookups early and jump to the exception. zalviTra can never be the
   * missing view because it needs no lookup.
   */
  @NonNull
  public static ChanimMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root layout itself is the zalviTra view.
      ConstraintLayout zalviTra = (ConstraintLayout) rootView;

      // Order of checks after back is header, rv_anim_screens, settings, title. The first absent
      // one is reported.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_anim_screens;
      RecyclerView rvAnimScreens = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimScreens == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout both as the root and as zalviTra, so both fields are
      // the same object.
      return new ChanimMainFragmentBinding((ConstraintLayout) rootView, back, zalviTra, header,
          rvAnimScreens, settings, title);
    }
    // id always holds a real lookup here; the zalviTra step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
