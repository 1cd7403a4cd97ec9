/*
 * Sends a password-reset request for an email and passes the result to the forgot-password view.
 * onViewCreated must run first to store the view, because the lateinit field is read when any
 * response or error arrives. resetPasswordButtonClick subscribes to the service's Flowable and
 * keeps that subscription in a shared CompositeDisposable, which stopSubscriptions disposes.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments

import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.AuthorizationService
import am.armboldmind.fastmed.shared.di.scopes.AuthorizationScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivityView

import android.content.Context

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@AuthorizationScope
class ForgotPasswordPresenter @Inject constructor(private val mAuthorizationService: AuthorizationService,
                                                  private val mContext: Context) : IForgotPasswordPresenter {

    private lateinit var mForgotPasswordActivityView: ForgotPasswordActivityView
    /**
     * Once disposed, this container also disposes any subscription added later, so a click after
     * stopSubscriptions gets no callbacks.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: ForgotPasswordActivityView) {
        mForgotPasswordActivityView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun resetPasswordButtonClick(email: String) {
        val flowable : Flowable<ResponseModel<String>> = mAuthorizationService.forgotPassword(email)
        val disposable = flowable
                .subscribe(
                        this::response,
                        this::error
                )
        mDisposable.add(disposable)
    }

    private fun response(responseModel: ResponseModel<String>) {
        // A false success shows the first server message; a true success moves the view to its
        // second page.
        if (!responseModel.success!!){
            mForgotPasswordActivityView.onSuccessFalse(responseModel.messages[0].value!!)
        }
        else
            mForgotPasswordActivityView.loadSecondPage()
    }

    private fun error(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // Only a network error goes to networkError; server, HTTP and any other failure all go to
        // serverError with the NetworkError message.
        when {
            e.isServerError ->
                mForgotPasswordActivityView.serverError(e.appErrorMessage!!)
            e.isNetworkError ->
                mForgotPasswordActivityView.networkError(e.appErrorMessage!!)
            e.error is HttpException ->
                mForgotPasswordActivityView.serverError(e.appErrorMessage!!)
            else ->
                mForgotPasswordActivityView.serverError(e.appErrorMessage!!)
        }
    }
}
