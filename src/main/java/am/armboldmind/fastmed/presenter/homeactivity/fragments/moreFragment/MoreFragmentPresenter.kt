package am.armboldmind.fastmed.presenter.homeactivity.fragments.moreFragment

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.enums.SocialLoginProvider
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.IMoreFragmentView

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.json.JSONException

import retrofit2.HttpException

class MoreFragmentPresenter @Inject constructor(
    private val mContext: Context,
    private val mPersonService: PersonService,
    private val mShared: SharedPreferencesHelper,
) : IMoreFragmentPresenter {

    /**
     * Set by onViewCreated, which must run before any response arrives; otherwise reading it
     * throws.
     */
    private lateinit var mView: IMoreFragmentView
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: IMoreFragmentView) {
        mView = view
    }

    override fun stopSubscriptions() {
        // After dispose, the composite disposes anything added later at once, so calls made after
        // this on the same presenter never deliver results.
        mDisposable.dispose()
    }

    override fun deletePersonDeviceToken() {
        val token = mShared.getStringSharedPreferences(Constants.DEVICE_TOKEN)
        val observable = mPersonService.deletePersonDeviceToken(token)
        mDisposable.add(
            observable.subscribe({ responseDeletePersonDeviceToken(it) },
            { ex -> errorDeletePersonDeviceToken(ex) })
        )
    }

    private fun responseDeletePersonDeviceToken(response: ResponseModel<String>) {
        if (response.success!!) {
            try {
                // The stored provider is 1-based: a stored 1 selects values()[0]. A value outside
                // the enum's range throws, and the catch below signs the view out without
                // revoking any provider session.
                if (SocialLoginProvider.values()[mShared.getIntSharedPreferences(Constants.SOCIAL_PROVIDER) - 1] == SocialLoginProvider.FACEBOOK) {
                    GraphRequest(AccessToken.getCurrentAccessToken(),
                        "me/permissions", Bundle(), HttpMethod.DELETE, { jsonResponse ->
                            try {
                                if (jsonResponse.error != null) {
                                    Toast.makeText(mContext, "failed_to_death", Toast.LENGTH_LONG)
                                        .show()
                                } else {
                                    val success =
                                        jsonResponse.jsonObject.getBoolean("success")
                                    if (success) {
                                        // The Facebook SDK session is cleared only after the
                                        // permission revoke reports success, then the view signs
                                        // out.
                                        LoginManager.getInstance().logOut()
                                        mView.signOut()
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }).executeAsync()
                } else if (SocialLoginProvider.values()[mShared.getIntSharedPreferences(Constants.SOCIAL_PROVIDER) - 1] == SocialLoginProvider.GOOGLE) {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(mContext.resources.getString(R.string.server_client_id))
                        .requestServerAuthCode(mContext.resources.getString(R.string.server_client_id))
                        .requestEmail()
                        .build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso)
                    // Revocation is asynchronous; if it fails, signOut is never called and the
                    // user stays signed in.
                    mGoogleSignInClient.revokeAccess().addOnCompleteListener { task: Task<Void> ->
                        if (task.isSuccessful) {
                            mView.signOut()
                        }
                    }
                } else if (SocialLoginProvider.values()[mShared.getIntSharedPreferences(Constants.SOCIAL_PROVIDER) - 1] == SocialLoginProvider.LOCALE) {
                    // LOCALE accounts have no third-party session to revoke, so sign-out is
                    // immediate.
                    mView.signOut()
                }
            } catch (e: Exception) {
                mView.signOut()
            }
        }
    }

    private fun errorDeletePersonDeviceToken(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Authorization failures get no view callback here; every other failure except a network
        // error shows serverError.
        if (!networkError.isAuthorizationFailure()) {
            if (networkError.isServerError()) {
                mView.serverError()
            } else if (networkError.isNetworkError()) {
                mView.networkError()
            } else if (networkError.error is HttpException) {
                mView.serverError()
            } else {
                mView.serverError()
            }
        }
    }

    override fun getUnSeenNotificationCount() {
        mDisposable.add(mPersonService.unSeenNotificationCount.subscribe(
            { responseGetUnSeenNotificationCount(it) },
            { ex -> errorGetUnSeenNotificationCount(ex) }
        ))
    }

    private fun responseGetUnSeenNotificationCount(responseModel: ResponseModel<Int?>) {
        if (responseModel.success!!) {
            // The server count must be non-null when success is true.
            mView.showUnSeenNotificationCount(responseModel.data!!.toInt())
        }
    }

    private fun errorGetUnSeenNotificationCount(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // The result is discarded, so this failure path calls no view method.
        networkError.isAuthorizationFailure()
    }
}
