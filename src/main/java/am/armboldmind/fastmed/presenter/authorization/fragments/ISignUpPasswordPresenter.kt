/*
 * Presenter contract for the sign-up password step, which attaches its view, cancels pending
 * requests and submits a SignUpModel.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments

import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpPasswordFragmentView

interface ISignUpPasswordPresenter {
    fun onViewCreated(view: SignUpPasswordFragmentView)
    fun stopSubscriptions()
    fun signUpButtonClick(signUp: SignUpModel)
}
