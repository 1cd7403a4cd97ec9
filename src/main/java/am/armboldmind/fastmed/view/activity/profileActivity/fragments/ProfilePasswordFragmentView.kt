/*
 * Callbacks through which the password presenter reports validation failures, success, and server
 * or network errors.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

interface ProfilePasswordFragmentView {
    fun oldPasswordValidatorFalse(message: String)
    fun newPasswordValidatorFalse(message: String)
    fun newConfirmPasswordValidatorFalse(message: String)
    fun save()
    fun serverError()
    fun networkError()
}
