/*
 * Disables a view and re-enables it one second later. Handler() binds to the calling thread's
 * Looper, so calls must come from a thread that has one.
 */
package am.armboldmind.fastmed.shared.utils

import android.os.Handler
import android.view.View

object ViewEnabledUtils {
    private var runnable: Runnable? = null
    fun disableViewForWhile(view: View) {
        view.isEnabled = false
        val handler = Handler()
        runnable = Runnable {
            view.isEnabled = true
            runnable?.let {
                handler.removeCallbacks(it)
            }
        }
        runnable?.let { handler.postDelayed(it, 1000) }
    }
}
