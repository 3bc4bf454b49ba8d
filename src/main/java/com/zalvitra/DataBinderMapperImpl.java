/*
 * Maps the single cc_callscreen layout to its generated binding class. layoutIds turns the layout
 * resource id into local id 1. LayoutTagMap turns the root view's tag back into that resource id.
 * getDataBinder checks the tag before building CcCallscreenBindingImpl. Unknown layouts or tags
 * yield null or 0.
 */
package com.zalvitra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zalvitra.databinding.CcCallscreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.zalvitra.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats a value above 0 as
    * "known layout".
    */
   private static final SparseIntArray layoutIds = new SparseIntArray(1);

   static {
      layoutIds.put(LayoutIds.cc_callscreen, 1);
   }

   @Override
   public List collectDependencies() {
      // The app-level mapper merges the other modules' mappers; this one needs only the adapters'.
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localId = layoutIds.get(layoutId);
      // For an unknown layout id, localId is 0 and the method returns null without looking at the
      // tag.
      if (localId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            StringBuilder message = new StringBuilder();
            message.append("view must have a tag");
            throw new RuntimeException(message.toString());
         } else {
            if (localId == 1) {
               // The tag must equal the exact string; any other value throws
               // IllegalArgumentException that names the received tag.
               if (!"layout/cc_callscreen_0".equals(tag)) {
                  StringBuilder message = new StringBuilder();
                  message.append("The tag for cc_callscreen is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               }

               return new CcCallscreenBindingImpl(component, view);
            }
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            StringBuilder message = new StringBuilder();
            message.append("view must have a tag");
            throw new RuntimeException(message.toString());
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      switch (localId) {
         case BR._all: return "_all";
         case BR.activity: return "activity";
         case BR.viewModel: return "viewModel";
         default: return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer layoutId = (Integer)DataBinderMapperImpl.LayoutTagMap.tagLayoutIds.get(tag);
         int result;
         if (layoutId != null) {
            result = layoutId;
         } else {
            result = 0;
         }

         return result;
      }
   }

   private abstract static class LayoutTagMap {
      static final HashMap tagLayoutIds = new HashMap(1);

      static {
         tagLayoutIds.put("layout/cc_callscreen_0", LayoutIds.cc_callscreen);
      }
   }
}
