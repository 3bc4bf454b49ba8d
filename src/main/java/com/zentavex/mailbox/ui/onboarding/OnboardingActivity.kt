/*
 * Sets up a three-page onboarding by giving the base OnboardingActivity2 its pages, background,
 * next screen and a tutorial interstitial ad. It then adds page indicators and a full-screen
 * window. The base onCreate runs first and builds the pager. Unless the activity is already
 * finishing, onCreate then registers a callback that highlights one of three indicator images for
 * the selected page, and it hides the status bar.
 */
package com.zentavex.mailbox.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.ads.InterstitialAd
import app.base2.BaseOnboardingFragment
import app.base2.OnboardingActivity2
import app.onboarding.OnboardingPage1Fragment
import app.onboarding.OnboardingPage2Fragment
import app.onboarding.OnboardingPage3Fragment
import app.res6.ColorRes
import app.res6.DrawableRes
import app.res6.IdRes
import com.zentavex.mailbox.MailApp
import com.zentavex.mailbox.activities.MainStarterActivity

class OnboardingActivity : OnboardingActivity2() {

    /**
     * Each read calls createFragment again for all three pages, so the list is not cached.
     */
    override val pages: List<BaseOnboardingFragment>
        get() = listOf(
            OnboardingPage1Fragment.createFragment(),
            OnboardingPage2Fragment.createFragment(),
            OnboardingPage3Fragment.createFragment()
        )

    override val backgroundResId: Int
        get() = DrawableRes.bg_onboarding1

    override val backgroundColor: Int
        get() = ColorRes.onboarding_main_color

    override val nextActivityClass: Class<*>
        get() = MainStarterActivity::class.java

    override fun createInterstitialAd() = InterstitialAd.Builder(this@OnboardingActivity)
        .withKeys(
            "tutorial_inters_enabled",
            "app_id",
            "inters_zone_id"
        )
        .withTag("zaltetor_tutorial_inters")
        .build()

    /**
     * Each indicator is looked up lazily on first use in onPageSelected, so onboardingBinding must
     * exist by then. The !! throws if the layout has no view with that id.
     */
    val ivIndicator1: ImageView by lazy {  onboardingBinding.root.findViewById<ImageView>( IdRes.iv_1)!! }
    val ivIndicator2: ImageView by lazy {  onboardingBinding.root.findViewById<ImageView>( IdRes.iv_2)!! }
    val ivIndicator3: ImageView by lazy {  onboardingBinding.root.findViewById<ImageView>( IdRes.iv_3)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A skipped onboarding has already started the next screen and built no pager.
        if (isFinishing) return
        // Only onPageSelected does work; the scroll overrides just call super.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)


            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


                // Marks the indicator for the selected position and clears the other two.
                // Positions beyond 2 leave all three unchanged, so the images only track a
                // three-page list.
                when(position){
                    0->{
                        ivIndicator1.setImageResource(DrawableRes.ic_indicator_selected)
                        ivIndicator2.setImageResource(DrawableRes.ic_indicator_unselected)
                        ivIndicator3.setImageResource(DrawableRes.ic_indicator_unselected)
                    }
                    1->{
                        ivIndicator1.setImageResource(DrawableRes.ic_indicator_unselected)
                        ivIndicator2.setImageResource(DrawableRes.ic_indicator_selected)
                        ivIndicator3.setImageResource(DrawableRes.ic_indicator_unselected)
                    }
                    2->{
                        ivIndicator1.setImageResource(DrawableRes.ic_indicator_unselected)
                        ivIndicator2.setImageResource(DrawableRes.ic_indicator_unselected)
                        ivIndicator3.setImageResource(DrawableRes.ic_indicator_selected)
                    }
                }
            }
        })
        // API 30 and later hide the status bar through the window's insets controller; older
        // versions use the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // actionBar is the framework action bar, which is null when the theme has none, hence the
        // safe call.
        actionBar?.hide()
    }
}
