/*
 * Maps data-binding layout ids and BR ids for this module, and lists the base-adapters mapper as a
 * dependency. Both getDataBinder overloads return null. They throw only when a layout is
 * registered in INTERNAL_LAYOUT_ID_LOOKUP with a positive value and the (first) view carries no
 * tag.
 */
package com.renrenix.chanim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for an absent key, and this array is created with no entries, so
   * the tag checks below never fire.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id absent from BrIdLookup comes back as null; only id 0 is registered, mapping to "_all".
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    // A null tag and a tag missing from LayoutIdLookup both give 0.
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the tag check and returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<>(0);
  }

  private static class BrIdLookup {
    static final SparseArray<String> keys = new SparseArray<>(1);

    static {
      keys.put(0, "_all");
    }
  }
}
