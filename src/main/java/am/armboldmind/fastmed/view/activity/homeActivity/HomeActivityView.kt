/*
 * Error callbacks for the home screen, distinguishing server from network failures.
 */
package am.armboldmind.fastmed.view.activity.homeActivity

interface HomeActivityView {
    fun serverError()
    fun networkError()
}
