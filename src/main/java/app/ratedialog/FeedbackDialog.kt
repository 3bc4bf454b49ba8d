/*
 * Runs a rating dialog fragment. A star bar swaps the header image and the texts. A reason spinner
 * and a text box decide whether the send button is enabled. On submit, the dialog builds a
 * RateUser record from device, locale and feedback data and writes it to Firebase under
 * "rate/<stored rate value>". It then hands control back to the base class. The binding is created
 * in onCreateView and every listener is wired in onViewCreated, so no handler can run before the
 * binding exists.
 */
package app.ratedialog

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.res3.KeyboardUtils
import app.res5.StringIds
import com.bumptech.glide.Glide
import com.google.firebase.database.FirebaseDatabase
import com.leo.databinding.RDialogRateBinding
import com.cyrilix.RateUser
import com.willy.ratingbar.BaseRatingBar
import java.text.SimpleDateFormat
import java.util.Locale

class FeedbackDialog : RateDialogFragment(), TextWatcher {

    /**
     * Assigned in onCreateView; every handler and helper below reads it, so none may be called
     * earlier.
     */
    private lateinit var binding: RDialogRateBinding

    /**
     * Upper-cases only the first character: "x1 pro" becomes "X1 pro", an already capitalised
     * string is returned as is, and null or empty gives "".
     */
    private fun capitalize(str: String?): String {
        if (str == null || str.isEmpty()) return ""
        val first = str[0]
        return if (first.isUpperCase()) str else first.uppercaseChar().toString() + str.substring(1)
    }

    /**
     * Gathers the rate value, the spinner reason plus the typed text, device and locale details
     * and a timestamp into one record, writes it, then closes the flow through the base class.
     */
    private fun submitFeedback() {
        val rateValue = super.getStoredRateValue()

        val firebaseDatabase = FirebaseDatabase.getInstance()
        // Because setValue replaces whatever sits at that path, a second submit with the same
        // stored rate value overwrites the earlier record.
        val reportRef = firebaseDatabase.getReference("rate/$rateValue")

        // With nothing selected (-1), the -1 fallback in getFeedbackText supplies the reason.
        // The result is "<reason> => <typed text>".
        val feedbackText = binding.fbSpinner.selectedIndex.let {
            getFeedbackText(
                context,
                binding.fbSpinner.selectedIndex
            ) + " => " + binding.edtFeedback.text
        }

        val deviceName = getDeviceName()
        val osVersion = Build.VERSION.SDK_INT
        // Day/month/year with a 24-hour clock, using the default locale and the device time zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")

        val currentDateTime = sdf.format(System.currentTimeMillis())
        val user = RateUser(
            deviceName,
            super.getRating(),
            osVersion.toString(),
            feedbackText,
            currentDateTime,
            Locale.getDefault().displayCountry,
            Locale.getDefault().displayLanguage
        )

        // The write is fired without waiting for a result, so the thanks toast below appears
        // whether or not it succeeds.
        reportRef.setValue(user)

        // The keyboard and toast need a live activity; the base onSubmitClicked call still runs
        // when the fragment is detached.
        if (context != null){
            val act = activity
            if (act != null){
                KeyboardUtils.hideKeyboard(act)
                Toast.makeText(act, StringIds.feedback_send_thanks, Toast.LENGTH_SHORT).show()
            }
        }

        super.onSubmitClicked()
    }


    /**
     * Only user-driven changes store the rating and restyle the header and texts; the rate-now
     * button state below is refreshed for every change, including programmatic ones.
     */
    private fun onRatingChanged(view: View, ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            setRating(rating)

            // Maps stars to a zero-based image index: 0 and 1 both give 0, 3.5 truncates to 3 and
            // gives 2, and 5 gives 4.
            val index = if (rating == 0f) 0 else (rating.toInt() - 1)
            val starImageId = RatingStarImages.instance.getStarImageIds()[index]

            // Loads into the header through Glide, which is tied to the view's context.
            Glide.with(view.context)
                .load(starImageId)
                .into(binding.header)

            // Update other UI elements
            binding.txtMaybeLater.text = getString(
                if (rating >= 4f) StringResourceIds.r_maybe_later2 else StringResourceIds.r_maybe_later
            )
            // Ratings of 4 and above use the "2" variants of the three texts; 3.5 still gets the
            // plain ones.
            binding.rateNowText.text = getString(
                if (rating >= 4f) StringResourceIds.r_rate_now2 else StringResourceIds.r_rate_now
            )
            binding.rateTitle.text = getString(
                if (rating >= 4f) StringResourceIds.r_enjoying_the_app2 else StringResourceIds.r_enjoying_the_app
            )
        }

