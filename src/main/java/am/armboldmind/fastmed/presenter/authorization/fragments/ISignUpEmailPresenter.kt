/*
 * Presenter contract for the sign-up email step: attach the view, cancel requests and check an
 * email before moving on.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments

import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpEmailFragmentView

interface ISignUpEmailPresenter {
    fun onViewCreated(view: SignUpEmailFragmentView)
    fun stopSubscriptions()
    fun next(email: String)
}
