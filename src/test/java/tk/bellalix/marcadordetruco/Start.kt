/*
 * Launches MainActivity and gives asynchronous work about a second: 50 rounds of a 20 ms sleep
 * followed by a looper idle. It then prints every shown, non-empty text in depth-first order.
 * Finally it draws the decor view into an ARGB bitmap and writes that bitmap as a PNG.
 */
package tk.bellalix.marcadordetruco

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (README): MainActivity under Robolectric with the stand-ins; prints the
 * texts on screen and saves a PNG of the window to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val activity = launch()
        repeat(50) { Thread.sleep(20); idle() }
        val window = activity.window.decorView
        fun texts(view: View): List<String> = when {
            // A view that is not shown hides its whole subtree, so that branch is cut off before
            // its children are visited.
            !view.isShown -> listOf()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
            else -> listOf()
        }
        texts(window).forEach(::println)
        // The bitmap takes the decor view's laid-out size, so the image matches the window pixel
        // for pixel.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The relative path resolves against the working directory; FileOutputStream throws if the
        // target folder does not exist. Quality 100 is ignored for PNG, which is lossless.
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved to target/start.png")
    }
}
