/*
 * Declares the typed views of the translate screen layout on top of ViewDataBinding, together with
 * a fragment variable, and leaves the actual binding to a subclass. One field, languagePicker,
 * holds an object of another binding type rather than a view. Static methods choose a component
 * and pass this layout's id to the library, which inflates or binds the layout and returns the
 * concrete instance. The fields are fixed once the constructor has run.
 */
package com.alvolor.databinding;

import app.resources2.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.fragments.home.TranslateFragment;

public abstract class TrFragmentTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView favButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MaterialEditText inputText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout langContainer;

  @NonNull
  public final CardView inputCard;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final CardView resultCard;

  /**
   * Of a binding type rather than a view type.
   */
  @NonNull
  public final TrPickerSpinnerLayoutBinding languagePicker;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final ExpandableTextView expandableText;

  /**
   * The fragment variable, which starts as null and is written by the subclass's setFragment.
   */
  protected TranslateFragment fragment;

  /**
   * Reachable only from a subclass. It passes the component, root and observed-field count to the
   * library and stores views already found, in field order. Arguments of the same type, such as
   * the seven ImageView ones, are told apart only by position, so swapping two still compiles but
   * stores the wrong view in each field.
   */
  protected TrFragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sourceLabel, LinearLayout sourceContainer, ImageView clearButton,
      ImageView micButton, ImageView speakButton, ImageView copyButton, ImageView favButton,
      ImageView shareButton, ImageView historyButton, TextView resultText,
      MaterialEditText inputText, FrameLayout adContainer, LinearLayout langContainer,
      CardView inputCard, LottieAnimationView animationView, LinearLayout resultContainer,
      CardView resultCard, TrPickerSpinnerLayoutBinding languagePicker, RecyclerView historyList,
      TextView hintText, LinearLayout extraContainer, ExpandableTextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceLabel = sourceLabel;
    this.sourceContainer = sourceContainer;
    this.clearButton = clearButton;
    this.micButton = micButton;
    this.speakButton = speakButton;
    this.copyButton = copyButton;
    this.favButton = favButton;
    this.shareButton = shareButton;
    this.historyButton = historyButton;
    this.resultText = resultText;
    this.inputText = inputText;
    this.adContainer = adContainer;
    this.langContainer = langContainer;
    this.inputCard = inputCard;
    this.animationView = animationView;
    this.resultContainer = resultContainer;
    this.resultCard = resultCard;
    this.languagePicker = languagePicker;
    this.historyList = historyList;
    this.hintText = hintText;
    this.extraContainer = extraContainer;
    this.expandableText = expandableText;
  }

  /**
   * Abstract, so how a new fragment is stored and turned into a rebind is decided by the subclass.
   */
  public abstract void setFragment(@Nullable TranslateFragment fragment);

  public static TrFragmentTranslateBinding bindView(View view, Object component) {
    // The library binds an existing tree against this layout id. The cast throws
    // ClassCastException if the binding returned for that id is of another type.
    return (TrFragmentTranslateBinding)bind(component, view, LayoutIds.tr_fragment_translate);
  }

  @NonNull
  public static TrFragmentTranslateBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the bind.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the others pass the default one.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The library inflates with no parent and no attach, so the returned root is detached and has
    // no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_translate, null, false, component);
  }
}
