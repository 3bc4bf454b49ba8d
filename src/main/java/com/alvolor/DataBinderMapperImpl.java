/*
 * Resolves five layouts of this module to their data-binding classes and back. getDataBinder turns
 * a layout resource id into a small local constant through layoutIds, requires the root view's tag
 * to equal that layout's "layout/<name>_0" string, and constructs the matching binding.
 * getLayoutId does the reverse lookup, from tag to layout id, through the LayoutTagLookup holder.
 * convertBrIdToString names four binding variable ids.
 */
package com.alvolor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import app.resources2.TranslateBr;

import com.alvolor.databinding.TrActivityCopyBindingImpl;
import com.alvolor.databinding.TrFragmentCameraBindingImpl;
import com.alvolor.databinding.TrFragmentCopyDialogBindingImpl;
import com.alvolor.databinding.TrFragmentTranslateBindingImpl;
import com.alvolor.databinding.TrPickerSpinnerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_TRACTIVITYCOPY = 1;

  private static final int LAYOUT_TRFRAGMENTCAMERA = 2;

  private static final int LAYOUT_TRFRAGMENTCOPYDIALOG = 3;

  private static final int LAYOUT_TRFRAGMENTTRANSLATE = 4;

  private static final int LAYOUT_TRPICKERSPINNERLAYOUT = 5;

  /**
   * Maps layout resource ids to the local constants above; it is filled once in the static block,
   * and its capacity of 5 matches its five entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(LayoutIds.tr_activity_copy, LAYOUT_TRACTIVITYCOPY);
    layoutIds.put(LayoutIds.tr_fragment_camera, LAYOUT_TRFRAGMENTCAMERA);
    layoutIds.put(LayoutIds.tr_fragment_copy_dialog, LAYOUT_TRFRAGMENTCOPYDIALOG);
    layoutIds.put(LayoutIds.tr_fragment_translate, LAYOUT_TRFRAGMENTTRANSLATE);
    layoutIds.put(LayoutIds.tr_picker_spinner_layout, LAYOUT_TRPICKERSPINNERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app-level mapper merges the other modules' mappers; this one needs only the adapters'.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId LayoutIds.tr_fragment_camera maps to 2, so the root tag must be
   * "layout/tr_fragment_camera_0" to get a TrFragmentCameraBindingImpl. Any other non-null tag
   * throws IllegalArgumentException, and a null tag throws RuntimeException. A layout id missing
   * from layoutIds returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRACTIVITYCOPY: {
          if ("layout/tr_activity_copy_0".equals(tag)) {
            return new TrActivityCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_activity_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_TRFRAGMENTCAMERA: {
          if ("layout/tr_fragment_camera_0".equals(tag)) {
            return new TrFragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TRFRAGMENTCOPYDIALOG: {
          if ("layout/tr_fragment_copy_dialog_0".equals(tag)) {
            return new TrFragmentCopyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_fragment_copy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRFRAGMENTTRANSLATE: {
          if ("layout/tr_fragment_translate_0".equals(tag)) {
            return new TrFragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRPICKERSPINNERLAYOUT: {
          if ("layout/tr_picker_spinner_layout_0".equals(tag)) {
            return new TrPickerSpinnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_picker_spinner_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for several root views. A null or empty array returns null, and for a known layout
   * only the first view's tag is checked for null. None of the five layouts has a case here, so
   * every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids to their names; any id other than these four gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case TranslateBr._all: return "_all";
      case TranslateBr.activity: return "activity";
      case TranslateBr.fragment: return "fragment";
      case TranslateBr.handler: return "handler";
      default: return null;
    }
  }

  /**
   * A null tag and a tag not in the map both give 0; a hit is unboxed from the stored Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-layout map in its own class, so Java class initialization builds the map on
   * the first getLayoutId call with a non-null tag rather than when the mapper loads.
   */
  private abstract static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(5);
      tagToLayoutId.put("layout/tr_activity_copy_0", LayoutIds.tr_activity_copy);
      tagToLayoutId.put("layout/tr_fragment_camera_0", LayoutIds.tr_fragment_camera);
      tagToLayoutId.put("layout/tr_fragment_copy_dialog_0", LayoutIds.tr_fragment_copy_dialog);
      tagToLayoutId.put("layout/tr_fragment_translate_0", LayoutIds.tr_fragment_translate);
      tagToLayoutId.put("layout/tr_picker_spinner_layout_0", LayoutIds.tr_picker_spinner_layout);
    }
  }
}
