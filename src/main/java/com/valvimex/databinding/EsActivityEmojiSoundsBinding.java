/*
 * Wraps the inflated es_activity_valvimex layout in typed fields for its app bar, toolbar and
 * nested content binding. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then hand it to bind. bind looks up each required child in turn and either
 * builds the instance or throws, naming the first missing ID. The content child is not stored as a
 * raw view but passed to EsContentMainBinding.bind, so its own four children are checked before
 * the toolbar is searched for.
 */
package com.valvimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.emoji.LayoutIds;
import app.emoji.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed handles to the views of es_activity_valvimex. bind casts the layout root to
 * ConstraintLayout, so the root must be one.
 */
public final class EsActivityEmojiSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under ViewIds.appBarLayout, whose name differs from this field's.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EsContentMainBinding content;

  @NonNull
  public final MaterialToolbar toolbar;

  private EsActivityEmojiSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EsContentMainBinding content,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsActivityEmojiSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsActivityEmojiSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs as its starting view.
    View root = inflater.inflate(LayoutIds.es_activity_valvimex, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsActivityEmojiSoundsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // A missing child inside content throws from this nested call, before the toolbar lookup
      // runs.
      EsContentMainBinding binding_content = EsContentMainBinding.bind(content);

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed.
      return new EsActivityEmojiSoundsBinding((ConstraintLayout) rootView, appBar,
          binding_content, toolbar);
    }
    // id still holds the lookup that failed; for example, a missing toolbar leaves id at
    // ViewIds.toolbar, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
