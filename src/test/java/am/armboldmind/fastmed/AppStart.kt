/*
 * Starts the app from its launcher activity and follows each activity that one starts, building
 * the next from its intent, until a screen starts no other. It then lets pending work run, prints
 * that screen's visible texts and draws its window into a PNG.
 */
package am.armboldmind.fastmed

import am.armboldmind.fastmed.view.activity.splashScreenActivity.SplashScreenActivity
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the launcher activity, follows it to the screen where it
 * lands, prints that screen's visible texts and writes target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    override val language: String? = null

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        while (true) {
            // One idle runs what is posted, then the started intent is taken from the current
            // screen; null means the last screen is reached.
            val next = waitFor("the screen to settle") { shadowOf(Looper.getMainLooper()).idle(); true }
                    .let { shadowOf(activity).nextStartedActivity } ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        // Fifty idles 20 ms apart, about a second of real time, let work posted from other threads
        // run before the screen is read.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the laid-out window's size, and NATIVE graphics mode makes draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
