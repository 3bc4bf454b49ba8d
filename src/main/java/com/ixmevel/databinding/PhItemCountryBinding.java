/*
 * Declares the data-binding base for one country row, holding its title text view and a Country
 * variable that the row displays. The static inflate and bind overloads create or attach a binding
 * for the ph_item_country layout, substitute the default component where none is passed, and cast
 * the result to this type. Writing the variable is left to setCountry in a subclass, which stores
 * it in mCountry and schedules a rebind; getCountry just reads the field back.
 */
package com.ixmevel.databinding;

import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixmevel.model.Country;

public abstract class PhItemCountryBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * Null until setCountry runs; PhItemCountryBindingImpl reads it during executeBindings.
   */
  protected Country mCountry;

  protected PhItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  /**
   * Implementations must update mCountry as well as trigger a rebind, since getCountry returns
   * only that field.
   */
  public abstract void setCountry(Country country);

  /**
   * Passes the default component. The deprecated four-argument form lets the caller supply one.
   */
  @NonNull
  public static PhItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhItemCountryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_item_country, root, attachToRoot, component);
  }

  @NonNull
  public static PhItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no layout params from a container and is not
    // attached.
    return (PhItemCountryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_item_country, null, false, component);
  }

  public static PhItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhItemCountryBinding bind(View view, Object component) {
    return (PhItemCountryBinding) ViewDataBinding.bind(component, view, LayoutIds.ph_item_country);
  }
}
