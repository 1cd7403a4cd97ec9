/*
 * Phone page callbacks: save, or show a server or network error.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

interface ProfilePhoneFragmentView {
    fun save()
    fun serverError()
    fun networkError()
}
