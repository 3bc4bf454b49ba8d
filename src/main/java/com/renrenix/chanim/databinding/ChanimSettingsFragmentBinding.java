/*
 * Holds typed references to the views of the chanim_settings_fragment layout. The inflate methods
 * create the view tree and pass it to bind, which looks up each required child by ID and builds
 * the binding. Callers reach the back image, header, title and four switches through the public
 * fields. getRoot returns the top ConstraintLayout, which is also exposed as zalviTra.
 */
package com.renrenix.chanim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenix.chanim.R;

public final class ChanimSettingsFragmentBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView back;

   @NonNull
   public final ConstraintLayout zalviTra;

   @NonNull
   public final RelativeLayout header;

   @NonNull
   public final Switch swDatetime;

   @NonNull
   public final Switch swDontloop;

   @NonNull
   public final Switch swModule;

   @NonNull
   public final Switch swMuted;

   @NonNull
   public final TextView title;

   private ChanimSettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
       @NonNull ConstraintLayout zalviTra, @NonNull RelativeLayout header,
       @NonNull Switch swDatetime, @NonNull Switch swDontloop, @NonNull Switch swModule,
       @NonNull Switch swMuted, @NonNull TextView title) {
     this.rootView = rootView;
     this.back = back;
     this.zalviTra = zalviTra;
     this.header = header;
     this.swDatetime = swDatetime;
     this.swDontloop = swDontloop;
     this.swModule = swModule;
     this.swMuted = swMuted;
     this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChanimSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChanimSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The view is always inflated unattached and then added by hand. Inflating with attach set to
     // true would return the parent, not the layout's own root, and bind needs the layout's root.
     View root = inflater.inflate(R.layout.chanim_settings_fragment, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChanimSettingsFragmentBinding bind(@NonNull View rootView) {
     // Holds the ID being looked up, so after a break it still names the view that was not found.
     int id;
     // Each failed lookup leaves this labeled block early, and the return inside it runs only when
     // all seven children are found. For example, if sw_module is absent, id is R.id.sw_module at
     // the break, and the exception message ends with its full resource name, such as
     // package:id/sw_module.
     missingId: {
       id = R.id.back;
       // findChildViewById returns null instead of throwing when no descendant has the ID, so
       // these null checks are what lead to the error path.
       ImageView back = ViewBindings.findChildViewById(rootView, id);
       if (back == null) {
         break missingId;
       }

       // zalviTra is the root itself rather than a child, so the layout root must be a
       // ConstraintLayout or the cast fails.
       ConstraintLayout zalviTra = (ConstraintLayout) rootView;

       id = R.id.header;
       RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
       if (header == null) {
         break missingId;
       }

       id = R.id.sw_datetime;
       Switch swDatetime = ViewBindings.findChildViewById(rootView, id);
       if (swDatetime == null) {
         break missingId;
       }

       id = R.id.sw_dontloop;
       Switch swDontloop = ViewBindings.findChildViewById(rootView, id);
       if (swDontloop == null) {
         break missingId;
       }

       id = R.id.sw_module;
       Switch swModule = ViewBindings.findChildViewById(rootView, id);
       if (swModule == null) {
         break missingId;
       }

       id = R.id.sw_muted;
       Switch swMuted = ViewBindings.findChildViewById(rootView, id);
       if (swMuted == null) {
         break missingId;
       }

       id = R.id.title;
       TextView title = ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       // rootView is cast again here, so the private root and the public zalviTra field hold the
       // same view object.
       return new ChanimSettingsFragmentBinding((ConstraintLayout) rootView, back, zalviTra,
           header, swDatetime, swDontloop, swModule, swMuted, title);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
