/*
 * Holds two parallel lists owned by the caller: mFragments[i] is the page whose tag is mTags[i].
 * In this class, only addFragment grows them, and always both together.
 */
package am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per bottom tab, added on the tab's first tap; a tag already present is not added again.
 */
class ViewPagerHomeAdapter(
    fm: FragmentManager,
    private val mFragments: ArrayList<Fragment>,
    private val mTags: ArrayList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    fun addFragment(fragment: Fragment, tag: String) {
        if (!mTags.contains(tag)) {
            mFragments.add(fragment)
            mTags.add(tag)
            // Without this, the pager would not see the new page count.
            notifyDataSetChanged()
        }
    }

    fun getPosition(tag: String): Int? {
        val position = mTags.indexOf(tag)
        return if (position >= 0) position else null
    }

    fun getFragmentByBottomNavPosition(position: Int): Fragment? {
        // Turns a bottom-nav index into its tag and then into a page. It returns null when that
        // tab's page was never added, and an index outside the enum throws.
        return getPosition(BottomNavigationEnum.values()[position].getFragmentTag(position))?.let { mFragments[it] }
    }
}
