/*
 * Callbacks for signing out, unseen notification counts and network or server failures.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment

interface IMoreFragmentView{
    fun signOut()
    fun showUnSeenNotificationCount(count: Int)
    fun networkError()
    fun serverError()
}
