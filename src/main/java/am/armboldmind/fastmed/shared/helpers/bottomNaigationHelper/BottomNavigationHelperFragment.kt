package am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.BaseFragment
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment opened inside a bottom tab. It registers itself in the current tab's stack, so back
 * removes it from there.
 */
open class BottomNavigationHelperFragment : BaseFragment() {

    val mBottomNavActivity: BottomNavigationHelperActivity
        get() = mBaseActivity as BottomNavigationHelperActivity

    private var mIsInSection = false

    /**
     * Called from onViewCreated, which runs again on every retry (detach/attach), so the fragment
     * is added to the tab's stack only once.
     */
    fun addFragmentToBottomNavigationSectionFragments(activity: BaseActivity, fragment: BottomNavigationHelperFragment) {
        if (fragment.mIsInSection) return
        fragment.mIsInSection = true
        val bottomNavActivity = activity as BottomNavigationHelperActivity
        bottomNavActivity.addFragmentToBottomNavigationMap(bottomNavActivity.mOldBottomViewCategory, fragment)
    }

    fun initTransactionWithExitAnim(transaction: FragmentTransaction) {
        transaction.setCustomAnimations(R.anim.slide_hold, R.anim.slide_out_right)
    }
}
