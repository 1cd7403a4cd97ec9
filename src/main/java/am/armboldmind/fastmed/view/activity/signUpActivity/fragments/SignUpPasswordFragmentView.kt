/*
 * Callbacks the sign-up password presenter uses to report success, validation, server and network
 * errors.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments

interface SignUpPasswordFragmentView {
    fun loadHomePage()
    fun passwordValidatorFalse(message: String)
    fun serverError(errorMessage: String)
    fun networkError(errorMessage: String)

}
