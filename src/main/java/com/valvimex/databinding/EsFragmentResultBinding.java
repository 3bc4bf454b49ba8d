/*
 * Declares the binding type for the result layout. Its public fields hold the layout's containers,
 * a media3 PlayerView, a share list and a nested binding for the included progress layout, all set
 * once by the subclass constructor. Every factory reaches inflateInternal or ViewDataBinding.bind
 * with es_fragment_result and casts the result to this type, so the view must come from that
 * layout.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EsFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final ConstraintLayout layResult;

  /**
   * The binding only holds this view; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView mVideo;

  /**
   * Holds its own views; the subclass builds it only from the included layout's root.
   */
  @NonNull
  public final EsMediaProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * This parameter order dictates the order of the casts in the subclass constructor, which passes
   * 0 for the field count.
   */
  protected EsFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnVoice, CardView cardView, LinearLayoutCompat layContent,
      ConstraintLayout layResult, PlayerView mVideo, EsMediaProgressLayoutBinding progressLayout,
      RecyclerView rvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoice = btnVoice;
    this.cardView = cardView;
    this.layContent = layContent;
    this.layResult = layResult;
    this.mVideo = mVideo;
    this.progressLayout = progressLayout;
    this.rvShare = rvShare;
  }

  @NonNull
  public static EsFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads call DataBindingUtil.getDefaultComponent() before delegating; the deprecated overloads with a
    // component do not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attached and detached forms both go through this overload or the one below, with the
    // same layout id.
    return (EsFragmentResultBinding) inflateInternal(inflater, LayoutIds.es_fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static EsFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so inflation uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned view is detached.
    return (EsFragmentResultBinding) inflateInternal(inflater, LayoutIds.es_fragment_result, null, false, component);
  }

  public static EsFragmentResultBinding bind(@NonNull View view) {
    // Binds an existing result layout view with the default component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentResultBinding bindLayout(View view, Object component) {
    // The cast assumes the view was inflated from es_fragment_result.
    return (EsFragmentResultBinding)bind(component, view, LayoutIds.es_fragment_result);
  }
}
