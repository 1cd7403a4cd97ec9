/*
 * Holds the callbacks the sign-in presenter uses to toggle the button, open the home page, and
 * report errors.
 */
package am.armboldmind.fastmed.view.activity.signInActivity

interface SignInActivityView {
    fun signInButtonEnabledTrue()
    fun signInButtonEnabledFalse()
    fun loadHomePage()
    fun onSuccessFalse(errorMessage: String)
    fun serverError(errorMessage: String)
    fun networkError(errorMessage: String)
}
