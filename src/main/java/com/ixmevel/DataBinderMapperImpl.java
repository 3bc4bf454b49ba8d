/*
 * Maps layout ids and layout tags to the generated binding classes for four layouts, so data
 * binding can build the right binding for an inflated view. layoutIdIndex turns a layout id into a
 * case number for getDataBinder, and LayoutIdLookup turns a tag back into a layout id. Both tables
 * must list the same four layouts. collectDependencies adds the mappers of two other modules.
 */
package com.ixmevel;

import app.ads.ui.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.ixmevel.databinding.PhItemCategoryBindingImpl;
import com.ixmevel.databinding.PhItemCountryBindingImpl;
import com.ixmevel.databinding.PhItemPhraseBindingImpl;
import com.ixmevel.databinding.PhPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout id to case 1 to 4. SparseIntArray.get returns 0 for an unknown id, which is
   * why no case uses 0.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(4);

  static {
    layoutIdIndex.put(LayoutIds.ph_item_category, 1);
      layoutIdIndex.put(LayoutIds.ph_item_country, 2);
      layoutIdIndex.put(LayoutIds.ph_item_phrase, 3);
      layoutIdIndex.put(LayoutIds.ph_picker, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, and the null return tells the caller this mapper has
    // no binding for that layout.
    int index = layoutIdIndex.get(layoutId);
    if (index <= 0) return null;

    // The root's tag must equal that layout's tag string, for example "layout/ph_picker_0" for
    // case 4. A missing tag throws RuntimeException, and any other tag throws
    // IllegalArgumentException.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }

    switch (index) {

      case 1: {
        if ("layout/ph_item_category_0".equals(tag)) {
          return new PhItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_item_category is invalid. Received: " + tag);
      }

      case 2: {
        if ("layout/ph_item_country_0".equals(tag)) {
          return new PhItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_item_country is invalid. Received: " + tag);
      }

      case 3: {
        if ("layout/ph_item_phrase_0".equals(tag)) {
          return new PhItemPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_item_phrase is invalid. Received: " + tag);
      }

      case 4: {
        if ("layout/ph_picker_0".equals(tag)) {
          return new PhPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_picker is invalid. Received: " + tag);
      }

    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This runs the same checks as the single-view version but never builds a binding, so callers
    // get null or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int index = layoutIdIndex.get(layoutId);
    if (index <= 0) return null;

    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value returned for an unknown layout id.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The holder class means the tag table is filled on first use of getLayoutId, not when the
   * mapper class loads.
   */
  private abstract static class LayoutIdLookup {

    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
        tagToLayoutId.put("layout/ph_item_category_0", LayoutIds.ph_item_category);
        tagToLayoutId.put("layout/ph_item_country_0", LayoutIds.ph_item_country);
        tagToLayoutId.put("layout/ph_item_phrase_0", LayoutIds.ph_item_phrase);
        tagToLayoutId.put("layout/ph_picker_0", LayoutIds.ph_picker);
    }
  }
}
