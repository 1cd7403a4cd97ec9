/*
 * Exposes sign-up, email check, sign-in, social sign-in and password reset as Flowables, passing
 * each IAuthorizationService call through a helper inherited from BaseService. The two sign-in
 * calls use requestSignIn and yield a bare SignInModel, while the rest use request and yield a
 * ResponseModel.
 */
package am.armboldmind.fastmed.shared.data.services

import am.armboldmind.fastmed.model.person.SignInModel
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.api.IAuthorizationService
import am.armboldmind.fastmed.shared.data.services.root.BaseService

import io.reactivex.Flowable

class AuthorizationService(private val mIAuthorizationService: IAuthorizationService) : BaseService() {

    fun signUp(signUpModel: SignUpModel): Flowable<ResponseModel<String>> {
        return request(mIAuthorizationService.signUp(signUpModel))
    }

    fun emailExist(email: String): Flowable<ResponseModel<String>> {
        return request(mIAuthorizationService.emailExist(email))
    }

    /**
     * The "password" string and the 1 are fixed here, so callers pass only the credentials and the
     * device token.
     */
    fun signIn(username: String, password: String, deviceToken: String): Flowable<SignInModel> {
        return requestSignIn(mIAuthorizationService.signIn("password", username, password, deviceToken, 1))
    }

    /**
     * Although token is declared nullable, a null value throws NullPointerException at token!!
     * before any request is built.
     */
    fun signInSocial(username: String, password: String, deviceToken: String, provider: Int, token: String?, socialPassword: String): Flowable<SignInModel> {
        return requestSignIn(mIAuthorizationService.signInSocial("password", username, password, deviceToken, 1, provider, token!!, socialPassword))
    }

    fun forgotPassword(email: String): Flowable<ResponseModel<String>> {
        return request(mIAuthorizationService.forgotPassword(email))
    }
}
