/*
 * Lets a user request a password reset by email. onCreate injects the presenter, registers this
 * activity as its view and wires the reset button and a text watcher. The watcher enables the
 * button only while the email field is non-empty. A click checks the address against a regex,
 * swaps the button for a spinner and passes the address to the presenter. The view callbacks below
 * then either confirm and finish, or restore the button and toast the message; onDestroy stops the
 * presenter's subscriptions.
 */
package am.armboldmind.fastmed.view.activity.forgotPasswordActivity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.authorization.fragments.ForgotPasswordPresenter
import am.armboldmind.fastmed.view.activity.BaseActivity

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordActivityView, View.OnClickListener {

    @Inject
    lateinit var mForgotPasswordPresenter: ForgotPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        // Must run before the presenter is touched: the presenter is lateinit, so reading it
        // earlier throws, and a null authorization component fails here through `!!`.
        FastMed.instance.authorizationComponent!!.inject(this)
        mForgotPasswordPresenter.onViewCreated(this)
        initView()

        // Sets the starting button state, because the watcher fires only on later edits; an empty
        // field leaves the button disabled.
        isEmptyEditText(activity_forgot_password_email.text.toString())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        super.onDestroy()
        mForgotPasswordPresenter.stopSubscriptions()
    }

    private fun initView() {
        // Tints the spinner white.
        activity_forgot_password_reset_password_progressBar.indeterminateDrawable.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
        activity_forgot_password_reset_password.setOnClickListener(this)
        addTextChangedListener()
    }

    override fun onClick(view: View?) {
        // Only the reset button is handled; `!!` throws if Android ever passes a null view.
        when (view!!.id) {
            R.id.activity_forgot_password_reset_password -> {
                if (isValidMail(activity_forgot_password_email.text.toString())) {
                    // Hiding the button blocks repeat clicks until a callback calls hideLoading.
                    showLoading()
                    mForgotPasswordPresenter.resetPasswordButtonClick(activity_forgot_password_email.text.toString())
                }
            }
        }
    }

    private fun isValidMail(email: String): Boolean {

        val EMAIL_STRING = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

        val pattern = Pattern.compile(EMAIL_STRING)
        val matcher = pattern.matcher(email)

        val valid = matcher.matches()

        // On failure, onClick skips the request and the toast explains why.
        if (!valid) {
            Toast.makeText(this, getString(R.string.not_valid_email), Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    private fun addTextChangedListener() {

        activity_forgot_password_email.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, so clearing the field disables the button straight away.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isEmptyEditText(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun isEmptyEditText(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            signInButtonEnabledTrue()
        } else {
            signInButtonEnabledFalse()
        }

    }

    private fun signInButtonEnabledTrue() {
        activity_forgot_password_reset_password.isEnabled = true
    }

    private fun signInButtonEnabledFalse() {
        activity_forgot_password_reset_password.isEnabled = false
    }

    private fun showLoading() {
        // INVISIBLE keeps the button's layout space, so the spinner takes its place without
        // shifting the screen.
        activity_forgot_password_reset_password.visibility = View.INVISIBLE
        activity_forgot_password_reset_password_progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        activity_forgot_password_reset_password_progressBar.visibility = View.GONE
        activity_forgot_password_reset_password.visibility = View.VISIBLE
    }


    override fun loadSecondPage() {
        activity_forgot_password_text.visibility = View.VISIBLE
        // Uses the application context, which outlives this activity once finish() is called.
        Toast.makeText(applicationContext, activity_forgot_password_text.text, Toast.LENGTH_LONG).show()
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    // The three failure callbacks behave the same way: each brings the button back and shows the
    // given message.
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
}
