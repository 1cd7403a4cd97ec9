/*
 * Base fragment that stores its host as a BaseActivity on attach and builds on it. It offers
 * permission helpers, the same fragment loader as the activity through the activity's fragment
 * manager, recursive drawable unbinding for teardown, and drawable lookup by name. mBaseActivity
 * is set only in onAttach, so these helpers must not run before attachment.
 */
package am.armboldmind.fastmed.view.activity

import am.armboldmind.fastmed.R
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {
    open lateinit var mBaseActivity: BaseActivity
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        mBaseActivity = context as BaseActivity
    }

    fun requestPermissionsSafely(permissions: Array<String?>, requestCode: Int?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ a null requestCode throws at the !! assertion; older versions skip the
            // request entirely.
            this.requestPermissions(permissions, requestCode!!)
        }
    }

    fun hasPermission(permission: String): Boolean {
        // Before API 23 permissions are granted at install time, so the check reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBaseActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    fun loadFragment(fragment: BaseFragment, name: String, rootId: Int, isReplace: Boolean = false, isWithAnim: Boolean = true, isAddToBackStack: Boolean = true){
        val manager = mBaseActivity.supportFragmentManager
        val mainFragmentTransaction = manager.beginTransaction()
        if(isWithAnim) {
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

    protected fun unbindDrawables(view: View) {
        // Clearing the callback stops the background drawable from holding a reference back to
        // this view.
        if (view.background != null) {
            view.background.callback = null
        }
        if (view is ViewGroup) {
            var i = 0
            val size = view.childCount
            while (i < size) {
                unbindDrawables(view.getChildAt(i))
                i++
            }
            // AdapterView throws on removeAllViews, so its children are left in place once their
            // drawables are unbound.
            if (view !is AdapterView<*>) view.removeAllViews()
        }
    }

    fun getDrawableIdByName(name: String?): Int {
        // Returns 0 when the app package has no drawable with that name.
        return resources.getIdentifier(name, "drawable", mBaseActivity.packageName)
    }

}
