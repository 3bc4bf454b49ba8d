/*
 * Abstract binding for the es_fragment_trim layout. It holds final references to two buttons, a
 * video player, a timeline, two text views, three containers and a nested
 * EsMediaProgressLayoutBinding for an included progress layout, and it declares no variables. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward. The component overloads call inflateInternal or ViewDataBinding.bind with
 * LayoutIds.es_fragment_trim and cast the result.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;

import com.aghajari.axvideotimelineview.AXVideoTimelineView;

public abstract class EsFragmentTrimBinding extends ViewDataBinding {
    public final Button btnDone;

    public final Button btnRetake;

    public final LinearLayoutCompat layButtons;

    public final CardView layVideo;

    public final FrameLayout layRoot;

    public final PlayerView mVideo;

    /**
     * This is a binding of its own rather than a plain view. The subclass builds it from the
     * included view and leaves it null when that view is absent.
     */
    public final EsMediaProgressLayoutBinding progressLayout;

    public final AXVideoTimelineView timeLine;

    public final TextView txtDifference;

    public final TextView txtDuration;

    /**
     * The Impl passes 0 for _localFieldCount because it observes nothing.
     */
    protected EsFragmentTrimBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnDone, Button btnRetake,
            LinearLayoutCompat layButtons, CardView layVideo, FrameLayout layRoot,
            PlayerView mVideo, EsMediaProgressLayoutBinding progressLayout,
            AXVideoTimelineView timeLine, TextView txtDifference, TextView txtDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnRetake = btnRetake;
        this.layButtons = layButtons;
        this.layVideo = layVideo;
        this.layRoot = layRoot;
        this.mVideo = mVideo;
        this.progressLayout = progressLayout;
        this.timeLine = timeLine;
        this.txtDifference = txtDifference;
        this.txtDuration = txtDuration;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     * Delegates with the default component.
     */
    @NonNull
    public static EsFragmentTrimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding registered for
     * LayoutIds.es_fragment_trim.
     */
    @NonNull
    @Deprecated
    public static EsFragmentTrimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EsFragmentTrimBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_trim, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is inflated detached and gets no container layout params.
     */
    @NonNull
    public static EsFragmentTrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static EsFragmentTrimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EsFragmentTrimBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_trim, null, false, component);
    }

    /**
     * The view must be the root of an es_fragment_trim layout. Delegates with the default
     * component.
     */
    public static EsFragmentTrimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on an already inflated view. The layout id tells ViewDataBinding.bind which binding to
     * build.
     */
    public static EsFragmentTrimBinding bind(View view,
            Object component) {
        return (EsFragmentTrimBinding)ViewDataBinding.bind(component, view, LayoutIds.es_fragment_trim);
    }
}
