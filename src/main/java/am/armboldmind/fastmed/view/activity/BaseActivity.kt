/*
 * Base activity for the app's screens. It picks a font theme from the app-wide language, shows
 * toasts and styled snackbars, and adds or replaces fragments in a container with optional slide
 * animations and back-stack entries. A null message in either feedback method falls back to the
 * generic server error text.
 */
package am.armboldmind.fastmed.view.activity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an exact match with the armenian_lang string selects the Armenian font theme; every
        // other value, null included, gets the default theme.
        if (FastMed.getInstance().lang == this.getString(R.string.armenian_lang)) {
            this.setTheme(R.style.ArmFontTheme)
        } else {
            this.setTheme(R.style.DefaultFontTheme)
        }
    }

    public fun onToast(message: String?) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, R.string.server_error_text, Toast.LENGTH_SHORT).show()
        }
    }

    public fun onSnackBar(message: String?) {
        val text = message ?: resources.getString(R.string.server_error_text)
        // The snackbar is anchored to the activity's content root view, so no layout-specific
        // container is needed.
        val revertMessageSnackbar: Snackbar =
            Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)


        val sbView: View = revertMessageSnackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        // snackbar_text is the Material library's own text view inside the snackbar; it is
        // restyled here as centered black text so it reads on the white background.
        val tv = sbView.findViewById<TextView>(R.id.snackbar_text)
        tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tv.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        revertMessageSnackbar.view.bringToFront()
        revertMessageSnackbar.show()

    }

    /**
     * With the defaults, the fragment is added on top of whatever rootId already holds, animated,
     * and pushed on the back stack. name serves as both the fragment tag and the back-stack entry
     * name.
     */
    public fun loadFragment(fragment: BaseFragment, name: String, rootId: Int, isReplace: Boolean = false, isWithAnim: Boolean = true, isAddToBackStack: Boolean = true){
        val manager = supportFragmentManager
        val mainFragmentTransaction = manager.beginTransaction()
        if(isWithAnim) {
            // The arguments are enter, exit, pop-enter and pop-exit, so moving forward slides
            // right to left and Back reverses it.
            mainFragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        if(isReplace) {
            mainFragmentTransaction.replace(rootId, fragment, name)
        } else {
            mainFragmentTransaction.add(rootId, fragment, name)
        }
        if(isAddToBackStack) mainFragmentTransaction.addToBackStack(name)
        mainFragmentTransaction.commit()
    }
}
