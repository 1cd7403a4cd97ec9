/*
 * The contract for the sign-in presenter. onViewCreated binds the view first, the other calls
 * drive button state and credential or social sign-in, and stopSubscriptions ends the work those
 * calls started.
 */
package am.armboldmind.fastmed.presenter.authorization

import am.armboldmind.fastmed.shared.enums.SocialLoginProvider
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivityView

interface ISignInPresenter {
    fun signInButtonEnabled(username: String, password: String)
    fun signInButtonClick(username: String, password: String)
    fun socialSignIn(token: String?, userId: String?,provider: SocialLoginProvider)
    fun onViewCreated(view: SignInActivityView)
    fun stopSubscriptions()
}
