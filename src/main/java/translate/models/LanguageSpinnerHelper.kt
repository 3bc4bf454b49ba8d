/*
 * Builds and wires the two searchable language spinners. Both share one adapter filled from the
 * Language enum, start at the indexes stored in TranslatePrefs and write every new selection
 * straight back there. setupSwapButton first runs setupLanguageSpinners and then binds the swap
 * image. A click on that image animates the spinners out and in while exchanging their selections.
 * getLanguageNames and getLanguageCodes walk the enum in the same order, so a spinner position
 * points at the same language in both lists.
 */
package translate.models

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res3.AnimationUtils2
import com.raltevo.ColorResources
import com.raltevo.LayoutResources
import com.raltevo.StringResourceIds
import com.raltevo.views.spinner.MSearchableSpinner
import translate.prefs.TranslatePrefs
import app.util.ActivityCheck

/**
 * Helper class untuk handle operasi spinner bahasa
 */
object LanguageSpinnerHelper {

    /**
     * Setup spinner bahasa dengan styling yang konsisten
     */
    @JvmStatic
    fun setupLanguageSpinners(
        inputSpinner: MSearchableSpinner,
        outputSpinner: MSearchableSpinner
    ) {
        // The input spinner's context supplies the strings, prefs and colors used for both
        // spinners.
        val context = inputSpinner.context
        val selectLanguage = context.getString(StringResourceIds.tr_select_lng)

        inputSpinner.setTitle(selectLanguage)
        outputSpinner.setTitle(selectLanguage)

        // If the context fails ActivityCheck this list is empty, and both spinners get no items.
        val languages = getLanguageNames(context)
        val prefs = TranslatePrefs.create(context)

        // One adapter instance serves both spinners, so a position means the same language in
        // each.
        val adapter = object : ArrayAdapter<String>(
            context,
            LayoutResources.tr_spinner_item_layout,
            languages
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Drop-down rows and the closed view differ only in text color:
                // tr_spinner_text_color here, tr_spinner_title_color in getView. The cast requires
                // each row view to be a TextView.
                return super.getDropDownView(position, convertView, parent).apply {
                    (this as TextView).apply {
                        gravity = Gravity.CENTER
                        isSelected = true
                        setTextColor(ContextCompat.getColor(context, ColorResources.tr_spinner_text_color))
                    }
                }
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return super.getView(position, convertView, parent).apply {
                    (this as TextView).apply {
                        gravity = Gravity.CENTER
                        isSelected = true
                        setTextColor(ContextCompat.getColor(context, ColorResources.tr_spinner_title_color))
                    }
                }
            }
        }.apply {
            // Drop-down rows use the platform layout, while the closed view keeps
            // tr_spinner_item_layout.
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        inputSpinner.adapter = adapter
        outputSpinner.adapter = adapter
        // Restores the last saved pair. The stored values are positions in the shared language
        // list.
        inputSpinner.setSelection(prefs.inputIndex)
        outputSpinner.setSelection(prefs.outputIndex)

        inputSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every selection is persisted at once as the new input index, including one made
                // by swapLanguages.
                prefs.setInputIndex(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        outputSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                prefs.setOutputIndex(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Setup spinner bahasa dan tombol swap
     */
    @JvmStatic
    fun setupSwapButton(
        inputSpinner: MSearchableSpinner,
        outputSpinner: MSearchableSpinner,
        swapLng: ImageView
    ) {
        setupLanguageSpinners(inputSpinner, outputSpinner)
        // The clicked view is passed on, but swapLanguages does not use it.
        swapLng.setOnClickListener { view ->
            swapLanguages(inputSpinner, outputSpinner, view)
        }
    }

    /**
     * Tukar bahasa input dan output dengan animasi
     */
    private fun swapLanguages(
        inputSpinner: MSearchableSpinner,
        outputSpinner: MSearchableSpinner,
        @Suppress("Unused") view: View
    ) {
        val context = inputSpinner.context
        // A new TranslatePrefs is created for each swap and reads the indexes the listeners last
        // stored.
        val prefs = TranslatePrefs.create(context)

        val animOut = AnimationUtils2

        // Output slides out to the left and input to the right. Each spinner zooms back in from
        // its own animation callback.
        animOut.slideOutLeft(arrayOf<View>(outputSpinner), {
            refreshOutputSpinner(outputSpinner)
        })
        animOut.slideOutRight(arrayOf<View>(inputSpinner), {
            refreshInputSpinner(inputSpinner)
        })

        // Update data spinner sekalian
        // The selections change straight away while the animations run. Input takes the stored
        // output index and output takes the stored input index, both read before either changes,
        // since a selection change is written back to prefs at once.
        val input = prefs.inputIndex
        // For example, with input 3 and output 7 stored, input moves to 7 and output to 3. Each
        // listener then stores its new position.
        inputSpinner.setSelection(prefs.outputIndex)
        outputSpinner.setSelection(input)
    }

    /**
     * Callback setelah animasi keluar output spinner
     */
    private fun refreshOutputSpinner(
        outputSpinner: MSearchableSpinner
    ) {
        AnimationUtils2.zoomIn(outputSpinner)
    }

    /**
     * Callback setelah animasi keluar input spinner
     */
    private fun refreshInputSpinner(
        inputSpinner: MSearchableSpinner
    ) {
        AnimationUtils2.zoomInReverse(inputSpinner)
    }

    /**
     * Get list language names dari Language enum (resource-based)
     */
    fun getLanguageNames(context: Context?): ArrayList<String> {
        // Both list getters return an empty list when the context fails ActivityCheck. Otherwise
        // the context is asserted non-null with !! before the list is built.
        if (!ActivityCheck.isAvailable(context)) return ArrayList()
        return buildLanguageList(context!!, returnCode = false)
    }

    /**
     * Get list language codes
     */
    fun getLanguageCodes(context: Context?): ArrayList<String> {
        if (!ActivityCheck.isAvailable(context)) return ArrayList()
        return buildLanguageList(context!!, returnCode = true)
    }

    /**
     * Bangun daftar nama (lewat resource id) atau kode dari Language enum.
     */
    private fun buildLanguageList(
        context: Context,
        returnCode: Boolean
    ): ArrayList<String> {
        val out = ArrayList<String>()
        // Entries are taken in declaration order, so a name and a code at the same index belong to
        // the same language. For example, spinner position 0 maps to the first enum entry's code.
        for (tag in Language.entries) {
            out.add(if (returnCode) tag.code else context.getString(tag.nameRes))
        }
        return out
    }
}
