/*
 * Binds the main phrase screen: a ConstraintLayout root with top bar controls, category and phrase
 * RecyclerViews, a progress bar, two text labels and an included picker layout. bind resolves
 * twelve views by id in a fixed order. For the picker it wraps the found view in a nested
 * PhPickerBinding instead of storing the view itself. The object is built only after every lookup
 * succeeds; the first null result ends the search and is reported by resource name in a
 * NullPointerException. Both inflate overloads end in bind, so a view tree built elsewhere can be
 * bound the same way.
 */
package com.ixmevel.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ui.ViewIds;
import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PhFragmentPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView favButton;

  @NonNull
  public final LinearLayoutCompat pickerLayout;

  @NonNull
  public final LinearLayout topCategoriesLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this holds a binding object for the included layout rather than a
   * view.
   */
  @NonNull
  public final PhPickerBinding picker;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView phrasesList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat topBarLayout;

  @NonNull
  public final TextView commonPhrasesText;

  @NonNull
  public final TextView wordsText;

  private PhFragmentPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView favButton,
      @NonNull LinearLayoutCompat pickerLayout,
      @NonNull LinearLayout topCategoriesLayout, @NonNull ProgressBar progressBar,
      @NonNull PhPickerBinding picker, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView phrasesList, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayoutCompat topBarLayout, @NonNull TextView commonPhrasesText,
      @NonNull TextView wordsText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.favButton = favButton;
    this.pickerLayout = pickerLayout;
    this.topCategoriesLayout = topCategoriesLayout;
    this.progressBar = progressBar;
    this.picker = picker;
    this.categoryList = categoryList;
    this.phrasesList = phrasesList;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
    this.commonPhrasesText = commonPhrasesText;
    this.wordsText = wordsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach set to true would return
    // the parent rather than the new root, so attaching is a separate step and bind always
    // receives the inflated root itself.
    View root = inflater.inflate(LayoutIds.ph_fragment_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhFragmentPhraseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the constructor call; control cannot fall out of the block normally because its last
    // statement returns.
    missingId: {
      id = ViewIds.btnBack;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.btnFav;
      AppCompatImageView favButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = ViewIds.layPicker;
      LinearLayoutCompat pickerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_top_categories;
      LinearLayout topCategoriesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesLayout == null) {
        break missingId;
      }

      id = ViewIds.mProgress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.picker;
      // Looked up as a plain View with no cast, since it is only handed to the nested binding's
      // bind.
      View picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // such as rvCategory turns out to be missing and the whole call throws.
      PhPickerBinding binding_picker = PhPickerBinding.bind(picker);

      id = ViewIds.rvCategory;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = ViewIds.rvPhrases;
      RecyclerView phrasesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (phrasesList == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      LinearLayoutCompat topBarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_common_phrases;
      TextView commonPhrasesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonPhrasesText == null) {
        break missingId;
      }

      id = ViewIds.tv_words;
      TextView wordsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsText == null) {
        break missingId;
      }

      // The argument order must match the private constructor: binding_picker goes in the seventh
      // slot, after progressBar and before categoryList.
      return new PhFragmentPhraseBinding((ConstraintLayout) rootView, backButton, favButton,
          pickerLayout, topCategoriesLayout, progressBar, binding_picker, categoryList, phrasesList,
          titleText, topBarLayout, commonPhrasesText, wordsText);
    }
    // For example, when tv_common_phrases is absent, id holds ViewIds.tv_common_phrases at the
    // break and tv_words is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
