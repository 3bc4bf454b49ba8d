/*
 * Binds the views of the el_activity_main layout to typed fields, so callers can reach each widget
 * without looking it up themselves. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up every required descendant by resource id, casts each one to its declared
 * widget type and passes them all to the private constructor. Binding is all-or-nothing: the first
 * id that finds no view stops the lookups, and bind throws a NullPointerException that names that
 * id's resource. So a returned binding holds a non-null reference in every field. The root must be
 * a RelativeLayout, because it is cast to one both for rootLayout and for the constructor.
 */
package com.dordavo.databinding;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.view.EdgeView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private, and the fields are set once and never reassigned.
 */
public final class ElActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is the same object that bind stores
   * in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ViewIds.bottomContainer lookup. Like every public field below, it is non-null in
   * any instance, because bind throws before construction if the lookup returns null.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Both check boxes are bound as AppCompatCheckBox, so the views under these ids must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxBackgroundImage;

  @NonNull
  public final AppCompatCheckBox checkboxDordaVo;

  /**
   * Bound as a plain TextView, so any TextView subclass placed under ViewIds.chooseFromGallery
   * satisfies the lookup.
   */
  @NonNull
  public final TextView chooseFromGallery;

  /**
   * Bound from the id color_tab_layout. The field name is the camel-case form of that id, a
   * pattern most fields here follow.
   */
  @NonNull
  public final TabLayout colorTabLayout;

  @NonNull
  public final ImageView imageAddCustomModel;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * ivLeft1 through ivLeft4 come from the ids iv_left_1 to iv_left_4 and are looked up in that
   * order. If more than one is absent, the error names the lowest-numbered one.
   */
  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivLeft3;

  @NonNull
  public final ImageView ivLeft4;

  /**
   * The fourteen label fields share their suffixes with the fourteen seekBar fields below, such as
   * labelSpeed and seekBarSpeed. Each one is looked up under an id of its own name.
   */
  @NonNull
  public final TextView labelBorderSize;

  @NonNull
  public final TextView labelBorderSizeLockscreen;

  @NonNull
  public final TextView labelDesaturationLocked;

  @NonNull
  public final TextView labelDesaturationUnlocked;

  @NonNull
  public final TextView labelNotchFullness;

  @NonNull
  public final TextView labelNotchHeight;

  @NonNull
  public final TextView labelNotchRadiusBottom;

  @NonNull
  public final TextView labelNotchRadiusTop;

  @NonNull
  public final TextView labelNotchWidth;

  @NonNull
  public final TextView labelRadiusBottom;

  @NonNull
  public final TextView labelRadiusTop;

  @NonNull
  public final TextView labelSpeed;

  @NonNull
  public final TextView labelVisibilityLocked;

  @NonNull
  public final TextView labelVisibilityUnlocked;

  /**
   * The layout fields mix id styles. Some come from camelCase ids such as layoutBackgroundImage
   * and others from underscored ids such as layout_banner_bottom, so renaming an id in the layout
   * means checking which ViewIds constant bind reads.
   */
  @NonNull
  public final LinearLayout layoutBackgroundImage;

  @NonNull
  public final LinearLayout layoutBannerBottom;

  @NonNull
  public final LinearLayout layoutBorder;

  @NonNull
  public final LinearLayout layoutChooseColor;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final LinearLayout layoutDordaVo;

  @NonNull
  public final LinearLayout layoutEnable;

  @NonNull
  public final LinearLayout layoutEnableWallpaper;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutNativeBottom;

  @NonNull
  public final LinearLayout layoutNotch;

  /**
   * layoutToolbar is bound as a RelativeLayout, unlike its LinearLayout neighbours. Changing that
   * container's class in the layout requires changing this type too.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTopBanner;

  @NonNull
  public final LinearLayout layoutTopNative;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so no missing-view error can ever name it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bound from the id rvColors. The field name is not derived from that id, so searching for the
   * field name will not find the id.
   */
  @NonNull
  public final RecyclerView colorsRecyclerView;

  /**
   * Bound from rv_wallpapers, another field whose name differs from its id.
   */
  @NonNull
  public final RecyclerView wallpapersRecyclerView;

  /**
   * Bound as the androidx NestedScrollView, not the platform ScrollView, so the layout must use
   * that class under scroll_layout.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Each SeekBar is bound as the platform android.widget.SeekBar. A subclass in the layout still
   * satisfies the cast in bind.
   */
  @NonNull
  public final SeekBar seekBarBorderSize;

  @NonNull
  public final SeekBar seekBarBorderSizeLockscreen;

  @NonNull
  public final SeekBar seekBarDesaturationLocked;

  @NonNull
  public final SeekBar seekBarDesaturationUnlocked;

  @NonNull
  public final SeekBar seekBarNotchFullness;

  @NonNull
  public final SeekBar seekBarNotchHeight;

  @NonNull
  public final SeekBar seekBarNotchRadiusBottom;

  @NonNull
  public final SeekBar seekBarNotchRadiusTop;

  @NonNull
  public final SeekBar seekBarNotchWidth;

  @NonNull
  public final SeekBar seekBarRadiusBottom;

  @NonNull
  public final SeekBar seekBarRadiusTop;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final SeekBar seekBarVisibilityLocked;

  @NonNull
  public final SeekBar seekBarVisibilityUnlocked;

  /**
   * Bound as the EdgeView type. A view of any other class under startEdgeLayout makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final EdgeView startEdgeLayout;

  /**
   * Read from ViewIds.switchBackGroundImage, whose capital G differs from this field's spelling. A
   * rename of either one must be matched in bind.
   */
  @NonNull
  public final SwitchCompat switchBackgroundImage;

  /**
   * Unlike the switch above, this field matches its id ViewIds.switchDordaVo exactly.
   */
  @NonNull
  public final SwitchCompat switchDordaVo;

  /**
   * The two AppCompatTextView fields come from the underscored ids text_view_background_image and
   * text_view_enable_wallpaper.
   */
  @NonNull
  public final AppCompatTextView textViewBackgroundImage;

  @NonNull
  public final AppCompatTextView textViewEnableWallpaper;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvBorderTitle;

  @NonNull
  public final TextView tvChooseColorTitle;

  @NonNull
  public final TextView tvControlsTitle;

  @NonNull
  public final TextView tvNotchTitle;

  /**
   * The last of the title TextViews. Its lookup is the final one bind performs before
   * constructing.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly: many neighbouring parameters share a type,
   * so a swap would still compile.
   */
  private ElActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull AppCompatCheckBox checkboxBackgroundImage,
      @NonNull AppCompatCheckBox checkboxDordaVo, @NonNull TextView chooseFromGallery,
      @NonNull TabLayout colorTabLayout, @NonNull ImageView imageAddCustomModel,
      @NonNull AppCompatImageView imageBack, @NonNull ImageView ivLeft1,
      @NonNull ImageView ivLeft2, @NonNull ImageView ivLeft3, @NonNull ImageView ivLeft4,
      @NonNull TextView labelBorderSize, @NonNull TextView labelBorderSizeLockscreen,
      @NonNull TextView labelDesaturationLocked, @NonNull TextView labelDesaturationUnlocked,
      @NonNull TextView labelNotchFullness, @NonNull TextView labelNotchHeight,
      @NonNull TextView labelNotchRadiusBottom, @NonNull TextView labelNotchRadiusTop,
      @NonNull TextView labelNotchWidth, @NonNull TextView labelRadiusBottom,
      @NonNull TextView labelRadiusTop, @NonNull TextView labelSpeed,
      @NonNull TextView labelVisibilityLocked, @NonNull TextView labelVisibilityUnlocked,
      @NonNull LinearLayout layoutBackgroundImage, @NonNull LinearLayout layoutBannerBottom,
      @NonNull LinearLayout layoutBorder, @NonNull LinearLayout layoutChooseColor,
      @NonNull LinearLayout layoutControls, @NonNull LinearLayout layoutDordaVo,
      @NonNull LinearLayout layoutEnable, @NonNull LinearLayout layoutEnableWallpaper,
      @NonNull LinearLayout layoutGallery, @NonNull LinearLayout layoutNativeBottom,
      @NonNull LinearLayout layoutNotch, @NonNull RelativeLayout layoutToolbar,
      @NonNull LinearLayout layoutTopBanner, @NonNull LinearLayout layoutTopNative,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView colorsRecyclerView,
      @NonNull RecyclerView wallpapersRecyclerView, @NonNull NestedScrollView scrollLayout,
      @NonNull SeekBar seekBarBorderSize, @NonNull SeekBar seekBarBorderSizeLockscreen,
      @NonNull SeekBar seekBarDesaturationLocked, @NonNull SeekBar seekBarDesaturationUnlocked,
      @NonNull SeekBar seekBarNotchFullness, @NonNull SeekBar seekBarNotchHeight,
      @NonNull SeekBar seekBarNotchRadiusBottom, @NonNull SeekBar seekBarNotchRadiusTop,
      @NonNull SeekBar seekBarNotchWidth, @NonNull SeekBar seekBarRadiusBottom,
      @NonNull SeekBar seekBarRadiusTop, @NonNull SeekBar seekBarSpeed,
      @NonNull SeekBar seekBarVisibilityLocked, @NonNull SeekBar seekBarVisibilityUnlocked,
      @NonNull EdgeView startEdgeLayout, @NonNull SwitchCompat switchBackgroundImage,
      @NonNull SwitchCompat switchDordaVo, @NonNull AppCompatTextView textViewBackgroundImage,
      @NonNull AppCompatTextView textViewEnableWallpaper, @NonNull LinearLayout topContainer,
      @NonNull TextView tvBorderTitle, @NonNull TextView tvChooseColorTitle,
      @NonNull TextView tvControlsTitle, @NonNull TextView tvNotchTitle,
      @NonNull TextView tvTitle) {
    // Plain field copies with no checks. The non-null guarantee rests on bind, not on this
    // constructor.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.checkboxBackgroundImage = checkboxBackgroundImage;
    this.checkboxDordaVo = checkboxDordaVo;
    this.chooseFromGallery = chooseFromGallery;
    this.colorTabLayout = colorTabLayout;
    this.imageAddCustomModel = imageAddCustomModel;
    this.imageBack = imageBack;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivLeft3 = ivLeft3;
    this.ivLeft4 = ivLeft4;
    this.labelBorderSize = labelBorderSize;
    this.labelBorderSizeLockscreen = labelBorderSizeLockscreen;
    this.labelDesaturationLocked = labelDesaturationLocked;
    this.labelDesaturationUnlocked = labelDesaturationUnlocked;
    this.labelNotchFullness = labelNotchFullness;
    this.labelNotchHeight = labelNotchHeight;
    this.labelNotchRadiusBottom = labelNotchRadiusBottom;
    this.labelNotchRadiusTop = labelNotchRadiusTop;
    this.labelNotchWidth = labelNotchWidth;
    this.labelRadiusBottom = labelRadiusBottom;
    this.labelRadiusTop = labelRadiusTop;
    this.labelSpeed = labelSpeed;
    this.labelVisibilityLocked = labelVisibilityLocked;
    this.labelVisibilityUnlocked = labelVisibilityUnlocked;
    this.layoutBackgroundImage = layoutBackgroundImage;
    this.layoutBannerBottom = layoutBannerBottom;
    this.layoutBorder = layoutBorder;
    this.layoutChooseColor = layoutChooseColor;
    this.layoutControls = layoutControls;
    this.layoutDordaVo = layoutDordaVo;
    this.layoutEnable = layoutEnable;
    this.layoutEnableWallpaper = layoutEnableWallpaper;
    this.layoutGallery = layoutGallery;
    this.layoutNativeBottom = layoutNativeBottom;
    this.layoutNotch = layoutNotch;
    this.layoutToolbar = layoutToolbar;
    this.layoutTopBanner = layoutTopBanner;
    this.layoutTopNative = layoutTopNative;
    this.rootLayout = rootLayout;
    this.colorsRecyclerView = colorsRecyclerView;
    this.wallpapersRecyclerView = wallpapersRecyclerView;
    this.scrollLayout = scrollLayout;
    this.seekBarBorderSize = seekBarBorderSize;
    this.seekBarBorderSizeLockscreen = seekBarBorderSizeLockscreen;
    this.seekBarDesaturationLocked = seekBarDesaturationLocked;
    this.seekBarDesaturationUnlocked = seekBarDesaturationUnlocked;
    this.seekBarNotchFullness = seekBarNotchFullness;
    this.seekBarNotchHeight = seekBarNotchHeight;
    this.seekBarNotchRadiusBottom = seekBarNotchRadiusBottom;
    this.seekBarNotchRadiusTop = seekBarNotchRadiusTop;
    this.seekBarNotchWidth = seekBarNotchWidth;
    this.seekBarRadiusBottom = seekBarRadiusBottom;
    this.seekBarRadiusTop = seekBarRadiusTop;
    this.seekBarSpeed = seekBarSpeed;
    this.seekBarVisibilityLocked = seekBarVisibilityLocked;
    this.seekBarVisibilityUnlocked = seekBarVisibilityUnlocked;
    this.startEdgeLayout = startEdgeLayout;
    this.switchBackgroundImage = switchBackgroundImage;
    this.switchDordaVo = switchDordaVo;
    this.textViewBackgroundImage = textViewBackgroundImage;
    this.textViewEnableWallpaper = textViewEnableWallpaper;
    this.topContainer = topContainer;
    this.tvBorderTitle = tvBorderTitle;
    this.tvChooseColorTitle = tvChooseColorTitle;
    this.tvControlsTitle = tvControlsTitle;
    this.tvNotchTitle = tvNotchTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as RelativeLayout. The ViewBinding interface declares View, and
   * Java allows this narrower return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned unattached.
   */
  @NonNull
  public static ElActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates el_activity_main and binds it. When attachToParent is true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ElActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters to the root during inflation.
    // Attaching is done separately below, so this call returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(LayoutIds.el_activity_main, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters generated during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as it is a RelativeLayout that contains every
   * required id among its descendants.
   */
  @NonNull
  public static ElActivityMainBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found aborts binding with its resource name.
    int id;
    // With the labeled block, each failed lookup jumps past the constructor call with a single
    // break, leaving id set to the lookup that failed. The block can only be left through such a
    // break, because it ends with a return.
    missingId: {
      // id is assigned before every lookup rather than only on failure. Whichever break runs, the
      // code after the block sees the id that was just tried.
      id = ViewIds.bottomContainer;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type makes this assignment a cast to LinearLayout, so a view of the wrong class throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Example: if bottomContainer is absent,
      // id still holds ViewIds.bottomContainer, the block is left, and the exception names that
      // resource.
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.checkboxBackgroundImage;
      AppCompatCheckBox checkboxBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBackgroundImage == null) {
        break missingId;
      }

      id = ViewIds.checkboxDordaVo;
      AppCompatCheckBox checkboxDordaVo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDordaVo == null) {
        break missingId;
      }

      id = ViewIds.chooseFromGallery;
      TextView chooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGallery == null) {
        break missingId;
      }

      // Lookups run in field order. With both color_tab_layout and image_back absent, the message
      // names color_tab_layout and image_back is never tried.
      id = ViewIds.color_tab_layout;
      TabLayout colorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTabLayout == null) {
        break missingId;
      }

      id = ViewIds.image_add_custom_model;
      ImageView imageAddCustomModel = ViewBindings.findChildViewById(rootView, id);
      if (imageAddCustomModel == null) {
        break missingId;
      }

      id = ViewIds.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = ViewIds.iv_left_1;
      ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = ViewIds.iv_left_2;
      ImageView ivLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = ViewIds.iv_left_3;
      ImageView ivLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft3 == null) {
        break missingId;
      }

      id = ViewIds.iv_left_4;
      ImageView ivLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft4 == null) {
        break missingId;
      }

      id = ViewIds.labelBorderSize;
      TextView labelBorderSize = ViewBindings.findChildViewById(rootView, id);
      if (labelBorderSize == null) {
        break missingId;
      }

      id = ViewIds.labelBorderSizeLockscreen;
      TextView labelBorderSizeLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (labelBorderSizeLockscreen == null) {
        break missingId;
      }

      id = ViewIds.labelDesaturationLocked;
      TextView labelDesaturationLocked = ViewBindings.findChildViewById(rootView, id);
      if (labelDesaturationLocked == null) {
        break missingId;
      }

      id = ViewIds.labelDesaturationUnlocked;
      TextView labelDesaturationUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (labelDesaturationUnlocked == null) {
        break missingId;
      }

      id = ViewIds.labelNotchFullness;
      TextView labelNotchFullness = ViewBindings.findChildViewById(rootView, id);
      if (labelNotchFullness == null) {
        break missingId;
      }

      id = ViewIds.labelNotchHeight;
      TextView labelNotchHeight = ViewBindings.findChildViewById(rootView, id);
      if (labelNotchHeight == null) {
        break missingId;
      }

      id = ViewIds.labelNotchRadiusBottom;
      TextView labelNotchRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelNotchRadiusBottom == null) {
        break missingId;
      }

      id = ViewIds.labelNotchRadiusTop;
      TextView labelNotchRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (labelNotchRadiusTop == null) {
        break missingId;
      }

      id = ViewIds.labelNotchWidth;
      TextView labelNotchWidth = ViewBindings.findChildViewById(rootView, id);
      if (labelNotchWidth == null) {
        break missingId;
      }

      id = ViewIds.labelRadiusBottom;
      TextView labelRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelRadiusBottom == null) {
        break missingId;
      }

      id = ViewIds.labelRadiusTop;
      TextView labelRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (labelRadiusTop == null) {
        break missingId;
      }

      id = ViewIds.labelSpeed;
      TextView labelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (labelSpeed == null) {
        break missingId;
      }

      id = ViewIds.labelVisibilityLocked;
      TextView labelVisibilityLocked = ViewBindings.findChildViewById(rootView, id);
      if (labelVisibilityLocked == null) {
        break missingId;
      }

      id = ViewIds.labelVisibilityUnlocked;
      TextView labelVisibilityUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (labelVisibilityUnlocked == null) {
        break missingId;
      }

      id = ViewIds.layoutBackgroundImage;
      LinearLayout layoutBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundImage == null) {
        break missingId;
      }

      id = ViewIds.layout_banner_bottom;
      LinearLayout layoutBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerBottom == null) {
        break missingId;
      }

      id = ViewIds.layout_border;
      LinearLayout layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = ViewIds.layout_choose_color;
      LinearLayout layoutChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseColor == null) {
        break missingId;
      }

      id = ViewIds.layoutControls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = ViewIds.layoutDordaVo;
      LinearLayout layoutDordaVo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDordaVo == null) {
        break missingId;
      }

      id = ViewIds.layout_enable;
      LinearLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = ViewIds.layoutEnableWallpaper;
      LinearLayout layoutEnableWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableWallpaper == null) {
        break missingId;
      }

      id = ViewIds.layoutGallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = ViewIds.layout_native_bottom;
      LinearLayout layoutNativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeBottom == null) {
        break missingId;
      }

      id = ViewIds.layout_notch;
      LinearLayout layoutNotch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotch == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ViewIds.layout_top_banner;
      LinearLayout layoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBanner == null) {
        break missingId;
      }

      id = ViewIds.layout_top_native;
      LinearLayout layoutTopNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopNative == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between two lookups. A root that is not a
      // RelativeLayout throws ClassCastException here, after the earlier lookups have passed and
      // before the later ones run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ViewIds.rvColors;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.rv_wallpapers;
      RecyclerView wallpapersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The fourteen seek bar lookups run one after another, so a missing one is reported before
      // startEdgeLayout or either switch is checked.
      id = ViewIds.seekBarBorderSize;
      SeekBar seekBarBorderSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBorderSize == null) {
        break missingId;
      }

      id = ViewIds.seekBarBorderSizeLockscreen;
      SeekBar seekBarBorderSizeLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBorderSizeLockscreen == null) {
        break missingId;
      }

      id = ViewIds.seekBarDesaturationLocked;
      SeekBar seekBarDesaturationLocked = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDesaturationLocked == null) {
        break missingId;
      }

      id = ViewIds.seekBarDesaturationUnlocked;
      SeekBar seekBarDesaturationUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDesaturationUnlocked == null) {
        break missingId;
      }

      id = ViewIds.seekBarNotchFullness;
      SeekBar seekBarNotchFullness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNotchFullness == null) {
        break missingId;
      }

      id = ViewIds.seekBarNotchHeight;
      SeekBar seekBarNotchHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNotchHeight == null) {
        break missingId;
      }

      id = ViewIds.seekBarNotchRadiusBottom;
      SeekBar seekBarNotchRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNotchRadiusBottom == null) {
        break missingId;
      }

      id = ViewIds.seekBarNotchRadiusTop;
      SeekBar seekBarNotchRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNotchRadiusTop == null) {
        break missingId;
      }

      id = ViewIds.seekBarNotchWidth;
      SeekBar seekBarNotchWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNotchWidth == null) {
        break missingId;
      }

      id = ViewIds.seekBarRadiusBottom;
      SeekBar seekBarRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRadiusBottom == null) {
        break missingId;
      }

      id = ViewIds.seekBarRadiusTop;
      SeekBar seekBarRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRadiusTop == null) {
        break missingId;
      }

      id = ViewIds.seekBarSpeed;
      SeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = ViewIds.seekBarVisibilityLocked;
      SeekBar seekBarVisibilityLocked = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVisibilityLocked == null) {
        break missingId;
      }

      id = ViewIds.seekBarVisibilityUnlocked;
      SeekBar seekBarVisibilityUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVisibilityUnlocked == null) {
        break missingId;
      }

      id = ViewIds.startEdgeLayout;
      EdgeView startEdgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEdgeLayout == null) {
        break missingId;
      }

      id = ViewIds.switchBackGroundImage;
      SwitchCompat switchBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (switchBackgroundImage == null) {
        break missingId;
      }

      id = ViewIds.switchDordaVo;
      SwitchCompat switchDordaVo = ViewBindings.findChildViewById(rootView, id);
      if (switchDordaVo == null) {
        break missingId;
      }

      id = ViewIds.text_view_background_image;
      AppCompatTextView textViewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackgroundImage == null) {
        break missingId;
      }

      id = ViewIds.text_view_enable_wallpaper;
      AppCompatTextView textViewEnableWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnableWallpaper == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_border_title;
      TextView tvBorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_color_title;
      TextView tvChooseColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseColorTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_controls_title;
      TextView tvControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvControlsTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_notch_title;
      TextView tvNotchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotchTitle == null) {
        break missingId;
      }

      // After this last check all locals are non-null, which is why the constructor call below
      // needs no further validation.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break fired. Arguments must stay in the constructor's parameter
      // order, and the root is cast again here for the private rootView field.
      return new ElActivityMainBinding((RelativeLayout) rootView, bottomContainer,
          checkboxBackgroundImage, checkboxDordaVo, chooseFromGallery, colorTabLayout,
          imageAddCustomModel, imageBack, ivLeft1, ivLeft2, ivLeft3, ivLeft4, labelBorderSize,
          labelBorderSizeLockscreen, labelDesaturationLocked, labelDesaturationUnlocked,
          labelNotchFullness, labelNotchHeight, labelNotchRadiusBottom, labelNotchRadiusTop,
          labelNotchWidth, labelRadiusBottom, labelRadiusTop, labelSpeed, labelVisibilityLocked,
          labelVisibilityUnlocked, layoutBackgroundImage, layoutBannerBottom, layoutBorder,
          layoutChooseColor, layoutControls, layoutDordaVo, layoutEnable, layoutEnableWallpaper,
          layoutGallery, layoutNativeBottom, layoutNotch, layoutToolbar, layoutTopBanner,
          layoutTopNative, rootLayout, colorsRecyclerView, wallpapersRecyclerView, scrollLayout,
          seekBarBorderSize, seekBarBorderSizeLockscreen, seekBarDesaturationLocked,
          seekBarDesaturationUnlocked, seekBarNotchFullness, seekBarNotchHeight,
          seekBarNotchRadiusBottom, seekBarNotchRadiusTop, seekBarNotchWidth, seekBarRadiusBottom,
          seekBarRadiusTop, seekBarSpeed, seekBarVisibilityLocked, seekBarVisibilityUnlocked,
          startEdgeLayout, switchBackgroundImage, switchDordaVo, textViewBackgroundImage,
          textViewEnableWallpaper, topContainer, tvBorderTitle, tvChooseColorTitle, tvControlsTitle,
          tvNotchTitle, tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns it into
    // the package:type/entry form; for example, if the last lookup failed the name ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
