/*
 * Abstract binding for the es_item_gallery_file layout. It exposes the cardRoot FrameLayout and
 * the imgThumb ImageView, and holds a protected GalleryMedia slot that the subclass reads when
 * binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The component overloads call inflateInternal
 * or ViewDataBinding.bind with LayoutIds.es_item_gallery_file and cast the result.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valvimex.model.GalleryMedia;

public abstract class EsItemGalleryFileBinding extends ViewDataBinding {
    public final FrameLayout cardRoot;

    public final ImageView imgThumb;

    /**
     * Read on each binding pass and passed to GalleryBindingAdapter.loadThumbnail. It is null
     * until assigned.
     */
    protected GalleryMedia media;

    /**
     * The subclass passes 0 for _localFieldCount, and the views come from its mapped array.
     */
    protected EsItemGalleryFileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout cardRoot, ImageView imgThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imgThumb = imgThumb;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     * Delegates with the default component.
     */
    @NonNull
    public static EsItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding registered for
     * LayoutIds.es_item_gallery_file.
     */
    @NonNull
    @Deprecated
    public static EsItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EsItemGalleryFileBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_gallery_file, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is inflated detached and gets no container layout params.
     */
    @NonNull
    public static EsItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static EsItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EsItemGalleryFileBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_gallery_file, null, false, component);
    }

    /**
     * The view must be the root of an es_item_gallery_file layout. Delegates with the default
     * component.
     */
    public static EsItemGalleryFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from es_item_gallery_file. The layout id selects the binding
     * class.
     */
    public static EsItemGalleryFileBinding bind(View view,
            Object component) {
        return (EsItemGalleryFileBinding)ViewDataBinding.bind(component, view, LayoutIds.es_item_gallery_file);
    }
}
