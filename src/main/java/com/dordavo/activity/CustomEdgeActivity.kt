/*
 * Lets the user build a custom edge gradient of two to four colors by dragging indicators along a
 * color bar. onCreate must keep its order: the binding and views come first, then the stored
 * colors and positions are loaded, then the indicator paths and the color-bar bitmap are set up
 * before any drag can sample it. Each drag yields a fraction, which picks a pixel column from the
 * bitmap. That pixel's color goes into the matching colorN field, and the preview is redrawn from
 * the first colorCount colors. Colors and fractions are saved through EdgePrefs on pause and on
 * back, while Create saves a snapshot and appends a new model to the stored custom list.
 */
package com.dordavo.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.jalnetor.JalneTorModel
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.EdgeItem
import app.resources.StringResources
import app.resources.ViewIds
import app.ui2.SwipeTouchListener
import app.ui2.saveToFile
import app.ui2.setGradientBackground
import app.ui2.showToast
import com.dordavo.databinding.ElActivityCustomEdgeBinding
import com.dordavo.utils.EdgePrefs
import com.flyco.tablayout.SegmentTabLayout
import com.richpath.RichPath
import com.richpath.RichPathView
import callback.BooleanCallback
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectListener

class CustomEdgeActivity : AppCompatActivity() {
    /**
     * Named fill paths inside the four indicator views. Each stays null when its view has no path
     * of the expected name, and then fill updates for it are skipped.
     */
    private var indicatorPath1: RichPath? = null
    private var indicatorPath2: RichPath? = null
    private var indicatorPath3: RichPath? = null
    private var indicatorPath4: RichPath? = null
    private lateinit var binding: ElActivityCustomEdgeBinding
    private lateinit var tbLayout: SegmentTabLayout
    private lateinit var imagePalette: ImageView
    private lateinit var imageGradient: ImageView
    private lateinit var imageIndicator1: RichPathView
    private lateinit var imageIndicator2: RichPathView
    private lateinit var imageIndicator3: RichPathView
    private lateinit var imageIndicator4: RichPathView
    private lateinit var layoutIndicator: FrameLayout
    private lateinit var imageBack: ImageView
    private lateinit var btnCreate: TextView
    private var colorPickerBitmap: Bitmap? = null
    private lateinit var cardSweet: CardView

