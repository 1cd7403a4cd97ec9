/*
 * Checks an email locally, then asks the service whether it is already registered, and passes the
 * outcome to the sign-up email view. next runs EmailAddressValidator first and calls the service
 * only for a valid address; otherwise the validator's message goes straight to the view.
 * onViewCreated must store the view before next is called. stopSubscriptions disposes the shared
 * CompositeDisposable that holds every request.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments

import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.model.validators.EmailAddressValidatorModel
import am.armboldmind.fastmed.shared.data.services.AuthorizationService
import am.armboldmind.fastmed.shared.di.scopes.AuthorizationScope
import am.armboldmind.fastmed.shared.helpers.EmailAddressValidator
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpEmailFragmentView

import android.content.Context

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@AuthorizationScope
class SignUpEmailPresenter @Inject constructor(private val mAuthorizationService: AuthorizationService,
                                               private val mContext: Context) : ISignUpEmailPresenter{

    private lateinit var mSignUpEmailFragmentView: SignUpEmailFragmentView
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: SignUpEmailFragmentView) {
        mSignUpEmailFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun next(email: String) {
        if (isEmailValid(email).isValid!!)
            emailExist(email)
        else
            mSignUpEmailFragmentView.emailValidatorFalse(isEmailValid(email).message!!)
    }

    /**
     * Builds a fresh validator from the Context on each call and returns the model from validate,
     * which holds isValid and message.
     */
    private fun isEmailValid(email: String): EmailAddressValidatorModel {
        val emailValidator = EmailAddressValidator(mContext)
        emailValidator.validate(email)
        return emailValidator.validate(email)
    }

    private fun emailExist(email: String) {
        val flowable : Flowable<ResponseModel<String>> = mAuthorizationService.emailExist(email)
        val disposable = flowable
                .subscribe(
                        this::response,
                        this::error
                )
        mDisposable.add(disposable)
    }

    private fun response(responseModel: ResponseModel<String>) {
        // A false success reports the email as not registered through emailIsNotExist; a true
        // success continues to the name page.
        if (!responseModel.success!!)
            mSignUpEmailFragmentView.emailIsNotExist()
        else
            mSignUpEmailFragmentView.loadSignUpNamePage()
    }

    private fun error(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // Only a network error reaches networkError; every other failure, HttpException included,
        // goes to serverError.
        when {
            e.isServerError ->
                mSignUpEmailFragmentView.serverError(e.appErrorMessage!!)
            e.isNetworkError ->
                mSignUpEmailFragmentView.networkError(e.appErrorMessage!!)
            e.error is HttpException ->
                mSignUpEmailFragmentView.serverError(e.appErrorMessage!!)
            else ->
                mSignUpEmailFragmentView.serverError(e.appErrorMessage!!)
        }
    }
}
