/*
 * Maps this module's seven layouts to their binding classes and back again. A layout resource id
 * is first turned into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the one string expected for that layout and builds the
 * matching BindingImpl. getLayoutId goes the other way, from that tag string to the resource id,
 * through the lazily filled InnerLayoutIdLookup map. Layouts from other modules are left to the
 * mappers listed by collectDependencies.
 */
package com.lantavel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantavel.databinding.KbActivityKeyboardBindingImpl;
import com.lantavel.databinding.KbFragmentOnboardingBindingImpl;
import com.lantavel.databinding.KbFragmentTryKeyboardBindingImpl;
import com.lantavel.databinding.KbItemLngBindingImpl;
import com.lantavel.databinding.KbItemOnboardingLanguageBindingImpl;
import com.lantavel.databinding.KbItemTryKeyboardBindingImpl;
import com.lantavel.databinding.KbLngDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout is not in this module's table.
   */
  private static final int LAYOUT_KBACTIVITYKEYBOARD = 1;

  private static final int LAYOUT_KBFRAGMENTONBOARDING = 2;

  private static final int LAYOUT_KBFRAGMENTTRYKEYBOARD = 3;

  private static final int LAYOUT_KBITEMLNG = 4;

  private static final int LAYOUT_KBITEMONBOARDINGLANGUAGE = 5;

  private static final int LAYOUT_KBITEMTRYKEYBOARD = 6;

  private static final int LAYOUT_KBLNGDIALOG = 7;

  /**
   * Keyed by layout resource id and valued by the local numbers above; it is sized for the seven
   * entries put in the static block.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_activity_keyboard, LAYOUT_KBACTIVITYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_fragment_onboarding, LAYOUT_KBFRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_fragment_try_keyboard, LAYOUT_KBFRAGMENTTRYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_item_lng, LAYOUT_KBITEMLNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_item_onboarding_language, LAYOUT_KBITEMONBOARDINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_item_try_keyboard, LAYOUT_KBITEMTRYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res4.LayoutIds.kb_lng_dialog, LAYOUT_KBLNGDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These two mappers cover the layouts of the base adapters library and of the lanvotor
    // module. This class answers only for its own layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, so the if is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant it was inflated from; without a tag the view
      // cannot be matched, so the call fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KBACTIVITYKEYBOARD: {
          // Only the exact tag of the single variant is accepted; a view of this layout carrying
          // any other tag throws below instead of getting a binding.
          if ("layout/kb_activity_keyboard_0".equals(tag)) {
            return new KbActivityKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_activity_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_KBFRAGMENTONBOARDING: {
          if ("layout/kb_fragment_onboarding_0".equals(tag)) {
            return new KbFragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_KBFRAGMENTTRYKEYBOARD: {
          if ("layout/kb_fragment_try_keyboard_0".equals(tag)) {
            return new KbFragmentTryKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_fragment_try_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_KBITEMLNG: {
          if ("layout/kb_item_lng_0".equals(tag)) {
            return new KbItemLngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_item_lng is invalid. Received: " + tag);
        }
        case  LAYOUT_KBITEMONBOARDINGLANGUAGE: {
          if ("layout/kb_item_onboarding_language_0".equals(tag)) {
            return new KbItemOnboardingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_item_onboarding_language is invalid. Received: " + tag);
        }
        case  LAYOUT_KBITEMTRYKEYBOARD: {
          if ("layout/kb_item_try_keyboard_0".equals(tag)) {
            return new KbItemTryKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_item_try_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_KBLNGDIALOG: {
          if ("layout/kb_lng_dialog_0".equals(tag)) {
            return new KbLngDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_lng_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each of the seven known cases
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, a first view without a tag throws just as in the single-view method; in
    // every other case the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // No layout here binds multiple root views; only the tag is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a variable id back into its name; only lngItem and _all are known here, and any other
    // id gives null.
    return localId == app.res4.BR.lngItem ? "lngItem" : localId == app.res4.BR._all ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the map sits in a nested class, the Java runtime fills sKeys on the first call to
   * getLayoutId rather than when the outer class loads.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags checked in getDataBinder, each paired with its layout id, so
     * this map and INTERNAL_LAYOUT_ID_LOOKUP must list the same seven layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/kb_activity_keyboard_0", app.res4.LayoutIds.kb_activity_keyboard);
      sKeys.put("layout/kb_fragment_onboarding_0", app.res4.LayoutIds.kb_fragment_onboarding);
      sKeys.put("layout/kb_fragment_try_keyboard_0", app.res4.LayoutIds.kb_fragment_try_keyboard);
      sKeys.put("layout/kb_item_lng_0", app.res4.LayoutIds.kb_item_lng);
      sKeys.put("layout/kb_item_onboarding_language_0", app.res4.LayoutIds.kb_item_onboarding_language);
      sKeys.put("layout/kb_item_try_keyboard_0", app.res4.LayoutIds.kb_item_try_keyboard);
      sKeys.put("layout/kb_lng_dialog_0", app.res4.LayoutIds.kb_lng_dialog);
    }
  }
}
