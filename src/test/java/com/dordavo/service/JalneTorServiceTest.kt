/*
 * Renders frames of the JalneTor wallpaper engine into a 200×400 bitmap and checks pixels against
 * settings stored in EdgePrefs. select saves, as the last selected model, a model whose two
 * colours are the same, and the engine paints it as the border around a black middle. The second
 * test stores a background image and border sizes. It checks that the engine reloads the flagged
 * image, clears the flag, and draws the lock screen with its own border size.
 */
package com.dordavo.service

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.jalnetor.JalneTorModel
import com.dordavo.utils.EdgePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JalneTorServiceTest {
    private val service = Robolectric.setupService(JalneTorService::class.java)
    /**
     * The engine is driven directly: draw is called on a plain bitmap canvas instead of a surface.
     */
    private val engine = service.onCreateEngine() as JalneTorService.EdgeEngine

    private fun frame(): Bitmap {
        val bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)
        engine.draw(Canvas(bitmap), 0)
        return bitmap
    }

    /**
     * Both colours are equal, so any border pixel must be exactly that colour.
     */
    private fun select(color: Int) =
        EdgePrefs.saveLastSelectedEdgeModel(JalneTorModel(1, 2, listOf(color, color), true, null, null))

    @Test
    fun borderTakesTheColourOfTheSavedModel() {
        select(Color.RED)
        assertEquals(Color.RED, frame().getPixel(5, 200))
        select(Color.BLUE)
        val bitmap = frame()
        assertEquals(Color.BLUE, bitmap.getPixel(5, 200))
        assertEquals(Color.BLACK, bitmap.getPixel(100, 200))
    }

    @Test
    fun flaggedImageIsReloadedAndLockScreenUsesItsOwnBorderSize() {
        select(Color.GREEN)
        EdgePrefs.putIntPref("bordersize", 40)
        EdgePrefs.putIntPref("bordersizelockscreen", 10)
        EdgePrefs.putIntPref("imagevisibilityunlocked", 100)
        EdgePrefs.putIntPref("imagedesaturationunlocked", 0)
        EdgePrefs.putBooleanPref("enableimage", true)
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
            .compress(Bitmap.CompressFormat.PNG, 100, File(service.filesDir, "bg.png").outputStream())
        EdgePrefs.putBooleanPref("hasnewimage", true)

        // x=20 falls within border size 40. x=100 is in the middle, where the yellow image shows
        // at visibility 100 and desaturation 0.
        assertEquals(Color.GREEN, frame().getPixel(20, 200))
        assertEquals(Color.YELLOW, frame().getPixel(100, 200))
        // After the frames the flag reads false, so later frames don't load the file again.
        assertEquals(false, EdgePrefs.getBooleanPref("hasnewimage", true))

        shadowOf(service.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(true)
        val locked = frame()
        // When locked, the border size is 10, so x=5 is still border and x=20 is not.
        assertEquals(Color.GREEN, locked.getPixel(5, 200))
        // Off the thinner border: the image, dimmed and desaturated for the lock screen.
        assertNotEquals(Color.GREEN, locked.getPixel(20, 200))
        assertNotEquals(Color.YELLOW, locked.getPixel(20, 200))
    }
}
