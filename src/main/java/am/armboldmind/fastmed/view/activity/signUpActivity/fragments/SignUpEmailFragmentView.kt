/*
 * Callbacks the email presenter uses to report its check results back to the screen.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments

interface SignUpEmailFragmentView {
    fun loadSignUpNamePage()
    fun emailValidatorFalse(errorMessage: String)
    fun emailIsNotExist()
    fun networkError(errorMessage: String)
    fun serverError(errorMessage: String)
}
