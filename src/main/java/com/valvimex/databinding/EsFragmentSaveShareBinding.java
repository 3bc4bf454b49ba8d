/*
 * Abstract data-binding class for the es_fragment_save_share layout. It holds final references to
 * nine child views and a protected SaveShareViewModel slot, and its static inflate and bind
 * methods create instances through ViewDataBinding. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those call inflateInternal or ViewDataBinding.bind with LayoutIds.es_fragment_save_share
 * and cast the result. EsFragmentSaveShareBindingImpl supplies setViewModel and the code that
 * applies bindings.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.SaveShareViewModel;

public abstract class EsFragmentSaveShareBinding extends ViewDataBinding {
    public final Button btnTryAgain;

    public final ImageView btnVoice;

    public final CardView cardView;

    public final LinearLayoutCompat layBottom;

    public final ConstraintLayout layResult;

    public final ProgressBar mProgress;

    public final PlayerView mVideo;

    public final TextView progressText;

    public final RecyclerView rvShare;

    /**
     * Written by the subclass's setViewModel and read on each binding pass. It stays null until a
     * model is set, and a null model hides layBottom.
     */
    protected SaveShareViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * Impl passes 1, for the view model's isVisible LiveData. The view arguments come from the
     * array built by mapBindings.
     */
    protected EsFragmentSaveShareBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Button btnTryAgain, ImageView btnVoice,
            CardView cardView, LinearLayoutCompat layBottom, ConstraintLayout layResult,
            ProgressBar mProgress, PlayerView mVideo, TextView progressText,
            RecyclerView rvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.btnVoice = btnVoice;
        this.cardView = cardView;
        this.layBottom = layBottom;
        this.layResult = layResult;
        this.mProgress = mProgress;
        this.mVideo = mVideo;
        this.progressText = progressText;
        this.rvShare = rvShare;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind. Views
     * change only when that binding pass runs, not during this call.
     */
    public abstract void setViewModel(SaveShareViewModel viewModel);

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     * Delegates with the default component.
     */
    @NonNull
    public static EsFragmentSaveShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding registered for
     * LayoutIds.es_fragment_save_share.
     */
    @NonNull
    @Deprecated
    public static EsFragmentSaveShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EsFragmentSaveShareBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_save_share, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is inflated detached and gets no container layout params.
     */
    @NonNull
    public static EsFragmentSaveShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static EsFragmentSaveShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EsFragmentSaveShareBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_save_share, null, false, component);
    }

    /**
     * The view must be the root of an es_fragment_save_share layout. Delegates with the default
     * component.
     */
    public static EsFragmentSaveShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on an already inflated view. The layout id tells ViewDataBinding.bind which binding to
     * build.
     */
    public static EsFragmentSaveShareBinding bind(View view,
            Object component) {
        return (EsFragmentSaveShareBinding)ViewDataBinding.bind(component, view, LayoutIds.es_fragment_save_share);
    }
}
