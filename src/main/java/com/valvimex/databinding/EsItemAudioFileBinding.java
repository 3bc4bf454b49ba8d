/*
 * Abstract binding for the es_item_audio_file layout. It exposes the cardRoot container, the
 * playing-indicator image and the title and duration text views as final fields, and declares no
 * variables. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The component overloads call inflateInternal
 * or ViewDataBinding.bind with LayoutIds.es_item_audio_file and cast the result.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class EsItemAudioFileBinding extends ViewDataBinding {
    public final LinearLayoutCompat cardRoot;

    public final AppCompatImageView imgPlaying;

    public final TextView txtDuration;

    public final TextView txtTitle;

    /**
     * The views arrive from the subclass's mapped array. The subclass passes 0 for
     * _localFieldCount because nothing is observed.
     */
    protected EsItemAudioFileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat cardRoot, AppCompatImageView imgPlaying,
            TextView txtDuration, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imgPlaying = imgPlaying;
        this.txtDuration = txtDuration;
        this.txtTitle = txtTitle;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     * Delegates with the default component.
     */
    @NonNull
    public static EsItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding registered for
     * LayoutIds.es_item_audio_file.
     */
    @NonNull
    @Deprecated
    public static EsItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EsItemAudioFileBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_audio_file, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is inflated detached and gets no container layout params.
     */
    @NonNull
    public static EsItemAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static EsItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EsItemAudioFileBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_audio_file, null, false, component);
    }

    /**
     * The view must be the root of an es_item_audio_file layout. Delegates with the default
     * component.
     */
    public static EsItemAudioFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from es_item_audio_file. The layout id selects the binding
     * class.
     */
    public static EsItemAudioFileBinding bind(View view,
            Object component) {
        return (EsItemAudioFileBinding)ViewDataBinding.bind(component, view, LayoutIds.es_item_audio_file);
    }
}
