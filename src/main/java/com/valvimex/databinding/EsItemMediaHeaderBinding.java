/*
 * Abstract binding for es_item_media_header. It exposes the btnAll and btnCamera image views and a
 * protected title string that the subclass writes into a text label. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward. The
 * component overloads call inflateInternal or ViewDataBinding.bind with
 * LayoutIds.es_item_media_header and cast the result.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class EsItemMediaHeaderBinding extends ViewDataBinding {
    public final ImageView btnAll;

    public final ImageView btnCamera;

    /**
     * Read on each binding pass and handed to TextBindingAdapter.setText. It is null until
     * assigned.
     */
    protected String title;

    /**
     * The subclass passes 0 for _localFieldCount, and the views come from its mapped array.
     */
    protected EsItemMediaHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnAll, ImageView btnCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnCamera = btnCamera;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     * Delegates with the default component.
     */
    @NonNull
    public static EsItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding registered for
     * LayoutIds.es_item_media_header.
     */
    @NonNull
    @Deprecated
    public static EsItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EsItemMediaHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_media_header, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is inflated detached and gets no container layout params.
     */
    @NonNull
    public static EsItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static EsItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EsItemMediaHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_media_header, null, false, component);
    }

    /**
     * The view must be the root of an es_item_media_header layout. Delegates with the default
     * component.
     */
    public static EsItemMediaHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from es_item_media_header. The layout id selects the binding
     * class.
     */
    public static EsItemMediaHeaderBinding bind(View view,
            Object component) {
        return (EsItemMediaHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.es_item_media_header);
    }
}
