/*
 * Exposes the three views of the item_l_apps layout: a CircleImageView and two text views. It also
 * offers static bind and inflate entry points for that layout. Each overload routes to the base
 * class's bind or inflateInternal with the item_l_apps id. A missing component is replaced by
 * DataBindingUtil's default, and the result is cast back to this type.
 */
package com.leo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res5.LayoutIds;

public abstract class ItemLAppsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses supply views that are already resolved. The fields are final, so a binding keeps
   * the same three views for its whole life.
   */
  protected ItemLAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView icon, TextView txtAd, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.txtAd = txtAd;
    this.txtTitle = txtTitle;
  }

  /**
   * The component may be null. The one-argument bind passes the default component.
   */
  public static ItemLAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for item_l_apps, which
    // ItemLAppsBindingImpl is.
    return (ItemLAppsBinding)bind(component, view, LayoutIds.item_l_apps);
  }

  public static ItemLAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLAppsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_l_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns an unattached tree, because root is null and attachToRoot is false.
    return (ItemLAppsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_l_apps, null, false, component);
  }
}
