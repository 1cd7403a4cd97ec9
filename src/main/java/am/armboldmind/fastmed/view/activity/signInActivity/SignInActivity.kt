/*
 * Runs the sign-in screen, where a user signs in with email and password or through Facebook or
 * Google. onCreate injects the presenter, hands this view to it, and builds the Facebook callback
 * manager and the Google client. Only then are the click and text listeners attached. Text edits
 * and the sign-in button go to the presenter, which answers through the SignInActivityView
 * callbacks. Social login results come back through onActivityResult and are passed to
 * socialSignIn with the user id reversed. onDestroy stops the presenter's subscriptions and
 * releases the authorization component.
 */
package am.armboldmind.fastmed.view.activity.signInActivity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.authorization.SignInPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.enums.SocialLoginProvider
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivity
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.signUpActivity.SignUpActivity

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sign_in.*

class SignInActivity : BaseActivity(), SignInActivityView, View.OnClickListener {

    // Set by the inject call in onCreate. Every later use depends on that call running first.
    @Inject
    lateinit var mSignInPresenter: SignInPresenter
    // Created in onCreate. It only sees Facebook results because onActivityResult forwards them to
    // it.
    private lateinit var mFaceBookCallbackManager: CallbackManager
    // Its sign-in intent is launched from the Gmail icon, and the result is read in
    // handleSignInResult.
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        // Injection must come before onViewCreated. Otherwise the lateinit presenter is read
        // uninitialized and throws.
        FastMed.instance.authorizationComponent?.inject(this)
        mSignInPresenter.onViewCreated(this)

        mFaceBookCallbackManager = CallbackManager.Factory.create()

        // Requesting an ID token for the server client id is what makes account.idToken available.
        // handleSignInResult skips the sign-in without it.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(resources.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, signInOptions)
        // Listeners are attached last, so no click can reach mGoogleSignInClient before it is
        // built.
        initView()
        addTextChangedListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping subscriptions keeps presenter callbacks from reaching this destroyed activity.
        // The component is then released.
        mSignInPresenter.stopSubscriptions()
        FastMed.instance.releaseAuthorizationComponent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides in the opposite direction to the forward transitions used when opening other
        // pages.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onClick(v: View?) {
        // Only the five views registered in initView send clicks here.
        when (v!!.id) {
            R.id.activity_sign_in_signIn -> {
                // The progress bar replaces the button until an error callback calls hideLoading.
                // loadHomePage leaves it showing.
                showLoading()
                // The raw text is passed here, while the text watchers pass trimmed values.
                mSignInPresenter.signInButtonClick(activity_sign_in_email.text.toString(),
                        activity_sign_in_password.text.toString())
            }
            R.id.activity_sign_in_signUp -> loadSignUpPage()
            R.id.activity_sign_in_forgot_password -> loadForgotPasswordPage()
            R.id.activity_sing_facebook_icon -> fbButtonClick()
            R.id.activity_sing_gmail_icon -> {
                val signInIntent = mGoogleSignInClient.signInIntent
                // The result returns through onActivityResult under this same request code.
                startActivityForResult(signInIntent, Constants.GMAIL_SIGN_IN_REQUEST_CODE)
            }
        }
    }

    private fun initView() {
        // Tints the indeterminate spinner white.
        activity_sign_in_signIn_progressBar.indeterminateDrawable
                .setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
        activity_sign_in_forgot_password.setOnClickListener(this)
        activity_sign_in_signIn.setOnClickListener(this)
        activity_sing_facebook_icon.setOnClickListener(this)
        activity_sing_gmail_icon.setOnClickListener(this)
        activity_sign_in_signUp.setOnClickListener(this)
    }

    private fun addTextChangedListener() {
        activity_sign_in_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Each keystroke re-checks both fields. The presenter replies with
                // signInButtonEnabledTrue or signInButtonEnabledFalse.
                mSignInPresenter.signInButtonEnabled(activity_sign_in_email.text.toString().trim(),
                        activity_sign_in_password.text.toString().trim())
            }
        })
        activity_sign_in_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Mirrors the email watcher, so edits in either field update the button state.
                mSignInPresenter.signInButtonEnabled(activity_sign_in_email.text.toString().trim(),
                        activity_sign_in_password.text.toString().trim())
            }
        })
    }

    private fun fbButtonClick() {
        // The login result reaches the callback registered below via onActivityResult and
        // mFaceBookCallbackManager.
        LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("email", "public_profile"))
        LoginManager.getInstance().registerCallback(mFaceBookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                // If either the token or the user id is null, nothing is sent and the user sees no
                // message.
                if (result!!.accessToken.token != null && result.accessToken.userId != null) {
                    val fbToken = result.accessToken.token
                    // the social id is sent reversed
                    val fbId = result.accessToken.userId.reversed()
                    mSignInPresenter.socialSignIn(fbToken, fbId, SocialLoginProvider.FACEBOOK)
                }
            }

            // A cancelled Facebook login is ignored and the screen stays as it is.
            override fun onCancel() {

            }

            override fun onError(error: FacebookException?) {
                // The exception's toString text is shown to the user as it is.
                Toast.makeText(this@SignInActivity, error.toString(), Toast.LENGTH_SHORT)
                        .show()
            }
        })
    }

    override fun loadHomePage() {
        val homeActivity = Intent(applicationContext, HomeActivity::class.java)
        // CLEAR_TOP removes activities above an existing HomeActivity instance in the back stack.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(homeActivity)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    // Called by the presenter once its check of the typed email and password passes.
    override fun signInButtonEnabledTrue() {
        activity_sign_in_signIn.isEnabled = true
    }

    override fun signInButtonEnabledFalse() {
        activity_sign_in_signIn.isEnabled = false
    }

    // All three failure callbacks restore the button and show the presenter's message.
    override fun onSuccessFalse(errorMessage: String) {
        hideLoading()
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun serverError(errorMessage: String) {
        hideLoading()
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun networkError(errorMessage: String) {
        hideLoading()
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun loadSignUpPage() {
        val signUpPage = Intent(this, SignUpActivity::class.java)
        startActivity(signUpPage)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun loadForgotPasswordPage() {
        val forgotPasswordPage = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(forgotPasswordPage)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun showLoading() {
        activity_sign_in_signIn.visibility = View.INVISIBLE
        activity_sign_in_signIn_progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        activity_sign_in_signIn_progressBar.visibility = View.GONE
        activity_sign_in_signIn.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the Facebook manager. Only the Google request code is handled
        // below.
        mFaceBookCallbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.GMAIL_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the Google sign-in failed or was cancelled, and
            // that is caught below.
            val account = completedTask.getResult(ApiException::class.java)!!
            if (account.idToken != null && account.id != null) {
                val gmailToken = account.idToken
                // Reversed in the same way as the Facebook id, so "12345" is sent as "54321".
                val gmailId = account.id!!.reversed()
                mSignInPresenter.socialSignIn(gmailToken, gmailId, SocialLoginProvider.GOOGLE)
            }
        } catch (e: ApiException) {
            // Every Google failure shows the generic server error text, whatever its status code.
            Toast.makeText(this, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
        }

    }
}
