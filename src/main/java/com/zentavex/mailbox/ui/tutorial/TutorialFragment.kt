/*
 * Shows tutorial pages in a non-cancelable bottom sheet whose next button steps through the pager
 * and closes the sheet on the last page. The page array comes from the "tuts" argument. The page
 * and count values, updated from onPageSelected, drive updateButtonText. It relabels the button
 * and, on the last page, hides it behind a loading indicator until adLoaded is set or the timeout
 * fires. When ads are enabled a native ad is shown at the bottom, and a DismissListener is
 * notified when the sheet closes.
 */
package com.zentavex.mailbox.ui.tutorial

import ads.AdsHelper
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentavex.mailbox.R
import com.zentavex.mailbox.activities.IntroActivity
import com.zentavex.mailbox.adapters.TutAdapter
import com.zentavex.mailbox.databinding.FragmentTutorialBinding
import com.zentavex.mailbox.models.Tut
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ActivityCheck

class TutorialFragment : BottomSheetDialogFragment(), ViewPager.OnPageChangeListener {

    companion object {
        @JvmStatic fun newInstance() = TutorialFragment()
    }

    internal lateinit var binding: FragmentTutorialBinding
    var page = 0
    var count = 0
    private var timeout = false
    private var counter: Job? = null

    private var dismissListener: DismissListener? = null

    /**
     * Set from outside; the binding check lets it be assigned before onCreateView without touching
     * an uninitialised binding.
     */
    var adLoaded = false
        set(value) {
            field = value
            if (::binding.isInitialized) {
                updateButtonText()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)

        activity?.let { activity ->
            if (AdsHelper.getInstance(activity).shouldShowAds()) {
                IntroActivity.getNativeAdHelper()?.let { adHelper ->
                    adHelper.showNativeAd(activity, binding.bottomNative)
                }
            }
        }

        // Without arguments the host's back press runs instead, which leaves count at 0 and the
        // pager without an adapter.
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            val tuts = it.getSerializable("tuts") as Array<Tut>
            count = tuts.size
            binding.tutPager.adapter = TutAdapter(tuts)
        } ?: run {
            activity?.onBackPressed()
        }

        // Stop waiting for the ad after 15 seconds so the last page can be left
        counter?.cancel()
        // Runs in the fragment's lifecycle scope rather than the view's; the previous job is
        // cancelled first, so only one timer runs when the view is recreated.
        counter = lifecycleScope.launch {
            delay(15 * 1000)
            timeout = true
            updateButtonText()
        }
        updateButtonText()
        return binding.root
    }

    /**
     * The listener is notified before the base dismissal handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dots.setViewPager(binding.tutPager)
        binding.tutPager.addOnPageChangeListener(this)
        binding.btnNext.setOnClickListener {
            // On the last index, for example page 2 of count 3, the button closes the sheet
            // instead of advancing.
            if (binding.tutPager.currentItem == count - 1) {
                dismiss()
            } else {
                binding.tutPager.currentItem++
            }
        }

        binding.tutPager.setOnTouchListener(PagerSwipeListener(this, requireActivity()))
    }

    override fun onStart() {
        super.onStart()

        // Makes the window background transparent and sizes the sheet to full width and content
        // height.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun updateButtonText() {
        // Skips updates once the fragment is gone, because the timer or the adLoaded setter may
        // fire late.
        if (!ActivityCheck.isFragmentAlive(this)) return
        val last = page == count - 1
        binding.btnNext.text = getString(if (last) {
            R.string.download_tuts
        } else {
            R.string.next
        })
        if (page == count) dismiss()

        // Example: with count 3 and page 2, no ad and no timeout, the spinner shows and the button
        // turns invisible but keeps its layout space.
        binding.loading.visibility = if (last && !adLoaded && !timeout) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (last && !adLoaded && !timeout) View.INVISIBLE else View.VISIBLE
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        page = position
        updateButtonText()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    interface DismissListener {
        fun onDismissed()
    }
}
