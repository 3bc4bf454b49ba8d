/*
 * Binds the item_ringtone layout to typed fields. inflate creates the views, and bind looks up the
 * five children by id in a fixed order and wraps them together with the CardView root. The first
 * child not found stops binding with a NullPointerException that names its resource id.
 */
package com.evnelia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.R;

public final class ItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imagePlayStop;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final TextView textRingtone;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemRingtoneBinding(@NonNull final CardView root, @NonNull final ImageView imageFav,
      @NonNull final ImageView imageMore, @NonNull final ImageView imagePlayStop,
      @NonNull final ConstraintLayout layoutCategory, @NonNull final TextView textRingtone) {
    this.root = root;
    this.imageFav = imageFav;
    this.imageMore = imageMore;
    this.imagePlayStop = imagePlayStop;
    this.layoutCategory = layoutCategory;
    this.textRingtone = textRingtone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by hand so that bind always receives the inflated root itself. With attachToParent
    // true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.image_fav;
      final ImageView imageFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.image_more;
      final ImageView imageMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_play_stop;
      final ImageView imagePlayStop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlayStop == null) {
        break missingId;
      }

      id = R.id.layout_category;
      final ConstraintLayout layoutCategory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.text_ringtone;
      final TextView textRingtone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRingtone == null) {
        break missingId;
      }

      // rootView must be a CardView; any other root type fails this cast with a
      // ClassCastException.
      return new ItemRingtoneBinding((CardView) rootView, imageFav, imageMore, imagePlayStop,
          layoutCategory, textRingtone);
    }
    // Turns the int id of the first missing view into its resource name. For example, a layout
    // lacking image_more reports that name even though image_fav was found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
