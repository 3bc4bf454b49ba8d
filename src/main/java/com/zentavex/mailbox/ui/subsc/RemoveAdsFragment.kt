/*
 * Offers purchasable packages in a non-cancelable dialog and handles buying or restoring ad-free
 * status. Offerings fetched from RevenueCat on view creation fill the adapter with the packages of
 * the "default" offering. The layout reaches purchase() and restore() through the bound frag
 * variable. Both show failures as toasts and, on success, turn ads off and call dismissDialog,
 * which then runs any listener given to setListener.
 */
package com.zentavex.mailbox.ui.subsc

import ads.AdsHelper
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import billing.PurchaseHelper
import com.zentavex.mailbox.R
import com.zentavex.mailbox.adapters.SubscAdapter
import com.zentavex.mailbox.databinding.FragmentRemoveAdsBinding
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import tracking.EventTracker

class RemoveAdsFragment : DialogFragment() {

    /**
     * Origin tags: newInstance stores one under FROM_WHERE_KEY, and onCreate falls back to
     * APP_OPEN when the key is absent.
     */
    companion object {
        private val FROM_WHERE_KEY = "from_where_key"
        val APP_OPEN = "app_open"
        val HOME_BTN_CLICK = "home_btn_click"

        fun getFromWhereKey(): String {
            return FROM_WHERE_KEY
        }

        @JvmStatic fun newInstance(fromWhereKey: String): RemoveAdsFragment {
            return RemoveAdsFragment().apply {
                arguments = bundleOf(getFromWhereKey() to fromWhereKey)
            }
        }
    }

    private val adapter = SubscAdapter()

    private var _binding: FragmentRemoveAdsBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Obtained from the host activity in onCreateView; it stays null if no activity is attached,
     * and then the setShowAds calls do nothing.
     */
    private var zalteTorHelper: AdsHelper? = null

    private var listener: Runnable? = null

    private var fromWhereTag: String? = null

    /**
     * Shows the toast only while attached to an activity; otherwise the message is dropped.
     */
    private fun showError(error: String?) {
        activity?.let {
            Toast.makeText(it, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dismisses first and then notifies the listener, so the listener runs after the dialog has
     * been asked to close.
     */
    fun dismissDialog() {
        dismissAllowingStateLoss()
        listener?.run()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogTheme)
        // Back presses and taps outside do not close the dialog.
        isCancelable = false

        arguments?.let {
            fromWhereTag = it.getString(FROM_WHERE_KEY, APP_OPEN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRemoveAdsBinding.inflate(inflater, container, false)

        activity?.let {
            zalteTorHelper = AdsHelper.getInstance(it)
        }

        binding.lifecycleOwner = this
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results arrive asynchronously; the activity check drops them if the fragment has been
        // detached by then.
        Purchases.sharedInstance.getOfferingsWith({ error ->
            showError(error.message)
        }) { offerings ->
            activity?.let {
                val offering = offerings.getOffering("default")
                if (offering == null) {
                    showError(getString(R.string.error_get_products))
                    return@let
                }
                adapter.setData(offering.availablePackages)
            }
        }
        // The adapter is attached before offerings arrive and is filled later by setData.
        binding.rvOffers.adapter = adapter
    }

    fun purchase() {
        AnalyticsHelper.logEvent(activity, "btn_premium_click")

        // With no selected package or no product, execution falls through to the products error;
        // otherwise the return skips it.
        adapter.getSelectedItem()?.product?.let { product ->
            PurchaseHelper.purchase(activity, product, object : PurchaseHelper.PurchaseListener {
                override fun onError(error: String?) {
                    showError(error)
                }

                override fun onSuccess() {
                    activity?.let {
                        Toast.makeText(it, R.string.buy_successfully, Toast.LENGTH_SHORT).show()
                        zalteTorHelper?.setShowAds(false)
                        EventTracker.trackEvent("i14r8s")
                        dismissDialog()
                    }
                }
            }, fromWhereTag)
            return
        }
        showError(getString(R.string.error_get_products))
    }

    fun restore() {
        AnalyticsHelper.logEvent(activity, "btn_restore_click")

        // Restores by the fixed identifier remove_ads; unlike purchase, a successful restore sends
        // no tracking event.
        PurchaseHelper.restore(activity, "remove_ads", object : PurchaseHelper.PurchaseListener {
            override fun onError(error: String?) {
                showError(error)
            }

            override fun onSuccess() {
                activity?.let {
                    Toast.makeText(it, R.string.buy_successfully, Toast.LENGTH_SHORT).show()
                    zalteTorHelper?.setShowAds(false)
                    dismissDialog()
                }
            }
        })
    }

    fun setListener(listener: Runnable?) {
        this.listener = listener
    }
}
