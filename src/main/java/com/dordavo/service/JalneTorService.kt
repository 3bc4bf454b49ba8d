/*
 * Each wallpaper engine runs its own frame loop on the main thread. drawFrame draws one frame and,
 * while the engine is visible, posts itself again 33 ms later. The loop starts when the engine
 * becomes visible or the surface changes, and stops when it is hidden, the surface is destroyed or
 * the engine is destroyed. Every frame reads its settings from EdgePrefs again, so changes made on
 * the edge screens show up in the next frame.
 */
package com.dordavo.service

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.dordavo.utils.EdgePrefs
import com.dordavo.view.EdgeView
import java.io.File

/**
 * The edge-lighting live wallpaper. Each frame draws the background image (filesDir/bg.png, when
 * "enableimage" is on) with its visibility and desaturation for the lock screen or the home
 * screen, then the border of the selected edge model with the saved sizes, radii and notch. The
 * image is read again when the edge screens set "hasnewimage".
 */
class JalneTorService : WallpaperService() {

    override fun onCreateEngine(): Engine = EdgeEngine()

    inner class EdgeEngine : Engine() {
        // Runs on the main looper, so frames and the lifecycle callbacks never run at the same
        // time.
        private val handler = Handler(Looper.getMainLooper())
        // A single Runnable instance, so removeCallbacks can cancel the pending frame.
        private val frame = Runnable { drawFrame() }
        // Used only as a painter: draw copies the preference values into it and calls drawEdge on
        // the wallpaper canvas.
        private val edge = EdgeView(this@JalneTorService)
        private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
        private var image: Bitmap? = null
        private var visible = false

        init {
            // Prepares EdgePrefs before the first draw reads from it.
            EdgePrefs.initFromContext(this@JalneTorService)
            loadImage()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            // Drawing a frame at once also restarts the loop, because drawFrame schedules the next
            // frame.
            if (visible) drawFrame() else handler.removeCallbacks(frame)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            drawFrame()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // With visible false, a drawFrame that still runs no longer posts another frame for a
            // surface that is gone.
            visible = false
            handler.removeCallbacks(frame)
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            handler.removeCallbacks(frame)
            super.onDestroy()
        }

        private fun drawFrame() {
            val holder = surfaceHolder
            // lockCanvas can return null while the surface is not ready; the frame is then
            // skipped, but the next one is still scheduled.
            val canvas = holder.lockCanvas()
            if (canvas != null) {
                try {
                    draw(canvas, SystemClock.uptimeMillis())
                } finally {
                    // Runs even if draw throws, so the canvas is always released and shown.
                    holder.unlockCanvasAndPost(canvas)
                }
            }
            // Removing the pending frame first leaves at most one queued frame, even when
            // drawFrame is also called from onSurfaceChanged or onVisibilityChanged.
            handler.removeCallbacks(frame)
            // FRAME_MS of 33 gives about 30 frames a second.
            if (visible) handler.postDelayed(frame, FRAME_MS)
        }

        /** Draws one frame of the wallpaper onto the canvas. */
        fun draw(canvas: Canvas, timeMs: Long) {
            if (EdgePrefs.getBooleanPref("hasnewimage", false)) {
                loadImage()
                // Clearing the flag after reloading means each new image is decoded only once.
                EdgePrefs.putBooleanPref("hasnewimage", false)
            }
            // Checked on every frame, so the lock-screen and home-screen values switch as soon as
            // the keyguard changes.
            val locked = (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
            // Clears the previous frame; without an image the background stays black.
            canvas.drawColor(Color.BLACK)
            val bitmap = image
            if (bitmap != null && EdgePrefs.getBooleanPref("enableimage", false)) {
                val visibility = if (locked) EdgePrefs.getIntPref("imagevisibilitylocked", 70)
                    else EdgePrefs.getIntPref("imagevisibilityunlocked", 40)
                val desaturation = if (locked) EdgePrefs.getIntPref("imagedesaturationlocked", 30)
                    else EdgePrefs.getIntPref("imagedesaturationunlocked", 50)
                // Turns a percent into alpha with integer math: 70 gives 70*255/100 = 178, and 40
                // gives 102.
                imagePaint.alpha = visibility * 255 / 100
                // Saturation is 1 - d/100: 30 gives 0.7, 50 gives 0.5, and 100 gives grey.
                imagePaint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1 - desaturation / 100f) })
                // A null source rectangle stretches the whole bitmap over the canvas without
                // keeping its aspect ratio.
                canvas.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), imagePaint)
            }
            // The lock screen uses a thinner default border, 20 instead of 40.
            edge.borderSize = if (locked) EdgePrefs.getIntPref("bordersizelockscreen", 20)
                else EdgePrefs.getIntPref("bordersize", 40)
            edge.cycleSpeed = EdgePrefs.getIntPref("cyclespeed", 15)
            edge.radiusTop = EdgePrefs.getIntPref("radiustop", 96)
            edge.radiusBottom = EdgePrefs.getIntPref("radiusbottom", 76)
            edge.notchWidth = EdgePrefs.getIntPref("notchwidth", 150)
            edge.notchHeight = EdgePrefs.getIntPref("notchheight", 60)
            edge.notchRadiusTop = EdgePrefs.getIntPref("notchradiustop", 0)
            edge.notchRadiusBottom = EdgePrefs.getIntPref("notchradiusbottom", 0)
            edge.notchFullnessBottom = EdgePrefs.getIntPref("notchfullnessbottom", 82)
            edge.drawEdge(canvas, canvas.width, canvas.height, timeMs)
        }

        private fun loadImage() {
            val file = File(filesDir, "bg.png")
            // decodeFile returns null for a file it cannot decode, so the frame then draws no
            // image.
            image = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
        }
    }

    private companion object {
        const val FRAME_MS = 33L
    }
}
