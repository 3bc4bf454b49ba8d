/*
 * Turns the call-screen fragment layout into one object holding typed, final references to its
 * fourteen child views and its ConstraintLayout root. Both inflate methods build the tree from
 * LayoutIds.cc_callscreen_fragment and pass its root to bind. bind can also be given a tree that
 * already exists. It either finds every view and returns a complete instance or throws, so no
 * field is ever left null.
 */
package com.zalvitra.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitra.view.FullScreenVideoView;

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcCallscreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView avatarBack;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnPrev;

  /**
   * Typed as LottieAnimationView, while btnNext, btnNo and btnPrev are Button. If the view with id
   * btn_yes is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnYes;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button selectContact;

  @NonNull
  public final Button setAsZalvitra;

  @NonNull
  public final TextView status;

  @NonNull
  public final FullScreenVideoView video;

  /**
   * Called only from bind, once every lookup has returned a view, which is what keeps the NonNull
   * fields non-null.
   */
  private CcCallscreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView avatarBack,
      @NonNull AppCompatImageView back, @NonNull Button btnNext, @NonNull Button btnNo,
      @NonNull Button btnPrev, @NonNull LottieAnimationView btnYes, @NonNull AppCompatImageView img,
      @NonNull ProgressBar loading, @NonNull TextView name, @NonNull Button selectContact,
      @NonNull Button setAsZalvitra, @NonNull TextView status,
      @NonNull FullScreenVideoView video) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBack = avatarBack;
    this.back = back;
    this.btnNext = btnNext;
    this.btnNo = btnNo;
    this.btnPrev = btnPrev;
    this.btnYes = btnYes;
    this.img = img;
    this.loading = loading;
    this.name = name;
    this.selectContact = selectContact;
    this.setAsZalvitra = setAsZalvitra;
    this.status = status;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcCallscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params suited to it.
   * Inflating with attach set to false and then calling addView keeps root pointing at the
   * layout's own view, which is what bind needs. parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static CcCallscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_callscreen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one missing. Example: if avatar and
   * avatar_back are found but back is not, id still holds ViewIds.back when control leaves the
   * block, and the exception names that resource. Later ids such as btn_next are never checked.
   */
  @NonNull
  public static CcCallscreenFragmentBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ViewIds.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.avatar_back;
      AppCompatImageView avatarBack = ViewBindings.findChildViewById(rootView, id);
      if (avatarBack == null) {
        break missingId;
      }

      id = ViewIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = ViewIds.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = ViewIds.btn_yes;
      LottieAnimationView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = ViewIds.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.select_contact;
      Button selectContact = ViewBindings.findChildViewById(rootView, id);
      if (selectContact == null) {
        break missingId;
      }

      id = ViewIds.set_as_zalvitra;
      Button setAsZalvitra = ViewBindings.findChildViewById(rootView, id);
      if (setAsZalvitra == null) {
        break missingId;
      }

      id = ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.video;
      FullScreenVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout but holds every id therefore fails here with ClassCastException instead
      // of the missing-view error.
      return new CcCallscreenFragmentBinding((ConstraintLayout) rootView, avatar, avatarBack, back,
          btnNext, btnNo, btnPrev, btnYes, img, loading, name, selectContact, setAsZalvitra,
          status, video);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
