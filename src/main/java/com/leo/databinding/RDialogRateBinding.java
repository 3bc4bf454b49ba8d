/*
 * Declares the data-binding base for the rate dialog layout, holding its fifteen id-bearing views
 * plus the MotionLayout root as public final fields, along with a protected FeedbackDialog view
 * model. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds
 * the concrete subclass. Overloads without a component pass DataBindingUtil's default component,
 * and the deprecated overloads take one explicitly.
 */
package com.leo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.willy.ratingbar.ScaleRatingBar;

import app.ratedialog.FeedbackDialog;
import app.res5.LayoutIds;

public abstract class RDialogRateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMaybeLater;

  @NonNull
  public final LinearLayout btnRateNow;

  @NonNull
  public final LinearLayout btnSendFeedback;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final MaterialEditText edtFeedback;

  @NonNull
  public final PowerSpinnerView fbSpinner;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RelativeLayout layEdt;

  @NonNull
  public final LinearLayout layFeedback;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final TextView rateNowText;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final TextView txtMaybeLater;

  /**
   * Set only through setViewModel in the subclass; this class itself never reads it.
   */
  protected FeedbackDialog mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored in the same order they are declared.
   */
  protected RDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnMaybeLater, LinearLayout btnRateNow, LinearLayout btnSendFeedback,
      ImageView dismissDialog, MaterialEditText edtFeedback, PowerSpinnerView fbSpinner,
      ImageView header, RelativeLayout layEdt, LinearLayout layFeedback, LinearLayout linearLayout2,
      LinearLayout linearLayout3, ScaleRatingBar rateBar, TextView rateNowText, TextView rateTitle,
      MotionLayout rootLayout, TextView txtMaybeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaybeLater = btnMaybeLater;
    this.btnRateNow = btnRateNow;
    this.btnSendFeedback = btnSendFeedback;
    this.dismissDialog = dismissDialog;
    this.edtFeedback = edtFeedback;
    this.fbSpinner = fbSpinner;
    this.header = header;
    this.layEdt = layEdt;
    this.layFeedback = layFeedback;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rateBar = rateBar;
    this.rateNowText = rateNowText;
    this.rateTitle = rateTitle;
    this.rootLayout = rootLayout;
    this.txtMaybeLater = txtMaybeLater;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the view model does.
   */
  public abstract void setViewModel(@Nullable FeedbackDialog viewModel);

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; the result is returned
    // with no cast here.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.r_dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload below, which takes a component, with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is left detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.r_dialog_rate, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static RDialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RDialogRateBinding bind(View view, Object component) {
    // The cast succeeds only if ViewDataBinding maps this layout id to a subclass of this type.
    return (RDialogRateBinding)ViewDataBinding.bind(component, view, LayoutIds.r_dialog_rate);
  }
}
