/*
 * Declares the data-binding base for a phrase row with a flag image, the phrase text and its
 * translation. Construction stores the three views it is given. The static inflate and bind
 * overloads create or attach a binding for ph_item_phrase through ViewDataBinding, defaulting the
 * component when none is passed and casting the result to this type. No variables or getters are
 * declared here, so what the row shows is set by subclasses or by callers through the public view
 * fields.
 */
package com.ixmevel.databinding;

import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PhItemPhraseBinding extends ViewDataBinding {
  public final AppCompatImageView flagImage;

  public final AppCompatTextView phraseText;

  public final AppCompatTextView translationText;

  /**
   * The three views come from the subclass already resolved; this constructor hands the other
   * arguments to ViewDataBinding and keeps the views.
   */
  protected PhItemPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView flagImage, AppCompatTextView phraseText,
      AppCompatTextView translationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImage = flagImage;
    this.phraseText = phraseText;
    this.translationText = translationText;
  }

  /**
   * Passes the default component. The deprecated four-argument form lets the caller supply one.
   */
  @NonNull
  public static PhItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhItemPhraseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_item_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static PhItemPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item is neither attached nor given layout params from a
    // container; use the overload with a parent when those params matter.
    return (PhItemPhraseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_item_phrase, null, false, component);
  }

  public static PhItemPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhItemPhraseBinding bind(View view, Object component) {
    // The returned object is cast to this abstract type, so the layout must map to a subclass of
    // it.
    return (PhItemPhraseBinding) ViewDataBinding.bind(component, view, LayoutIds.ph_item_phrase);
  }
}
