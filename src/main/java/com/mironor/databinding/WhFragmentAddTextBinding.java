/*
 * Exposes fifteen views of the add-text screen as typed final fields under a LinearLayout root:
 * two selector icons, two FrameLayouts, two sticker images with their placeholder image and text,
 * two add-text labels, and the download, share and edit labels. Inflation and binding follow one
 * path: inflate builds the tree, and bind looks up every id among the root's descendants. The
 * private constructor is reached only when all lookups succeed, and a single missing id aborts the
 * whole binding with an exception that names it.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mironor.R;

/** Binds wh_fragment_add_text: the two sticker layouts (text on top in a bubble, or below), their switch buttons and the actions. */
public final class WhFragmentAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTop1;

  @NonNull
  public final ImageView btnTop2;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ImageView imagePlaceholder2;

  @NonNull
  public final TextView textPlaceholder2;

  @NonNull
  public final ImageView imageSticker2;

  @NonNull
  public final TextView addTextTop;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ImageView imageSticker1;

  @NonNull
  public final ImageView imagePlaceholder1;

  @NonNull
  public final TextView textPlaceholder1;

  @NonNull
  public final TextView addTextBottom;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textEdit;

  /**
   * Takes six ImageView, seven TextView and two FrameLayout arguments after the root,
   * positionally. Arguments of one type are interchangeable to the compiler, so this order must
   * match the call at the end of bind exactly.
   */
  private WhFragmentAddTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTop1, @NonNull ImageView btnTop2, @NonNull FrameLayout layoutTop, @NonNull ImageView imagePlaceholder2, @NonNull TextView textPlaceholder2, @NonNull ImageView imageSticker2, @NonNull TextView addTextTop, @NonNull FrameLayout layoutBottom, @NonNull ImageView imageSticker1, @NonNull ImageView imagePlaceholder1, @NonNull TextView textPlaceholder1, @NonNull TextView addTextBottom, @NonNull TextView textDownload, @NonNull TextView textShare, @NonNull TextView textEdit) {
    this.rootView = rootView;
    this.btnTop1 = btnTop1;
    this.btnTop2 = btnTop2;
    this.layoutTop = layoutTop;
    this.imagePlaceholder2 = imagePlaceholder2;
    this.textPlaceholder2 = textPlaceholder2;
    this.imageSticker2 = imageSticker2;
    this.addTextTop = addTextTop;
    this.layoutBottom = layoutBottom;
    this.imageSticker1 = imageSticker1;
    this.imagePlaceholder1 = imagePlaceholder1;
    this.textPlaceholder1 = textPlaceholder1;
    this.addTextBottom = addTextBottom;
    this.textDownload = textDownload;
    this.textShare = textShare;
    this.textEdit = textEdit;
  }

  /**
   * Returns the LinearLayout that bind received, narrowed from ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhFragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhFragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is attached by the addView below when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wh_fragment_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhFragmentAddTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to that lookup's id. The return at the end of the block is the only way out on success.
    missingId: {
      id = R.id.btn_top1;
      ImageView btnTop1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTop1 == null) {
        break missingId;
      }

      id = R.id.btn_top2;
      ImageView btnTop2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTop2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.image_placeholder2;
      ImageView imagePlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder2 == null) {
        break missingId;
      }

      id = R.id.text_placeholder2;
      TextView textPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.image_sticker2;
      ImageView imageSticker2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker2 == null) {
        break missingId;
      }

      id = R.id.add_text_top;
      TextView addTextTop = ViewBindings.findChildViewById(rootView, id);
      if (addTextTop == null) {
        break missingId;
      }

      // Lookups run top-down, so with several ids absent only the first is reported, for example
      // layout_bottom before image_sticker1.
      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.image_sticker1;
      ImageView imageSticker1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker1 == null) {
        break missingId;
      }

      id = R.id.image_placeholder1;
      ImageView imagePlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder1 == null) {
        break missingId;
      }

      id = R.id.text_placeholder1;
      TextView textPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.add_text_bottom;
      TextView addTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (addTextBottom == null) {
        break missingId;
      }

      id = R.id.text_download;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type fails with
      // ClassCastException even when every id is found.
      return new WhFragmentAddTextBinding((LinearLayout) rootView, btnTop1, btnTop2, layoutTop, imagePlaceholder2, textPlaceholder2, imageSticker2, addTextTop, layoutBottom, imageSticker1, imagePlaceholder1, textPlaceholder1, addTextBottom, textDownload, textShare, textEdit);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
