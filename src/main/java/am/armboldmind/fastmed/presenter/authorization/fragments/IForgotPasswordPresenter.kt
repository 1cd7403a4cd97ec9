/*
 * Contract between the forgot-password view and its presenter: attach the view, cancel pending
 * requests and submit an email.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments

import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivityView

interface IForgotPasswordPresenter {
    fun onViewCreated(view: ForgotPasswordActivityView)
    fun stopSubscriptions()
    fun resetPasswordButtonClick(email: String)
}
