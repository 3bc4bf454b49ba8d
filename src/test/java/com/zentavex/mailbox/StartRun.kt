/*
 * Robolectric walks the app from its launcher activity as a user would. followStart builds
 * whatever activity the current one started last, skipping intents without a component. findShown
 * picks the next button or the close control from the visible views only. screen lays out a
 * window's root at display size, saves it as a PNG and prints its visible texts. The main looper
 * is advanced only through idle, so each step lets pending work and timers run before the next
 * one. The shot counter is the one piece of shared state and numbers the files in the order they
 * are taken.
 */
package com.zentavex.mailbox

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.res5.ViewIds
import app.res6.IdRes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start (README "Start"), not part of the normal test run: `mvn -B test -Dtest=StartRun`.
 * Robolectric creates MailApp and the manifest's launcher activity; the flow runs splash → onboarding
 * (its "next" button pressed on each page) → hub, closing the subscription page the hub opens on
 * start. Each screen's text is printed and its screenshot saved under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartRun {
    /**
     * The output folder is created when the test instance is constructed, so it exists before the
     * first screenshot.
     */
    private val outDir = File("target/start").apply { mkdirs() }
    /**
     * Counts screenshots taken, giving each file a two-digit prefix in capture order.
     */
    private var shot = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The launch intent is the manifest's launcher activity; the !! fails the run if the
        // package has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = launchActivity(launch)
        screen("splash", activity.window.decorView)
        // At most 20 rounds of half a second each are spent leaving the intro screen; if it never
        // starts another activity, the loop just runs out.
        repeat(20) {
            if (activity is com.zentavex.mailbox.activities.IntroActivity) {
                idle(500)
                activity = followStart(activity) ?: activity
            }
        }
        var page = 1
        // At most six onboarding pages are captured, even if the activity keeps showing more.
        while (activity is com.zentavex.mailbox.ui.onboarding.OnboardingActivity && page <= 6) {
            idle(300)
            screen("onboarding-page-$page", activity.window.decorView)
            val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(ViewIds.pager)!!
            // The pager's first child holds its pages, and findShown skips hidden views, so only
            // the visible page's next button is found.
            val current = (pager.getChildAt(0) as ViewGroup)
            val next = findShown(current) { it.id == IdRes.tv_next }
            // On the last page the button waits (up to the interstitial's timeout) for the ad.
            var waited = 0
            // Waits at most 20 seconds of looper time for the button to become enabled; a missing
            // button skips the wait.
            while (next != null && !next.isEnabled && waited < 20) {
                idle(1000)
                waited++
            }
            if (waited > 0) println("   (waited ${waited}s for the interstitial: ${(next as? TextView)?.text})")
            // If no next button was found, nothing is clicked and the loop moves on to the next
            // page count.
            next?.performClick()
            idle(1500)
            // When no new activity was started, the current one is kept and the loop tries again
            // on it.
            activity = followStart(activity) ?: activity
            page++
        }
        idle(500)
        // Each open dialog fragment is captured and then closed through the shown view whose
        // content description is the cancel string and which has no tag.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
                dialog.dialog?.window?.decorView?.let { screen("hub-subscription-page", it) }
                dialog.dialog?.window?.decorView?.let { findShown(it) { v -> v.tag == null && v.contentDescription == app.getString(R.string.btn_exit_cancel) }?.performClick() }
                idle(500)
            }
        }
        screen("hub-home", activity.window.decorView)
        println("Reached: ${activity.javaClass.name}")
    }

    private fun launchActivity(intent: Intent): Activity {
        // The class named in the intent must be an Activity subclass, otherwise asSubclass throws.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity that [from] started last, if any. */
    private fun followStart(from: Activity): Activity? {
        while (true) {
            // Returns null once no started intent remains, so the loop ends either with an
            // activity or with nothing.
            val next = shadowOf(from).nextStartedActivity ?: return null
            // Intents without a component ask for a system screen, which cannot be built here, so
            // they are logged and skipped.
            if (next.component == null) {
                println("   (system screen asked for: ${next.action})")
                continue
            }
            return launchActivity(next).also { idle(500) }
        }
    }

    private fun idle(millis: Long) {
        // Runs tasks on the main looper whose time falls within the next millis of simulated
        // clock, moving the clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun findShown(root: View, match: (View) -> Boolean): View? {
        // Searches depth first, checking a view before its children, and never reports a hidden
        // view.
        if (root.isShown && match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findShown(root.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun screen(name: String, root: View) {
        val width = root.resources.displayMetrics.widthPixels
        val height = root.resources.displayMetrics.heightPixels
        // Exact measure specs force the root to the full display size, even for a dialog window
        // that has not been laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        shot++
        val file = File(outDir, "%02d-%s.png".format(shot, name))
        // With a 360 by 720 dp display at mdpi, this is a 360 by 720 pixel bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Quality 100 is ignored for the lossless PNG format.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screen $shot: $name (${file.path})")
        // The printed texts follow the depth-first order in which they were gathered.
        texts.forEach { println("   $it") }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A hidden view hides its whole subtree, so none of its texts are gathered.
        if (!view.isShown) return
        // Blank texts are dropped so that only readable labels are printed.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