        // Update button state
        binding.btnRateNow.isEnabled = rating != 0f
        // Zero stars leaves rate-now disabled and half transparent, matching the state set in
        // onCreateView.
        binding.btnRateNow.alpha = if (rating == 0f) 0.5f else 1f
    }


    /**
     * Enabling the send button depends on both the spinner and the text, so a new selection
     * re-runs the same check as typing.
     */
    private fun onSpinnerSelected(position: Int, item: String?, id: Int, value: String) {
        updateSubmitButton(binding.edtFeedback.text.toString())
    }

    /**
     * Wired to btnRateNow; the base class decides what a rate action does.
     */
    private fun onCancelClick(view: View) {
        super.onRateClicked()
    }

    /**
     * Both this and the dismiss handler end in the same base call.
     */
    private fun onMaybeLaterClick(view: View) {
        super.onNotNowClicked()
    }

    private fun onNotNowClick(view: View) {
        super.onNotNowClicked()
    }


    private fun onSubmitClick(view: View) {
        submitFeedback()
    }

    /**
     * Send is disabled only when the spinner is at position 6 or has no selection and the text is
     * empty. For example, position 2 with "" is enabled, position 6 with "" is disabled, and
     * position 6 with "slow" is enabled.
     */
    private fun updateSubmitButton(text: CharSequence?) {
        if ((binding.fbSpinner.selectedIndex == 6 || binding.fbSpinner.selectedIndex == -1) && text.toString()
                .isEmpty()
        ) {
            binding.btnSendFeedback.isEnabled = false
            binding.btnSendFeedback.alpha = 0.5f
        } else {
            binding.btnSendFeedback.isEnabled = true
            binding.btnSendFeedback.alpha = 1f
        }
    }

    /**
     * Runs the motion layout to its end state and hides the star bar and linearLayout3, leaving
     * the feedback form.
     */
    override fun onLowRating() {
        binding.rootLayout.transitionToEnd()
        binding.rateBar.visibility = View.GONE
        binding.linearLayout3.visibility = View.GONE
    }


    /**
     * Avoids repeating the maker: "acme" with model "Acme X1" gives "Acme X1", while model "X1"
     * gives "Acme X1" as well, by prefixing the capitalised maker.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase(Locale.ROOT).contains(manufacturer.lowercase(Locale.ROOT))) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }


    /**
     * Resolves the reason through an English configuration, so stored text does not depend on the
     * device language. Spinner position n reads textIds[n], -1 falls back to the last entry, and a
     * null context gives "".
     */
    fun getFeedbackText(context: Context?, index: Int): String {
        context ?: return ""

        // Works on a copy, so the context's own configuration is left untouched.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.ENGLISH)

        val textIds = intArrayOf(
            StringIds.feedback_4,
            StringIds.feedback_5,
            StringIds.feedback_2,
            StringIds.feedback_6,
            StringIds.feedback_3,
            StringIds.feedback_1,
            StringIds.feedback_7
        )

        return if (index == -1)
            context.createConfigurationContext(config).getText(textIds[6]).toString()
        else
            context.createConfigurationContext(config).getText(textIds[index]).toString()
    }

    /**
     * Inflates the binding and exposes this fragment to the layout as its view model. It starts
     * with send checked against the empty text box and rate-now disabled until stars are chosen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RDialogRateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(this)

        updateSubmitButton(binding.edtFeedback.text.toString())
        binding.btnRateNow.isEnabled = false
        binding.btnRateNow.alpha = 0.5f
        // Selected state is what lets a marquee-style TextView scroll its text.
        binding.rateTitle.isSelected = true

        return binding.root
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Fires on every edit, so send toggles as soon as the box becomes empty or non-empty; the
     * other two watcher callbacks do nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSubmitButton(s)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rating listener
        binding.rateBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(view, ratingBar, rating, fromUser)
        }

        // TextChanged listener
        binding.edtFeedback.addTextChangedListener(this)

        // The listener is typed with String items to match the value parameter onSpinnerSelected
        // takes.
        binding.fbSpinner.setOnSpinnerItemSelectedListener<String> { position, item, id, value ->
            onSpinnerSelected(position, item, id, value)
        }

        binding.btnRateNow.setOnClickListener {
            onCancelClick(it)
        }
        binding.btnMaybeLater.setOnClickListener {
            onMaybeLaterClick(it)
        }
        binding.dismissDialog.setOnClickListener {
            onNotNowClick(it)
        }

        // Submit button
        binding.btnSendFeedback.setOnClickListener {
            onSubmitClick(it)
        }

    }


}
