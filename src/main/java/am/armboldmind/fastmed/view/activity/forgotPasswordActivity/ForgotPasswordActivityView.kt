/*
 * Result callbacks for a password reset: one success, three failures carrying messages.
 */
package am.armboldmind.fastmed.view.activity.forgotPasswordActivity

interface ForgotPasswordActivityView {
    fun loadSecondPage()
    fun onSuccessFalse(errorMessage: String)
    fun serverError(errorMessage: String)
    fun networkError(errorMessage: String)
}