    private val config by lazy { EdgePrefs.getSelectedGradient() }
    /**
     * Defaults only: loadSavedGradient overwrites all four colors and all four fractions during
     * onCreate.
     */
    private var color1 = -15449397
    private var color2 = -14174927
    private var color3 = -2575098
    private var color4 = -302561
    private var fraction1 = 0.09465055f
    private var fraction2 = 0.51902664f
    private var fraction3 = 0.7164201f
    private var fraction4 = 0.8819176f
    /**
     * Number of colors in the preview, from 2 to 4. It starts at 3 to match tab 1, which
     * setupTabLayout selects first.
     */
    private var colorCount = 3
    /**
     * Item passed in by the intent, or null when the extra is missing or not an EdgeItem. When it
     * is null, Create skips the popup.
     */
    private var edgeConfigure: EdgeItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBinding()
        initViews()
        loadSavedGradient()
        setupTabLayout()
        initIndicators()
        setupGradientBackground()
        loadColorPickerBitmap()
        setupLayoutObserver()
        setupClickListeners()
    }

    private fun initializeBinding() {
        binding = ElActivityCustomEdgeBinding.inflate(layoutInflater)
        // API 33 and up use the typed overload. Older versions cast with as?, so a value of the
        // wrong type becomes null instead of throwing.
        this.edgeConfigure =
            intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("edgeConfigure",EdgeItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("edgeConfigure") as? EdgeItem
                }
            }
        setContentView(binding.root)
        // The theme decides which of the two tab layouts becomes tbLayout. The other is made
        // INVISIBLE, not GONE, so it still takes its place in the layout.
        if (EdgeMainActivity.isLightTheme) {
            tbLayout = binding.tabLayoutLight
            binding.tabLayout.visibility = View.INVISIBLE
            binding.rootView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color_light))
            binding.imageBack.setImageResource(DrawableIds.edge_light_back_ic)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, ColorResources.edge_light_chinese_black))
            binding.layoutPalette.setBackgroundResource(DrawableIds.bg_rounded_4_ghost_white)
            binding.layoutBorder.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color_light))
            binding.imageCardPreview.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color_light))
            binding.cardSweet.backgroundTintList=ContextCompat.getColorStateList(this, ColorResources.edge_main_bg_color_light)
        } else {
            tbLayout = binding.tabLayout
            binding.tabLayoutLight.visibility = View.INVISIBLE
            binding.rootView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color))
            binding.imageBack.setImageResource(DrawableIds.edge_ic_arrow_back_result)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, ColorResources.edge_white))
            binding.layoutPalette.setBackgroundResource(DrawableIds.edge_rounded_black_bg)
            binding.layoutBorder.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color))
            binding.imageCardPreview.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color))
            binding.cardSweet.backgroundTintList=ContextCompat.getColorStateList(this, ColorResources.edge_main_bg_color)
        }
    }

    private fun initViews() {
        // The !! makes a missing id fail at once here, not later in a listener.
        imagePalette = findViewById<ImageView>(ViewIds.image_palette)!!
        imageGradient = findViewById<ImageView>(ViewIds.image_gradient)!!
        imageBack = findViewById<ImageView>(ViewIds.image_back)!!
        btnCreate = findViewById<TextView>(ViewIds.btn_create)!!
        cardSweet = findViewById<CardView>(ViewIds.card_sweet)!!

        imageIndicator1 = findViewById<RichPathView>(ViewIds.image_indicator_1)!!
        imageIndicator2 = findViewById<RichPathView>(ViewIds.image_indicator_2)!!
        imageIndicator3 = findViewById<RichPathView>(ViewIds.image_indicator_3)!!
        imageIndicator4 = findViewById<RichPathView>(ViewIds.image_indicator_4)!!
        layoutIndicator = findViewById<FrameLayout>(ViewIds.layout_indicator)!!
    }

    // Restores the last stored colors (first) and indicator positions (second)
    private fun loadSavedGradient() {
        // The first access of the lazy config reads the prefs. Both lists need at least four
        // entries, or this throws IndexOutOfBoundsException.
        color1 = config.first[0]
        color2 = config.first[1]
        color3 = config.first[2]
        color4 = config.first[3]
        fraction1 = config.second[0]
        fraction2 = config.second[1]
        fraction3 = config.second[2]
        fraction4 = config.second[3]
    }

    private fun setupTabLayout() {
        tbLayout.setTabData(
            arrayOf(
                getString(StringResources.edge_2_colors),
                getString(StringResources.edge_3_colors),
                getString(StringResources.edge_4_color)
            )
        )
        // Tab 1 is the three-color option, in step with the colorCount default and the three-color
        // gradient drawn in setupGradientBackground.
        tbLayout.currentTab = 1
        updateIndicatorVisibility(showInd3 = true, showInd4 = false)

        tbLayout.setOnTabSelectListener(object : TabSelectListener {
            override fun onTabSelect(position: Int) {
                // Maps the tab position to a count: tab 0 gives 2 colors and tab 2 gives 4. The
                // gradient is redrawn before the indicators are hidden or shown.
                colorCount = position + 2
                applyGradientColors()
                when (position) {
                    0 -> updateIndicatorVisibility(false, false)
                    1 -> updateIndicatorVisibility(true, false)
                    2 -> updateIndicatorVisibility(true, true)
                }
            }

            override fun onTabReselect(position: Int) {
                Log.d("CustomEdgeActivity", "onTabReselect: position:$position")
            }
        })
    }

    private fun initIndicators() {
        // These names must match the path names inside each indicator's vector drawable. Otherwise
        // the path field stays null.
        indicatorPath1 = imageIndicator1.findRichPathByName("indicatorFillColor1")
        indicatorPath2 = imageIndicator2.findRichPathByName("indicatorFillColor2")
        indicatorPath3 = imageIndicator3.findRichPathByName("indicatorFillColor3")
        indicatorPath4 = imageIndicator4.findRichPathByName("indicatorFillColor4")
    }

    private fun setupGradientBackground() {
        // Always draws three colors, which matches the starting tab. Later changes go through
        // applyGradientColors.
        imageGradient.setGradientBackground(intArrayOf(color1, color2, color3))
    }

    private fun loadColorPickerBitmap() {
        // Decoded once and shared by every drag. If decoding gives null, sampleColorFromBitmap
        // does nothing.
        colorPickerBitmap = BitmapFactory.decodeResource(resources, DrawableIds.edge_bar_color_picker_result)
    }

    private fun setupLayoutObserver() {
        // The listener is never removed, so it fires on every layout pass. Each time it installs
        // fresh touch listeners built with the container width as it is then. Before the first
        // layout that width is 0.
        layoutIndicator.viewTreeObserver.addOnGlobalLayoutListener {
            setupIndicatorTouchListeners()
        }
    }

    private fun setupClickListeners() {
        btnCreate.setOnClickListener { onCreateButtonClick(it) }
        imageBack.setOnClickListener { onBackClicked(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupIndicatorTouchListeners() {
        // Each callback stores the reported fraction for its own indicator, raises that indicator,
        // and samples a color for it. Indicator 1 always writes fraction1, and the same holds for
        // the other three.
        imageIndicator1.setOnTouchListener(SwipeTouchListener(layoutIndicator.width) {
            fraction1 = it
            highlightIndicator(imageIndicator1)
            sampleColorFromBitmap(indicatorPath1, it)
        })

        imageIndicator2.setOnTouchListener(SwipeTouchListener(layoutIndicator.width) {
            fraction2 = it
            highlightIndicator(imageIndicator2)
            sampleColorFromBitmap(indicatorPath2, it)
        })

        imageIndicator3.setOnTouchListener(SwipeTouchListener(layoutIndicator.width) {
            fraction3 = it
            highlightIndicator(imageIndicator3)
            sampleColorFromBitmap(indicatorPath3, it)
        })

        imageIndicator4.setOnTouchListener(SwipeTouchListener(layoutIndicator.width) {
            fraction4 = it
            highlightIndicator(imageIndicator4)
            sampleColorFromBitmap(indicatorPath4, it)
        })
    }

    private fun highlightIndicator(indicator: RichPathView) {
        // All four are reset to 1 before the touched one gets 2. This way only the indicator being
        // dragged draws above the ones it overlaps.
        imageIndicator1.elevation = 1f
        imageIndicator2.elevation = 1f
        imageIndicator3.elevation = 1f
        imageIndicator4.elevation = 1f

        when {
            indicator == imageIndicator1 -> imageIndicator1.elevation = 2f
            indicator == imageIndicator2 -> imageIndicator2.elevation = 2f
            indicator == imageIndicator3 -> imageIndicator3.elevation = 2f
            indicator == imageIndicator4 -> imageIndicator4.elevation = 2f
        }
    }

    private fun applyGradientColors() {
        // Any colorCount outside 2 to 4 leaves the current background unchanged.
        when (colorCount) {
            2 -> imageGradient.setGradientBackground(intArrayOf(color1, color2))
            3 -> imageGradient.setGradientBackground(intArrayOf(color1, color2, color3))
            4 -> imageGradient.setGradientBackground(intArrayOf(color1, color2, color3, color4))
        }
    }

    private fun sampleColorFromBitmap(indicator: RichPath?, fraction: Float) {
        colorPickerBitmap?.let { bitmap ->
            val x = (bitmap.width.toFloat() * fraction).toInt()
            if (x < 0 || x >= bitmap.width) return

            // Samples the middle row, so only the horizontal position picks the color.
            val y = bitmap.height / 2
            val pixelColor = bitmap.getPixel(x, y)
            // Rebuilding the color from red, green and blue alone makes it fully opaque, whatever
            // the alpha of the bitmap pixel.
            val finalColor = Color.rgb(
                Color.red(pixelColor),
                Color.green(pixelColor),
                Color.blue(pixelColor)
            )

            indicator?.setFillColor(finalColor)
            // The field is updated before the gradient is redrawn, so the preview shows the new
            // color at once.
            updateColorVariable(indicator, finalColor)
            applyGradientColors()
        }
    }

    private fun updateColorVariable(indicator: RichPath?, color: Int) {
        // Compares against the stored path fields to find which colorN to set. A path that matches
        // none of them changes nothing.
        when (indicator) {
            indicatorPath1 -> color1 = color
            indicatorPath2 -> color2 = color
            indicatorPath3 -> color3 = color
            indicatorPath4 -> color4 = color
        }
    }

    private fun setIndicatorPosition(path: RichPath?, color: Int, view: RichPathView, fraction: Float) {
        path?.setFillColor(color)
        // Animates the indicator's left edge to the same fraction of the container width. For
        // example, a width of 800 and fraction 0.25 give x = 200.
        view.animate().x(layoutIndicator.width * fraction)
    }

    private fun onCreateButtonClick(view: View) {
        val listener = BooleanCallback { isSuccess -> onConfirmResult(isSuccess) }
        // With an EdgeItem, the popup reports its result through the listener. Without one,
        // success is passed at once, so the create step still runs.
        edgeConfigure?.showPopup(this, listener) ?: listener.accept(true)
    }

    private fun onConfirmResult(success: Boolean) {
        // Only enabling the item depends on success. handleCreate runs whether or not the popup
        // reported success.
        if (success) {
            edgeConfigure?.setEnabled(true)
        }
        handleCreate()
    }

    private fun handleCreate() {
        Log.d("TAG2", "clickCreate: ")
        // Disabled while the asynchronous save runs, which blocks repeat taps. It is not
        // re-enabled because the activity finishes in the callback.
        btnCreate.isEnabled = false
        // The callback value is stored as savedPath. Everything below runs only after saveToFile
        // calls back.
        cardSweet.saveToFile(this) { it ->
            val models = mutableListOf<JalneTorModel>()
            // Starts from the stored list, or from an empty list when none is saved. The new model
            // is appended, not put in place of an existing one.
            models.addAll(EdgePrefs.getSavedCustomModels() ?: emptyList())

            // Stores only the colors that are shown, in order. Any other count falls back to three
            // colors.
            val colorGradient = when (colorCount) {
                2 -> listOf(color1, color2)
                3 -> listOf(color1, color2, color3)
                4 -> listOf(color1, color2, color3, color4)
                else -> listOf(color1, color2, color3)
            }

            val model = JalneTorModel(
                id = System.currentTimeMillis().toInt(),
                colorCount = colorCount,
                colors = colorGradient,
                isCustomCreated = true,
                savedPath = it,
                null,
            )

            models.add(model)
            EdgePrefs.saveCustomModels(models)
            showToast(getString(StringResources.edge_saved))
            // Tells EdgeMainActivity that this screen is returning to it after saving.
            EdgeMainActivity.awaitingWallpaperReturn = true
            finish()
        }
    }

    private fun onBackClicked(view: View) {
        // Saves before finishing. onPause saves the same values again, so the stored state is
        // identical on both exit paths.
        saveEdgeConfig()
        finish()
    }

    private fun saveEdgeConfig() {
        // Each color is saved with its fraction, four pairs in all, including indicators that are
        // hidden at the moment.
        EdgePrefs.saveSelectedGradient(
            color1, fraction1,
            color2, fraction2,
            color3, fraction3,
            color4, fraction4
        )
    }

    private fun updateIndicatorVisibility(showInd3: Boolean, showInd4: Boolean) {
        // GONE removes the hidden indicators from layout. Their colors and fractions are kept and
        // still saved.
        imageIndicator3.visibility = if (showInd3) View.VISIBLE else View.GONE
        imageIndicator4.visibility = if (showInd4) View.VISIBLE else View.GONE
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes without an explicit save. The onPause that follows still saves the gradient.
        finish()
    }

    override fun onPause() {
        // Runs on every exit and whenever another screen covers this one, so drags are not lost.
        saveEdgeConfig()
        super.onPause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Indicator widths are known only once the window has focus after layout. This step runs
        // again each time focus comes back.
        if (hasFocus) {
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Pulls in the palette by half an indicator width on each side, so it matches the
            // range the indicators' left edges are placed along.
            layoutParams.setMargins(imageIndicator1.width / 2, 0, imageIndicator1.width / 2, 0)
            imagePalette.layoutParams = layoutParams
            // Restores the saved fill colors and places each indicator at its saved fraction of
            // the container width.
            setIndicatorPosition(indicatorPath1, color1, imageIndicator1, fraction1)
            setIndicatorPosition(indicatorPath2, color2, imageIndicator2, fraction2)
            setIndicatorPosition(indicatorPath3, color3, imageIndicator3, fraction3)
            setIndicatorPosition(indicatorPath4, color4, imageIndicator4, fraction4)
        }
    }
}
