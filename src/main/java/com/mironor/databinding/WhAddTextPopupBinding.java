/*
 * Gives typed access to the popup's text field, its add label and its close icon, all under a
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind, which is also
 * the entry point for a tree inflated elsewhere. The binding is created only after all three views
 * are found, so its fields are never null.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mironor.R;

/** Binds wh_add_text_popup: the text field with its add and close buttons. */
public final class WhAddTextPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final ImageView imageClose;

  private WhAddTextPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView textAdd, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.editText = editText;
    this.textAdd = textAdd;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhAddTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhAddTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by addView, so bind runs on
    // the same root either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wh_add_text_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhAddTextPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Lookups run in field order, so if several views are missing, the id reported is the first
      // one: edit_text before text_add before image_close.
      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      return new WhAddTextPopupBinding((LinearLayout) rootView, editText, textAdd, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
