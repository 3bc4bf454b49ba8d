/*
 * Presents a non-cancelable consent dialog whose buttons record yes or no through WhStickerHelper
 * and then close it. A factory stores the listener and turns off cancel. onViewCreated wires the
 * buttons and a checkbox image whose flag is read on click. onDismiss then tells the listener on
 * the UI thread once the dialog closes.
 */
package com.github.zaltetor.prinerel.consent

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.github.zaltetor.prinerel.R

import helper.WhStickerHelper

import app.util.ActivityCheck

class ZalteTorGDPRDialog : DialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "ZalteTorGDPRDialog"

        @JvmStatic
        fun newInstance(listener: WhStickerHelper.Listener?): ZalteTorGDPRDialog {
            return createInstance(listener)
        }

        fun createInstance(listener: WhStickerHelper.Listener?): ZalteTorGDPRDialog {
            val gdpr = ZalteTorGDPRDialog()
            gdpr.listener = listener
            // With cancel off, back presses and outside touches cannot close the dialog, so a
            // button click is the way out.
            gdpr.isCancelable = false
            return gdpr
        }

        fun setConsent(activity: Activity?, consent: Boolean) {
            // Skips storing anything when ActivityCheck rejects the activity.
            if (!ActivityCheck.isValid(activity)) return
            WhStickerHelper.setConsent(activity!!, consent)
        }

    }

    private var isConsentChecked = true
    private var listener: WhStickerHelper.Listener? = null


    override fun onClick(view: View?) {
        // Consent is true only for the Yes button with the box still ticked; the thanks button, a
        // null view or an unticked box all store false.
        val consent = view != null && view.id == R.id.btn_yes && isConsentChecked
        Log.d(TAG, "onClick: consent:$consent")
        setConsent(activity, consent)
        // Any exception thrown by dismiss is ignored.
        try {
            dismiss()
        } catch (ex: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zaltetor_gdpr_dialog,
            container, false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told only while the activity passes the check; otherwise it gets no
        // callback.
        if (ActivityCheck.isValid(activity)) activity?.runOnUiThread { listener?.onDismiss() }

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background at full screen width leaves all visible styling to the
        // inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txtDialog = view.findViewById<TextView>(R.id.txt_dialog)!!
        val btnYes = view.findViewById<TextView>(R.id.btn_yes)!!
        val btnThanks = view.findViewById<TextView>(R.id.btn_thanks)!!
        val btnTap = view.findViewById<TextView>(R.id.btn_tap)!!
        val consentCheck = view.findViewById<ImageView>(R.id.image_consent_checked)!!

        //make all links in the text clickable
        Linkify.addLinks(txtDialog, Linkify.ALL)
        txtDialog.movementMethod = LinkMovementMethod.getInstance()

        btnYes.setOnClickListener(this)
        btnThanks.setOnClickListener(this)
        // The tap button swaps itself out for the thanks button, so declining takes two taps.
        btnTap.setOnClickListener {
            btnTap.visibility = View.GONE
            btnThanks.visibility = View.VISIBLE
        }
        consentCheck.setOnClickListener {
            // Toggles the flag read by onClick and swaps the image to match; the flag starts
            // checked.
            isConsentChecked = !isConsentChecked
            consentCheck.setImageResource(if (isConsentChecked) R.drawable.prinerel_consent_checked else R.drawable.prinerel_consent_unchecked)
        }

    }
}
