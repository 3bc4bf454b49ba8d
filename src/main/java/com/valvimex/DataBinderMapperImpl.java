/*
 * Turns a layout id and its inflated root view into the matching binding object for fifteen
 * layouts, and turns a root tag back into a layout id. NAMES and layouts() are parallel lists
 * indexed the same way. indexOf finds a layout's slot, NAMES gives the tag that root must carry,
 * and the slot number picks the binding class in getDataBinder. Layouts of the base-adapters
 * library are reached through collectDependencies.
 */
package com.valvimex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.emoji.LayoutIds;

import com.valvimex.databinding.EsFragmentAudioBindingImpl;
import com.valvimex.databinding.EsFragmentAudioTrimBindingImpl;
import com.valvimex.databinding.EsFragmentCameraBindingImpl;
import com.valvimex.databinding.EsFragmentCropBindingImpl;
import com.valvimex.databinding.EsFragmentGalleryAudioBindingImpl;
import com.valvimex.databinding.EsFragmentHomeBindingImpl;
import com.valvimex.databinding.EsFragmentMediaBindingImpl;
import com.valvimex.databinding.EsFragmentResultBindingImpl;
import com.valvimex.databinding.EsFragmentSaveShareBindingImpl;
import com.valvimex.databinding.EsFragmentTrimBindingImpl;
import com.valvimex.databinding.EsItemAudioFileBindingImpl;
import com.valvimex.databinding.EsItemGalleryFileBindingImpl;
import com.valvimex.databinding.EsItemMediaHeaderBindingImpl;
import com.valvimex.databinding.EsItemSampleBindingImpl;
import com.valvimex.databinding.EsNoItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the emoji-sounds data-binding layouts (root tag "layout/NAME_0") to their binding classes;
 * any other layout gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Position i here, position i in layouts() and case i in getDataBinder must name the same
   * layout; reordering one list alone would pair a view with the wrong binding or tag check.
   */
  private static final String[] NAMES = {"es_fragment_audio", "es_fragment_audio_trim",
      "es_fragment_camera", "es_fragment_crop", "es_fragment_gallery_audio", "es_fragment_home",
      "es_fragment_media", "es_fragment_result", "es_fragment_save_share", "es_fragment_trim",
      "es_item_audio_file", "es_item_sample", "es_item_gallery_file", "es_item_media_header",
      "es_no_item_layout"};

  /**
   * Builds a new array on each call, in the same order as NAMES.
   */
  private static int[] layouts() {
    return new int[] {LayoutIds.es_fragment_audio, LayoutIds.es_fragment_audio_trim,
        LayoutIds.es_fragment_camera, LayoutIds.es_fragment_crop, LayoutIds.es_fragment_gallery_audio,
        LayoutIds.es_fragment_home, LayoutIds.es_fragment_media, LayoutIds.es_fragment_result,
        LayoutIds.es_fragment_save_share, LayoutIds.es_fragment_trim, LayoutIds.es_item_audio_file,
        LayoutIds.es_item_sample, LayoutIds.es_item_gallery_file, LayoutIds.es_item_media_header,
        LayoutIds.es_no_item_layout};
  }

  /**
   * Linear scan over the fifteen ids; -1 means the layout is not one of these, and getDataBinder
   * then returns null.
   */
  private static int indexOf(int layoutId) {
    int[] ids = layouts();
    for (int i = 0; i < ids.length; i++) if (ids[i] == layoutId) return i;
    return -1;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for es_fragment_crop, indexOf gives 3, the root's tag must equal
   * "layout/es_fragment_crop_0", and case 3 builds EsFragmentCropBindingImpl. A root with no tag
   * throws RuntimeException; a different tag throws IllegalArgumentException naming the expected
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int i = indexOf(layoutId);
    if (i < 0) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (!("layout/" + NAMES[i] + "_0").equals(tag))
      throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
    switch (i) {
      case 0: return new EsFragmentAudioBindingImpl(component, view);
      case 1: return new EsFragmentAudioTrimBindingImpl(component, view);
      case 2: return new EsFragmentCameraBindingImpl(component, view);
      case 3: return new EsFragmentCropBindingImpl(component, view);
      case 4: return new EsFragmentGalleryAudioBindingImpl(component, view);
      case 5: return new EsFragmentHomeBindingImpl(component, view);
      case 6: return new EsFragmentMediaBindingImpl(component, view);
      case 7: return new EsFragmentResultBindingImpl(component, view);
      case 8: return new EsFragmentSaveShareBindingImpl(component, view);
      case 9: return new EsFragmentTrimBindingImpl(component, view);
      case 10: return new EsItemAudioFileBindingImpl(component, view);
      case 11: return new EsItemSampleBindingImpl(component, view);
      case 12: return new EsItemGalleryFileBindingImpl(component, view);
      case 13: return new EsItemMediaHeaderBindingImpl(component, view);
      // Only index 14, es_no_item_layout, reaches here, since indexOf returns at most 14 and
      // negatives have already returned.
      default: return new EsNoItemLayoutBindingImpl(component, view);
    }
  }

  /**
   * Layouts with several root views are not mapped here, so this always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check: "layout/es_fragment_home_0" gives LayoutIds.es_fragment_home; a null
   * or unmatched tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    int[] ids = layouts();
    for (int i = 0; i < NAMES.length; i++) if (tag.equals("layout/" + NAMES[i] + "_0")) return ids[i];
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the viewModel variable and id 0 (the catch-all "_all") have names; any other id gives
    // null.
    return localId == app.BR.viewModel ? "viewModel" : localId == 0 ? "_all" : null;
  }
}
