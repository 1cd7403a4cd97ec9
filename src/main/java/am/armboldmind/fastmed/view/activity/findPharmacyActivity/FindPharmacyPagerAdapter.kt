/*
 * Feeds the pharmacy screen's pager: position 0 creates a new list fragment and position 1 a map
 * fragment. FragmentStatePagerAdapter saves the state of pages it destroys.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity

import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.fragments.FindPharmacyListFragment
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.fragments.FindPharmacyMapFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FindPharmacyPagerAdapter(mFragmentManager: FragmentManager, private var mNumOfTabs: Int = 0) : FragmentStatePagerAdapter(mFragmentManager) {

    override fun getItem(position: Int): Fragment {
        var fragment: BottomNavigationHelperFragment? = null
        when (position) {
            0 -> fragment = FindPharmacyListFragment()
            1 -> fragment = FindPharmacyMapFragment()
        }
        // Any position other than 0 or 1 leaves fragment null and the assertion throws, so
        // mNumOfTabs must stay at 2 or below.
        return fragment!!
    }

    override fun getCount(): Int {
        return mNumOfTabs
    }
}
