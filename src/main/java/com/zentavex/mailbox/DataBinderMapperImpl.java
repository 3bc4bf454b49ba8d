/*
 * Maps layout resource ids and root-view tags to the concrete binding classes for twelve layouts.
 * getDataBinder works in steps: INTERNAL_LAYOUT_ID_LOOKUP turns a LayoutRes id into a private case
 * number, the switch selects that layout's case, and the case checks the root view's tag before
 * building the matching *BindingImpl. getLayoutId goes the other way, using InnerLayoutIdLookup to
 * map a tag string back to its LayoutRes id. The static table, the switch and sKeys must list the
 * same layouts with identical tag strings, or a layout found by one lookup is rejected by another.
 * collectDependencies supplies four further mappers.
 */
package com.zentavex.mailbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentavex.mailbox.databinding.ActivityIntroBindingImpl;
import com.zentavex.mailbox.databinding.ZaltetorPrinerelLayoutNativeFullBindingImpl;
import com.zentavex.mailbox.databinding.FragmentHomeBindingImpl;
import com.zentavex.mailbox.databinding.FragmentOnboarding1BindingImpl;
import com.zentavex.mailbox.databinding.FragmentOnboarding2BindingImpl;
import com.zentavex.mailbox.databinding.FragmentOnboarding3BindingImpl;
import com.zentavex.mailbox.databinding.FragmentRemoveAdsBindingImpl;
import com.zentavex.mailbox.databinding.FragmentSettingsBindingImpl;
import com.zentavex.mailbox.databinding.ItemMenu2BindingImpl;
import com.zentavex.mailbox.databinding.ItemRemoveAdsBindingImpl;
import com.zentavex.mailbox.databinding.ItemSubscFeaturesBindingImpl;
import com.zentavex.mailbox.databinding.NavHeaderMainStarterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res6.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as a layout it does not handle, so a constant of 0
   * could never be reached.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  /**
   * Paired with LayoutRes.zaltetor_prinerel_layout_native_full in the static block and with the
   * ZaltetorPrinerelLayoutNativeFullBindingImpl case in the switch; the constant's name differs
   * from the layout's, so trace it by its value 2.
   */
  private static final int LAYOUT_BYELABADMOSTLAYOUTNATIVEFULL = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTONBOARDING1 = 4;

  private static final int LAYOUT_FRAGMENTONBOARDING2 = 5;

  private static final int LAYOUT_FRAGMENTONBOARDING3 = 6;

  private static final int LAYOUT_FRAGMENTREMOVEADS = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_ITEMMENU2 = 9;

  private static final int LAYOUT_ITEMREMOVEADS = 10;

  private static final int LAYOUT_ITEMSUBSCFEATURES = 11;

  private static final int LAYOUT_NAVHEADERMAINSTARTER = 12;

  /**
   * Keyed by LayoutRes id and valued by the case numbers above, it is sized for the twelve entries
   * added in the static block; each new layout needs an entry here, a constant, a switch case and
   * an sKeys entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.zaltetor_prinerel_layout_native_full, LAYOUT_BYELABADMOSTLAYOUTNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_onboarding_1, LAYOUT_FRAGMENTONBOARDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_onboarding_2, LAYOUT_FRAGMENTONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_onboarding_3, LAYOUT_FRAGMENTONBOARDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_remove_ads, LAYOUT_FRAGMENTREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_menu_2, LAYOUT_ITEMMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_remove_ads, LAYOUT_ITEMREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_subsc_features, LAYOUT_ITEMSUBSCFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nav_header_main_starter, LAYOUT_NAVHEADERMAINSTARTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The feature modules' mappers are added by package name in androidx.databinding.DataBinderMapperImpl.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call builds new mapper instances and returns a new list, which holds exactly the four
    // mappers matching its initial capacity.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.leo.DataBinderMapperImpl());
    result.add(new com.cyrilix.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the whole block and returns null. For example,
    // LayoutRes.fragment_home gives 3, which selects the case that builds FragmentHomeBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any case runs, while a non-null tag naming
      // another layout throws IllegalArgumentException inside the case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The tag must equal exactly the string that InnerLayoutIdLookup maps back to this
          // layout, and the same rule holds in every case below. A mismatched tag throws instead
          // of returning null.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_BYELABADMOSTLAYOUTNATIVEFULL: {
          if ("layout/zaltetor_prinerel_layout_native_full_0".equals(tag)) {
            return new ZaltetorPrinerelLayoutNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zaltetor_prinerel_layout_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING1: {
          if ("layout/fragment_onboarding_1_0".equals(tag)) {
            return new FragmentOnboarding1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING2: {
          if ("layout/fragment_onboarding_2_0".equals(tag)) {
            return new FragmentOnboarding2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING3: {
          if ("layout/fragment_onboarding_3_0".equals(tag)) {
            return new FragmentOnboarding3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEADS: {
          if ("layout/fragment_remove_ads_0".equals(tag)) {
            return new FragmentRemoveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU2: {
          if ("layout/item_menu_2_0".equals(tag)) {
            return new ItemMenu2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMOVEADS: {
          if ("layout/item_remove_ads_0".equals(tag)) {
            return new ItemRemoveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCFEATURES: {
          if ("layout/item_subsc_features_0".equals(tag)) {
            return new ItemSubscFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsc_features is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAINSTARTER: {
          if ("layout/nav_header_main_starter_0".equals(tag)) {
            return new NavHeaderMainStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main_starter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the twelve
    // cases either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag throws for any layout in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so sKeys is built on
    // the first getLayoutId call rather than when this class loads. For example,
    // "layout/item_menu_2_0" yields LayoutRes.item_menu_2.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry comes back as a null Integer, and unboxing it would throw
    // NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose only member is sKeys. Because it is abstract, it cannot be instantiated
   * directly.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_intro_0", LayoutRes.activity_intro);
      sKeys.put("layout/zaltetor_prinerel_layout_native_full_0", LayoutRes.zaltetor_prinerel_layout_native_full);
      sKeys.put("layout/fragment_home_0", LayoutRes.fragment_home);
      sKeys.put("layout/fragment_onboarding_1_0", LayoutRes.fragment_onboarding_1);
      sKeys.put("layout/fragment_onboarding_2_0", LayoutRes.fragment_onboarding_2);
      sKeys.put("layout/fragment_onboarding_3_0", LayoutRes.fragment_onboarding_3);
      sKeys.put("layout/fragment_remove_ads_0", LayoutRes.fragment_remove_ads);
      sKeys.put("layout/fragment_settings_0", LayoutRes.fragment_settings);
      sKeys.put("layout/item_menu_2_0", LayoutRes.item_menu_2);
      sKeys.put("layout/item_remove_ads_0", LayoutRes.item_remove_ads);
      sKeys.put("layout/item_subsc_features_0", LayoutRes.item_subsc_features);
      sKeys.put("layout/nav_header_main_starter_0", LayoutRes.nav_header_main_starter);
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
