/*
 * Binds the views of the el_activity_custom_edge layout to typed, non-null fields. The inflate
 * overloads build the view tree and pass its root to bind. bind checks the children in a fixed
 * order and returns a binding only when all of them exist. Otherwise it throws, naming the first
 * id that failed. The root appears twice: once behind getRoot and once as the public rootView
 * field. Callers reach each toolbar, palette, indicator and tab widget directly through the
 * fields.
 */
package com.dordavo.databinding;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.richpath.RichPathView;

public final class ElActivityCustomEdgeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView, because bind passes that one view for
   * both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final CardView cardSweet;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCardPreview;

  @NonNull
  public final ImageView imageGradient;

  /**
   * The four indicator fields are RichPathView instances from the richpath library, looked up one
   * by one under separate ids.
   */
  @NonNull
  public final RichPathView imageIndicator1;

  @NonNull
  public final RichPathView imageIndicator2;

  @NonNull
  public final RichPathView imageIndicator3;

  @NonNull
  public final RichPathView imageIndicator4;

  @NonNull
  public final ImageView imagePalette;

  @NonNull
  public final ConstraintLayout layoutBorder;

  @NonNull
  public final FrameLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutPalette;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Not found by id: bind fills it by casting the root view, so it always equals root, and no
   * missing-view error can come from it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final SegmentTabLayout tabLayoutLight;

  @NonNull
  public final TextView tvTitle;

  private ElActivityCustomEdgeBinding(@NonNull RelativeLayout root, @NonNull TextView btnCreate,
      @NonNull CardView cardSweet, @NonNull ImageView imageBack,
      @NonNull ImageView imageCardPreview, @NonNull ImageView imageGradient,
      @NonNull RichPathView imageIndicator1, @NonNull RichPathView imageIndicator2,
      @NonNull RichPathView imageIndicator3, @NonNull RichPathView imageIndicator4,
      @NonNull ImageView imagePalette, @NonNull ConstraintLayout layoutBorder,
      @NonNull FrameLayout layoutIndicator, @NonNull LinearLayout layoutPalette,
      @NonNull RelativeLayout layoutToolbar, @NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout tabLayout, @NonNull SegmentTabLayout tabLayoutLight,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCreate = btnCreate;
    this.cardSweet = cardSweet;
    this.imageBack = imageBack;
    this.imageCardPreview = imageCardPreview;
    this.imageGradient = imageGradient;
    this.imageIndicator1 = imageIndicator1;
    this.imageIndicator2 = imageIndicator2;
    this.imageIndicator3 = imageIndicator3;
    this.imageIndicator4 = imageIndicator4;
    this.imagePalette = imagePalette;
    this.layoutBorder = layoutBorder;
    this.layoutIndicator = layoutIndicator;
    this.layoutPalette = layoutPalette;
    this.layoutToolbar = layoutToolbar;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutLight = tabLayoutLight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ElActivityCustomEdgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view is built without parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElActivityCustomEdgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater make matching layout params
    // without adding the view. The explicit addView below does the adding, so the view is never
    // added twice. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.el_activity_custom_edge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElActivityCustomEdgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block handles the missing-view error in one place. Each lookup writes id first,
    // so a break leaves id naming the view that was absent. The checks run in the order written,
    // so when several views are absent, only the first is reported.
    missingId: {
      id = ViewIds.btn_create;
      TextView btnCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = ViewIds.card_sweet;
      CardView cardSweet = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSweet == null) {
        break missingId;
      }

      id = ViewIds.image_back;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = ViewIds.image_card_preview;
      ImageView imageCardPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCardPreview == null) {
        break missingId;
      }

      id = ViewIds.image_gradient;
      ImageView imageGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = ViewIds.image_indicator_1;
      // Each cast assumes the layout declares that type under this id. A different type throws
      // ClassCastException here, not the missing-view error.
      RichPathView imageIndicator1 = (RichPathView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator1 == null) {
        break missingId;
      }

      id = ViewIds.image_indicator_2;
      RichPathView imageIndicator2 = (RichPathView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator2 == null) {
        break missingId;
      }

      id = ViewIds.image_indicator_3;
      RichPathView imageIndicator3 = (RichPathView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator3 == null) {
        break missingId;
      }

      id = ViewIds.image_indicator_4;
      RichPathView imageIndicator4 = (RichPathView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator4 == null) {
        break missingId;
      }

      id = ViewIds.image_palette;
      ImageView imagePalette = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePalette == null) {
        break missingId;
      }

      id = ViewIds.layout_border;
      ConstraintLayout layoutBorder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = ViewIds.layout_indicator;
      FrameLayout layoutIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = ViewIds.layout_palette;
      LinearLayout layoutPalette = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPalette == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Done before the last three lookups, and the cast has no null check. A root that is not a
      // RelativeLayout fails with ClassCastException even if every child exists.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ViewIds.tab_layout;
      SegmentTabLayout tabLayout = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tab_layout_light;
      SegmentTabLayout tabLayoutLight = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLight == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for root, and rootView_ supplies rootView, so both fields refer to
      // the same RelativeLayout.
      return new ElActivityCustomEdgeBinding((RelativeLayout) rootView, btnCreate, cardSweet,
          imageBack, imageCardPreview, imageGradient, imageIndicator1, imageIndicator2,
          imageIndicator3, imageIndicator4, imagePalette, layoutBorder, layoutIndicator,
          layoutPalette, layoutToolbar, rootView_, tabLayout, tabLayoutLight, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tab_layout produces a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
