/*
 * Callback the home presenter uses to deliver the unseen notification count.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment

interface HomeFragmentView {
    fun showUnSeenNotificationCount(count: Int)
}
