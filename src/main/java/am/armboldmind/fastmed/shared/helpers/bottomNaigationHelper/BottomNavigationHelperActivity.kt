/*
 * Base activity that shows bottom navigation as a view pager with one root page per section and
 * paging turned off. Each section also keeps its own stack of fragments opened over its page.
 * mViewPagerPositions records the order in which sections were visited, and mBottomNavFragmentsMap
 * holds each section's stack keyed by position. A back press first pops the current section's
 * stack. Only when that stack is empty does it return to the previously visited section, and the
 * activity finishes when no earlier section is left. initViewPager must run first, because until
 * then the adapter and pager are null and the page calls do nothing.
 */
package am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.utils.KeyboardUtil
import am.armboldmind.fastmed.view.activity.BaseActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class BottomNavigationHelperActivity : BaseActivity() {

    private var mCustomViewPager: CustomViewPager? = null
    /**
     * Position of the section now shown; it is also the key of the stack that onPopBackFragment
     * pops.
     */
    var mOldBottomViewCategory = BottomNavigationEnum.HOME.getInt()
    private var mVewPagerAdapter: ViewPagerHomeAdapter? = null

    /**
     * Maps a section position to the fragments opened over its page, oldest first, so the last
     * element is the top.
     */
    private var mBottomNavFragmentsMap: HashMap<Int, ArrayList<BottomNavigationHelperFragment>> =
        HashMap()
    /**
     * Visited sections in order, without repeats; the last element is the current section.
     */
    private var mViewPagerPositions: ArrayList<Int> = ArrayList()


    override fun onBackPressed() {
        if (!onPopBackFragment()) {
            onBackViewPager()
        }
    }

    fun initViewPager(
        viewPager: CustomViewPager,
        firstFragment: Fragment,
        firstFragmentTag: String
    ) {
        mVewPagerAdapter = ViewPagerHomeAdapter(
            supportFragmentManager,
            arrayListOf(),
            arrayListOf()
        )
        mCustomViewPager = viewPager
        viewPager?.adapter = mVewPagerAdapter
        // With the limit equal to the number of sections, every section's page stays alive when
        // switching.
        mCustomViewPager?.offscreenPageLimit = BottomNavigationEnum.values().size
        mCustomViewPager?.setPagingEnabled(false)

        mVewPagerAdapter?.addFragment(firstFragment, firstFragmentTag)

        // Selects the page by the fixed tag HomeFragment, not by firstFragmentTag, so the first
        // fragment must be added under that tag for the pager to move to it.
        mVewPagerAdapter?.getPosition("HomeFragment")?.let {
            mCustomViewPager?.setCurrentItem(
                it,
                false
            )
        }

        addViewPagerPosition(BottomNavigationEnum.HOME.getInt())
    }

    fun onBottomNavigationItemsClick(
        fragment: Fragment,
        fragmentTag: String,
        bottomViewPosition: Int
    ) {

        // A negative position skips the page change, but it is still stored as the current section
        // below.
        if (bottomViewPosition >= 0) {

            // Tapping the section already shown closes every fragment stacked on it, returning it
            // to its root page.
            if (bottomViewPosition == mOldBottomViewCategory)
                closeCurrentBottomNavPositionFragments(bottomViewPosition)

            mVewPagerAdapter?.addFragment(fragment, fragmentTag)

            mVewPagerAdapter?.getPosition(fragmentTag)?.let {
                mCustomViewPager?.setCurrentItem(
                    it,
                    false
                )
            }

            addViewPagerPosition(bottomViewPosition)

        }
        mOldBottomViewCategory = bottomViewPosition

    }

    private fun addViewPagerPosition(position: Int) {

        // Visiting HOME resets the history. Example: HOME, CART, SEARCH, CART gives [0, 1, 3], so
        // back goes to SEARCH, then HOME, then finishes.
        if (position == BottomNavigationEnum.HOME.getInt()) mViewPagerPositions = arrayListOf()

        var exist = false
        var index = 0

        // A position already present is moved to the end instead of being added twice.
        for (i in mViewPagerPositions.indices) {
            if (mViewPagerPositions[i] == position) {
                index = i
                exist = true
                break
            }
        }

        if (exist) mViewPagerPositions.removeAt(index)

        mViewPagerPositions.add(position)
    }


    // Returns true when the current section had fragments on its own stack
    fun onPopBackFragment(): Boolean {

        var isEmptyStack = false

        if (mBottomNavFragmentsMap[mOldBottomViewCategory] != null
            && mBottomNavFragmentsMap[mOldBottomViewCategory]!!.isNotEmpty()
        ) {

            isEmptyStack =
                mBottomNavFragmentsMap[mOldBottomViewCategory] == null ||
                        mBottomNavFragmentsMap[mOldBottomViewCategory]!!.isEmpty()

            if (!isEmptyStack) {

                val position = mBottomNavFragmentsMap[mOldBottomViewCategory]!!.size - 1

                // The top fragment sets its own exit animation on the transaction before it is
                // removed and committed.
                val transaction = supportFragmentManager.beginTransaction()
                mBottomNavFragmentsMap[mOldBottomViewCategory]!![position].initTransactionWithExitAnim(
                    transaction
                )
                transaction.remove(mBottomNavFragmentsMap[mOldBottomViewCategory]!![position])
                    .commit()

                // The map entry is dropped only after the transaction has used the same index.
                mBottomNavFragmentsMap[mOldBottomViewCategory]!!.removeAt(position)

                // Once every section's stack is empty, the fragment manager's back stack is
                // emptied as well.
                checkBottomNavMapIsEmptyAndClearBackStack()

                KeyboardUtil.hideSoftInput(this)
            }

            isEmptyStack = true
        }

        return isEmptyStack
    }

    /**
     * Returns the section moved to, or -1 when the history has one entry and the activity
     * finishes. Example: history [0, 3, 1] drops 1, shows the ShoppingCartFragment page and
     * returns 3.
     */
    fun onBackViewPager(): Int {
        var newBottomViewCategory = -1

        if (mViewPagerPositions.size > 1) {
            newBottomViewCategory = mViewPagerPositions[mViewPagerPositions.size - 2]
            mViewPagerPositions.removeAt(mViewPagerPositions.size - 1)

            // The page is found by the section's root tag from BottomNavigationEnum, so root pages
            // must be added under those tags.
            mVewPagerAdapter?.getPosition(getFragmentTagWithPosition(newBottomViewCategory))
                ?.let { mCustomViewPager?.setCurrentItem(it, false) }

            mOldBottomViewCategory = newBottomViewCategory
        } else
            finish()

        return newBottomViewCategory
    }

    /**
     * Only records the fragment on the section's stack, creating the stack on first use; putting
     * the fragment on screen is left to the caller.
     */
    fun addFragmentToBottomNavigationMap(
        bottomNavPosition: Int,
        fragment: BottomNavigationHelperFragment
    ) {
        var list = mBottomNavFragmentsMap[bottomNavPosition]
        if (list == null) list = ArrayList()

        list.add(fragment)

        mBottomNavFragmentsMap[bottomNavPosition] = list
    }

    /**
     * Commits a separate removal for each fragment, then stores a new empty stack even when none
     * existed.
     */
    fun closeCurrentBottomNavPositionFragments(bottomNavPosition: Int) {
        val list = mBottomNavFragmentsMap[bottomNavPosition]
        if (list != null && list.size > 0) {
            for (i in list.indices) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_hold,
                        R.anim.slide_out_right
                    )
                    .remove(list[i])
                    .commit()
            }
        }
        mBottomNavFragmentsMap[bottomNavPosition] = ArrayList()
    }

    private fun checkBottomNavMapIsEmptyAndClearBackStack() {
        // Breaks at the first non-empty section, so reaching the last index means every section is
        // empty. The entry count is read once before the pops are queued.
        for (i in 0 until BottomNavigationEnum.values().size) {

            val map = mBottomNavFragmentsMap[i]
            if (map != null && map.isNotEmpty())
                break

            if (i == BottomNavigationEnum.values().size - 1) {

                val manager: FragmentManager = supportFragmentManager
                val count: Int = manager.backStackEntryCount

                for (ii in 0 until count) {
                    manager.popBackStack()
                }
            }
        }
    }

    fun getBottomNavFragmentWithPosition(bottomViewPosition: Int): Fragment? {
        return mVewPagerAdapter?.getFragmentByBottomNavPosition(bottomViewPosition)
    }

    /**
     * Indexes values() by position, so any position outside 0 to 4 throws.
     */
    private fun getFragmentTagWithPosition(position: Int): String {
        val list = BottomNavigationEnum.values()

        return list[position].getFragmentTag(position)
    }

    /**
     * Gives the top of the section's stack, or null when the stack is missing or empty.
     */
    fun getSectionLastFragment(section: Int): Fragment? {
        var lastFragment: Fragment? = null

        val list = mBottomNavFragmentsMap[section]
        if (list != null && list.isNotEmpty()) lastFragment = list[list.size - 1]

        return lastFragment
    }

    /**
     * Scans from the oldest fragment and returns the first whose tag matches, or null.
     */
    fun getSectionFragmentByTag(section: Int, tag: String): Fragment? {
        var fragment: Fragment? = null

        val list = mBottomNavFragmentsMap[section]
        if (list != null && list.isNotEmpty()) {
            for (item in list) {
                if (item.getTag() == tag) {
                    fragment = item
                    break
                }
            }
        }

        return fragment
    }

    fun getSectionFragmentsCount(section: Int): Int {
        val list = mBottomNavFragmentsMap[section]
        // Gives 0 for a section that has never had a stack.
        return list?.size ?: 0
    }
}
