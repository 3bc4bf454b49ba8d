/*
 * Binds the record layout by plain view lookup rather than data binding, with no observers, dirty
 * flags or variables. inflate() always inflates without attaching, adds the root to the parent
 * itself when asked, and hands the root to bind(). bind() looks up seven required children by id,
 * in a fixed order, inside a labeled block. The first miss breaks out and throws with that view's
 * resource name; only when every child is found is the binding built.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class EsFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtDuration;

  private EsFragmentRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnDismiss, @NonNull ImageView btnDone,
      @NonNull ImageView btnRecord, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDismiss = btnDismiss;
    this.btnDone = btnDone;
    this.btnRecord = btnRecord;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat cast in bind(), which is the same view that was passed in.
    return rootView;
  }

  @NonNull
  public static EsFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater take layout params from it,
    // while the attach itself is done on the next lines.
    View root = inflater.inflate(LayoutIds.es_fragment_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsFragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if btnDone is absent, the exception names btnDone's resource.
      id = ViewIds.btnCancel;
      ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnDismiss;
      ImageView btnDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = ViewIds.btnDone;
      ImageView btnDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ViewIds.btnRecord;
      ImageView btnRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.txtDuration;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a LinearLayoutCompat
      // or this cast fails.
      return new EsFragmentRecordBinding((LinearLayoutCompat) rootView, btnCancel, btnDismiss,
          btnDone, btnRecord, textView2, textView3, txtDuration);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
