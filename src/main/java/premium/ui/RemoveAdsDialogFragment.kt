/*
 * Shows a full-screen dialog that sells ad removal. When the view is created it asks RevenueCat
 * for offerings and loads the packages of the "default" offering into RemoveAdsAdapter, which is
 * shown in rvOffers. It also sets up a description that collapses and expands. The binding gets
 * the fragment as its view model, and its public click methods send purchase or restore through
 * PurchaseUtils. On success each turns ads off in AdFilter and calls finishAndNotify, which
 * dismisses the dialog and then runs the callback given to setDismissCallback.
 */
package premium.ui

import ad.filter.AdFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.zentavex.mailbox.databinding.FragmentRemoveAdsBinding
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import app.res5.StringIds
import app.res6.StringRes
import app.res6.StyleRes
import app.menu.RemoveAdsAdapter
import app.ui.UiHelper
import billing.PurchaseUtils
import billing.PurchaseUtils.PurchaseListener
import app.analytics2.AdjustTracker
import analytics.firebase.firebase
import com.google.firebase.Firebase

class RemoveAdsDialogFragment : DialogFragment() {

    private var _binding: FragmentRemoveAdsBinding? = null
    /**
     * Non-null accessor that is valid only while _binding is set, from onCreateView onward;
     * reading it when _binding is null throws.
     */
    private val binding get() = _binding!!

    /**
     * Set only if an activity is attached during onCreateView; while it stays null, the success
     * handlers skip turning ads off.
     */
    private var premiumPrefs: AdFilter? = null
    /**
     * Stays null when no arguments bundle was supplied, and onPurchaseClick then passes an empty
     * string instead.
     */
    private var fromWhere: String? = null

    private var onDismissListener: Runnable? = null

    private val adapter = RemoveAdsAdapter()
    /**
     * Starts true, so the first tap on the description takes the expand branch; each tap then
     * flips it.
     */
    private var descriptionExpanded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "app_open" default applies only when a bundle exists but has no value under the
            // key.
            fromWhere = it.getString(FROM_WHERE_KEY, "app_open")
        }
        // Style must be set before the dialog is built, which is why it happens here rather than
        // in onCreateView.
        setStyle(STYLE_NORMAL, StyleRes.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRemoveAdsBinding.inflate(inflater, container, false)
        activity?.let { premiumPrefs = AdFilter.Companion.getInstance(it) }
        with(binding) {
            setViewModel(this@RemoveAdsDialogFragment)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Firebase.firebase.logEvent("user_at_subscription_page", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both callbacks arrive later, so the adapter is attached below while still empty and
        // fills in once setPackages runs.
        Purchases.sharedInstance.getOfferingsWith({ message: PurchasesError ->
            showMessage(message.message)
        }) { offerings: Offerings ->
            if (offerings.all.isEmpty()) {
                // No offerings at all means there is nothing to list, so only a generic error
                // toast appears.
                showMessage(getString(StringIds.utils_error))
                return@getOfferingsWith
            }
            activity?.let {
                // Only the offering with identifier "default" is read; any other offering is
                // ignored.
                val current = offerings.getOffering("default")
                if (current == null) {
                    showMessage(getString(StringIds.utils_error))
                    return@getOfferingsWith
                }
                val availablePackages = current.availablePackages
                adapter.setPackages(availablePackages)
            }
        }
        binding.rvOffers.adapter = adapter
        setupReadMoreText()
    }

    private fun setupReadMoreText() {
        val fullText = getString(StringRes.premium_desc)
        val readMore = activity?.getString(StringRes.read_more)
        binding.tvBottom.apply {
            // Set initial max lines
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            text = fullText

            // Shorten the text to two lines and append the read-more label
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (layout.lineCount == 2) {
                    // Truncate text to fit two lines
                    val startOffset = layout.getLineStart(0) // Start of the first line
                    var visibleText = fullText
                    // Example: with a 150-character description, the first 80 characters are kept,
                    // trimmed, and followed by "... " and the read-more label; a text of 80 or
                    // fewer characters is kept whole before the suffix.
                    if (fullText.length > 80) {
                        visibleText = fullText.substring(startOffset, 80)
                    }

                    // Assigning text causes another layout pass, so this listener runs again after
                    // every change it makes.
                    text = "${visibleText.trim()}... $readMore"
                } else if (layout.lineCount > 2) {
                    // Expand text
                    text = fullText
                }
            }
            // Handle click to expand/collapse
            setOnClickListener {
                if (descriptionExpanded) {
                    // Expand the text
                    maxLines = Integer.MAX_VALUE
                    text = fullText
                } else {
                    // Collapse the text
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    text = fullText
                }
                descriptionExpanded = !descriptionExpanded
            }
        }
    }

    private fun showMessage(string: String?) {
        if (activity != null) {
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dismisses first and then runs the callback; allowing state loss lets the dismissal go
     * through even after the host's state has been saved.
     */
    fun finishAndNotify() {
        dismissAllowingStateLoss()
        onDismissListener?.run()
    }

    fun onPurchaseClick() {
        UiHelper.logEvent("btn_premium_click")
        // Null when nothing is selected or packages have not loaded yet, which leads to the error
        // toast below.
        val pkg = adapter.getSelectedPackage()
        val selectedProduct = pkg?.product
        if (selectedProduct == null) {
            showMessage(getString(StringIds.utils_error))
            return
        }

        // The entry point read in onCreate is passed along as the last argument.
        PurchaseUtils.purchaseProduct(activity, selectedProduct, object : PurchaseListener {
            override fun onFailure(message: String?) {
                showMessage(message)
            }

            override fun onSuccess() {
                // Everything in this block runs only while attached; after detachment a success
                // changes nothing here.
                activity?.let {
                    Toast.makeText(it, StringRes.subscription_successfull, Toast.LENGTH_SHORT).show()
                    premiumPrefs?.setAdsEnabled(false)
                    // Sent only for a new purchase; a restore does the same work without this
                    // event.
                    AdjustTracker.trackEvent("i14r8s")
                    finishAndNotify()
                }
            }
        }, fromWhere ?: "")
    }

    fun onRestoreClick() {
        UiHelper.logEvent("btn_restore_click")
        // Restores the entitlement named "remove_ads"; success handling matches a purchase apart
        // from the tracking event.
        PurchaseUtils.restoreEntitlement(activity, "remove_ads", object : PurchaseListener {
            override fun onFailure(message: String?) {
                showMessage(message)
            }

            override fun onSuccess() {
                activity?.let {
                    Toast.makeText(it, StringRes.subscription_successfull, Toast.LENGTH_SHORT).show()
                    premiumPrefs?.setAdsEnabled(false)
                    finishAndNotify()
                }
            }
        })
    }

    fun setDismissCallback(runnable: Runnable?) {
        onDismissListener = runnable
    }

    companion object {
        private const val FROM_WHERE_KEY = "from_where_key"

        private val HOME_BTN_CLICK: String = "home_btn_click"

        /**
         * Exposes the private key so callers can store the entry point in this fragment's
         * arguments.
         */
        fun getFromWhereKey() = FROM_WHERE_KEY
    }
}
