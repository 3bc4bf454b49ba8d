/*
 * Provides typed handles for the try-keyboard fragment layout's text input, back icon, chat
 * RecyclerView and two text views, along with static inflate and bind helpers. Each helper passes
 * the kb_fragment_try_keyboard layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The root view has no field in
 * this class.
 */
package com.lantavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;

public abstract class KbFragmentTryKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in field order from KbFragmentTryKeyboardBindingImpl, which reads them from its
   * mapped slots.
   */
  protected KbFragmentTryKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView backButton, RecyclerView chatList,
      TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.backButton = backButton;
    this.chatList = chatList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static KbFragmentTryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbFragmentTryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit component; the three-argument inflate forwards
    // here with the default one.
    return ViewDataBinding.<KbFragmentTryKeyboardBinding>inflateInternal(inflater, LayoutIds.kb_fragment_try_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static KbFragmentTryKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbFragmentTryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so attaching the root is left to the caller.
    return ViewDataBinding.<KbFragmentTryKeyboardBinding>inflateInternal(inflater, LayoutIds.kb_fragment_try_keyboard, null, false, component);
  }

  public static KbFragmentTryKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbFragmentTryKeyboardBinding bind(View view, Object component) {
    // The cast relies on the mapper, which returns this binding only for a view tagged as
    // kb_fragment_try_keyboard and throws for any other tag.
    return (KbFragmentTryKeyboardBinding)bind(component, view, LayoutIds.kb_fragment_try_keyboard);
  }
}
