/*
 * Wraps the fragment_gif_main layout: a RelativeLayout holding a tab layout, a ViewPager2, a
 * category RecyclerView, a progress bar, a connection TextView and a LinearLayout, each exposed as
 * a final field. inflate builds the view tree and hands its root to bind, and bind can also wrap
 * an already inflated tree. bind checks the six children in a fixed order and stops at the first
 * one it cannot find, so a returned binding always has all six.
 */
package com.elronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elronex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGifMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout gifTabLayout;

  @NonNull
  public final ViewPager2 gifViewPager;

  @NonNull
  public final LinearLayout layoutBigNative;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RecyclerView rvGifCategories;

  @NonNull
  public final TextView textConnection;

  private FragmentGifMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout gifTabLayout, @NonNull ViewPager2 gifViewPager,
      @NonNull LinearLayout layoutBigNative, @NonNull ProgressBar mainProgressBar,
      @NonNull RecyclerView rvGifCategories, @NonNull TextView textConnection) {
    this.rootView = rootView;
    this.gifTabLayout = gifTabLayout;
    this.gifViewPager = gifViewPager;
    this.layoutBigNative = layoutBigNative;
    this.mainProgressBar = mainProgressBar;
    this.rvGifCategories = rvGifCategories;
    this.textConnection = textConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gif_main, parent, false);
    // When attachToParent is true the parent must be non-null. The root is added only after
    // inflation, so bind still receives the root view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both gif_tab_layout and gif_view_pager
      // are absent, the exception names gif_tab_layout, because the block breaks before id is
      // reassigned.
      id = R.id.gif_tab_layout;
      TabLayout gifTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifTabLayout == null) {
        break missingId;
      }

      id = R.id.gif_view_pager;
      ViewPager2 gifViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gifViewPager == null) {
        break missingId;
      }

      id = R.id.layout_big_native;
      LinearLayout layoutBigNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigNative == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_gif_categories;
      RecyclerView rvGifCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvGifCategories == null) {
        break missingId;
      }

      id = R.id.text_connection;
      TextView textConnection = ViewBindings.findChildViewById(rootView, id);
      if (textConnection == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout root is another type.
      return new FragmentGifMainBinding((RelativeLayout) rootView, gifTabLayout, gifViewPager,
          layoutBigNative, mainProgressBar, rvGifCategories, textConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
