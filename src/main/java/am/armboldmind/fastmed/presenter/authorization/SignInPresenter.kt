/*
 * Drives the sign-in screen: it toggles the sign-in button and runs credential or social sign-in
 * through AuthorizationService. Each sign-in gets the Firebase device token and subscribes to the
 * returned Flowable<SignInModel>. On success it stores the access token and provider through
 * SharedPreferencesHelper, then calls loadHomePage. Stream errors go to error(), while synchronous
 * exceptions show server_error_text. onViewCreated must run before any other method, because every
 * path uses the lateinit view.
 */
package am.armboldmind.fastmed.presenter.authorization

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.SignInModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.AuthorizationService
import am.armboldmind.fastmed.shared.di.scopes.AuthorizationScope
import am.armboldmind.fastmed.shared.enums.SocialLoginProvider
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivityView

import android.content.Context
import android.text.TextUtils

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@AuthorizationScope
class SignInPresenter @Inject constructor(private val mAuthorizationService: AuthorizationService,
                                          private val mContext: Context, private val mShared: SharedPreferencesHelper) : ISignInPresenter {
    private lateinit var mSignInView: SignInActivityView
    /**
     * Collects every sign-in subscription. Once disposed, it disposes anything added later right
     * away, so a sign-in started after stopSubscriptions is cancelled at once.
     */
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: SignInActivityView) {
        this.mSignInView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun signInButtonEnabled(username: String, password: String) {
        // TextUtils.isEmpty is true only for null or zero length, so a field holding a single
        // space still enables the button.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mSignInView.signInButtonEnabledTrue()
        } else {
            mSignInView.signInButtonEnabledFalse()
        }
    }

    override fun signInButtonClick(username: String, password: String) {
        try {
            // A null Firebase token throws here and lands in the catch, so no request is sent.
            var deviceToken: String = FirebaseInstanceId.getInstance().token!!
            var response: Flowable<SignInModel> = mAuthorizationService.signIn(username, password, deviceToken)
            // The request's result and failure come back through response and error, never through
            // this catch.
            var subscribe = response
                    .subscribe(::response, ::error)
            mDisposable.add(subscribe)
        } catch (e: Exception) {
            var responseError = mContext.resources.getString(R.string.server_error_text)
            mSignInView.networkError(responseError)
        }
    }

    private fun response(responseModel: SignInModel) {
        try {
            // Token and provider are both read before either is stored, so a missing value saves
            // nothing and loadHomePage is skipped.
            val accessToken = responseModel.access_token!!
            val providerValue = responseModel.provider!!.toInt()
            mShared.setStringSharedPreferences(Constants.TOKEN, accessToken)
            mShared.setIntSharedPreferences(Constants.SOCIAL_PROVIDER, providerValue)
            mSignInView.loadHomePage()
        } catch (e: Exception) {
            var responseError = mContext.resources.getString(R.string.server_error_text)
            mSignInView.networkError(responseError)
        }
    }

    override fun socialSignIn(token: String?, userId: String?, provider: SocialLoginProvider) {
        try {
            var deviceToken: String = FirebaseInstanceId.getInstance().token!!
            var providerValue: Int = provider.value()
            // A null token or userId throws before the service is called and is reported as
            // server_error_text.
            var response: Flowable<SignInModel> = mAuthorizationService.signInSocial("username", "password", deviceToken, providerValue, token!!, userId!!)
            var subscribe = response
                    .subscribe(::signInResponse, ::error)
            mDisposable.add(subscribe)
        } catch (e: Exception) {
            var responseError = mContext.resources.getString(R.string.server_error_text)
            mSignInView.networkError(responseError)
        }
    }

    private fun signInResponse(response: SignInModel) {

        try {
            // Unlike response, this stores the token before provider is read. A null provider
            // therefore leaves TOKEN saved, skips loadHomePage and shows the error.
            mShared.setStringSharedPreferences(Constants.TOKEN, response.access_token!!)
            mShared.setIntSharedPreferences(Constants.SOCIAL_PROVIDER, response.provider!!.toInt())
            mSignInView.loadHomePage()
        } catch (e: Exception) {
            var responseError = mContext.resources.getString(R.string.server_error_text)
            mSignInView.networkError(responseError)
        }
    }

    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Branch order matters: a server error wins over a network error, and only a failure that
        // is a network error but not a server error reaches networkError. The HttpException branch
        // and the else branch both fall back to serverError.
        when {
            networkError.isServerError() -> {
                mSignInView.serverError(networkError.getAppErrorMessage()!!)
            }
            networkError.isNetworkError() -> {
                mSignInView.networkError(networkError.getAppErrorMessage()!!)
            }
            networkError.getError() is HttpException -> {
                mSignInView.serverError(networkError.getAppErrorMessage()!!)
            }

            else -> {
                mSignInView.serverError(networkError.getAppErrorMessage()!!)
            }
        }
    }
}
