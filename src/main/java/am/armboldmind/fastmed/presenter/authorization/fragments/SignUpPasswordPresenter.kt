/*
 * Checks a sign-up password pair and, if it passes, sends the sign-up request, then reports the
 * outcome to the attached view. onViewCreated must be called before signUpButtonClick, because the
 * view field is lateinit and every result goes to it. The service call's result reaches response,
 * and its failures reach error. The subscription is held in a CompositeDisposable, which
 * stopSubscriptions disposes.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.model.validators.PasswordValidatorModel
import am.armboldmind.fastmed.shared.data.services.AuthorizationService
import am.armboldmind.fastmed.shared.di.scopes.AuthorizationScope
import am.armboldmind.fastmed.shared.helpers.PasswordValidator
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpPasswordFragmentView
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.HttpException

@AuthorizationScope
class SignUpPasswordPresenter @Inject constructor(
    private val mAuthorizationService: AuthorizationService,
    private val mContext: Context
) : ISignUpPasswordPresenter {

    private lateinit var mSignUpPasswordFragmentView: SignUpPasswordFragmentView
    private var mDisposable = CompositeDisposable()


    override fun onViewCreated(view: SignUpPasswordFragmentView) {
        mSignUpPasswordFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun signUpButtonClick(signUp: SignUpModel) {
        // The validator check runs before the match check. A password that fails validation
        // therefore shows the validator's message, even if the confirmation also differs. A null
        // password or confirmPassword throws at the !! operators.
        if (!isPasswordValid(signUp.password!!).isValid!!)
            mSignUpPasswordFragmentView.passwordValidatorFalse(isPasswordValid(signUp.password!!).message!!)
        else if (!passwordAndConfirmPasswordEquals(signUp.password!!, signUp.confirmPassword!!))
            // This runs only when the validator passes and the two strings differ, for example
            // when password "Abc12345" has the confirmation "Abc12346".
            mSignUpPasswordFragmentView.passwordValidatorFalse(mContext.resources.getString(R.string.error_incorrect_re_enter_password))
        else signUpRequest(signUp)
    }

    private fun isPasswordValid(password: String): PasswordValidatorModel {
        val passwordValidator = PasswordValidator(mContext)
        return passwordValidator.validate(password)
    }

    private fun passwordAndConfirmPasswordEquals(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }


    /**
     * The subscription goes into mDisposable so that stopSubscriptions can cancel a request that
     * is still pending.
     */
    private fun signUpRequest(signUp: SignUpModel) {
        mDisposable.add(
            mAuthorizationService.signUp(signUp)
                .subscribe(this::response, this::error)
        )
    }

    private fun response(responseModel: ResponseModel<String>) {
        // A false success shows a generic server-error string rather than any text from the
        // response. A null success throws.
        if (!responseModel.success!!) mSignUpPasswordFragmentView.serverError(mContext.resources.getString(R.string.server_error_text))
        else mSignUpPasswordFragmentView.loadHomePage()
    }

    private fun error(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        // The branches are checked in order: server, network, HttpException, then anything else.
        // Only network errors call networkError. Every other branch passes appErrorMessage to
        // serverError.
        when {
            error.isServerError() -> mSignUpPasswordFragmentView.serverError(error.appErrorMessage!!)
            error.isNetworkError() -> mSignUpPasswordFragmentView.networkError(error.appErrorMessage!!)
            error.error is HttpException -> {
                mSignUpPasswordFragmentView.serverError(error.appErrorMessage!!)
            }
            else -> mSignUpPasswordFragmentView.serverError(error.appErrorMessage!!)
        }
    }
}
