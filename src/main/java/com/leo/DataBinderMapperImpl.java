/*
 * Maps this module's three layout resource ids to their binding classes and checks the root view's
 * tag before building one. getDataBinder translates a layout id into a small local number, checks
 * that the view's tag matches the expected tag string and then constructs the matching
 * implementation. getLayoutId does the reverse lookup, from tag string to layout id, through a
 * lazily initialized map. collectDependencies lists three other mappers.
 */
package com.leo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res5.LayoutIds;

import com.leo.databinding.DialogLRedirectBindingImpl;
import com.leo.databinding.ItemLAppsBindingImpl;
import com.leo.databinding.RDialogRateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_DIALOGLREDIRECT = 1;

  private static final int LAYOUT_ITEMLAPPS = 2;

  private static final int LAYOUT_RDIALOGRATE = 3;

  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutIds.dialog_l_redirect, LAYOUT_DIALOGLREDIRECT);
    layoutIds.put(LayoutIds.item_l_apps, LAYOUT_ITEMLAPPS);
    layoutIds.put(LayoutIds.r_dialog_rate, LAYOUT_RDIALOGRATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unknown layoutId gives 0, the if is skipped and the method returns null without
    // reading any tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLREDIRECT: {
          // Only the exact tag layout/dialog_l_redirect_0 passes; any other tag throws
          // IllegalArgumentException.
          if ("layout/dialog_l_redirect_0".equals(tag)) {
            return new DialogLRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_l_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAPPS: {
          if ("layout/item_l_apps_0".equals(tag)) {
            return new ItemLAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_l_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGRATE: {
          if ("layout/r_dialog_rate_0".equals(tag)) {
            return new RDialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_rate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For the three known layouts, a missing tag still throws, but no binding is built from a view
    // array, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id; tags not in sKeys give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers are returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.cyrilix.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class fills sKeys during its own class initialization, which happens on the
   * first getLayoutId call with a non-null tag.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_l_redirect_0", LayoutIds.dialog_l_redirect);
      sKeys.put("layout/item_l_apps_0", LayoutIds.item_l_apps);
      sKeys.put("layout/r_dialog_rate_0", LayoutIds.r_dialog_rate);
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id.
    return null;
  }
}
