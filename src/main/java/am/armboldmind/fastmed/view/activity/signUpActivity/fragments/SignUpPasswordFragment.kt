/*
 * Shows the password step of sign-up and submits it through the injected presenter. On view
 * creation it binds itself to the presenter, reads the SignUpModel from the activity intent and
 * prefills both password fields from it. Text watchers keep the sign-up button enabled only while
 * both fields hold non-blank text. A click copies both fields into the model, swaps the button for
 * a spinner and hands the model to the presenter, which answers through the view callbacks.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpPasswordPresenter
import am.armboldmind.fastmed.shared.Constants

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sign_up_password.*

class SignUpPasswordFragment : Fragment(), SignUpPasswordFragmentView, View.OnClickListener {

    // Sign-up data read from the activity intent in onViewCreated; onClick writes both password
    // fields into it before each submission.
    private lateinit var mSignUpModel: SignUpModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_up_password, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val authorizationComponent =
            FastMed.instance.authorizationComponent
        // Injection must run before the next line, since the presenter field is lateinit and
        // reading it earlier throws; the !! throws if the component is null.
        authorizationComponent!!.inject(this)
        // set view to presenter
        mSignUpPasswordPresenter.onViewCreated(this)
        // get sign up model from the activity intent
        mSignUpModel =
            activity!!.intent.getParcelableExtra(Constants.SING_UP_MODEL)
        if (mSignUpModel.password != null) {
            fragment_sign_up_password_password.setText(
                mSignUpModel.password
            )
        }
        if (mSignUpModel.confirmPassword != null) {
            fragment_sign_up_password_confirm_password.setText(
                mSignUpModel.confirmPassword
            )
        }
        // sign Up Button enabled
        if (!TextUtils.isEmpty(fragment_sign_up_password_password.text.toString()) && !TextUtils.isEmpty(
                fragment_sign_up_password_confirm_password.text.toString()
            )
        ) {
            // Only the enable direction is set here, so otherwise the button keeps its layout
            // state; unlike the watchers, this check does not trim.
            nextButtonEnabledTrue()
        }
        // init view
        initView()
        // add text change listener
        addTextChangedListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard and tells the presenter to stop its subscriptions as the views
        // are torn down.
        hideKeyboard()
        mSignUpPasswordPresenter.stopSubscriptions()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.fragment_sign_up_password_sign_up -> {
                // The button becomes INVISIBLE during the request, so it cannot be tapped again
                // until a failure callback calls hideLoading.
                showLoading()
                // Both fields are stored untrimmed and before the presenter call, so validation
                // sees exactly what was typed.
                mSignUpModel.password =
                    fragment_sign_up_password_password.text.toString()
                mSignUpModel.confirmPassword =
                    fragment_sign_up_password_confirm_password.text.toString()
                mSignUpPasswordPresenter.signUpButtonClick(
                    mSignUpModel
                )
            }
        }
    }

    private fun initView() {
        // Tints the indeterminate spinner white, keeping the drawable's shape.
        fragment_sign_up_password_sign_up_progressBar.indeterminateDrawable.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        fragment_sign_up_password_sign_up.setOnClickListener(this)
    }

    private fun addTextChangedListener() {
        // Both watchers apply the same rule to both fields, so editing either one re-evaluates the
        // button; for example, password "abc" with confirm "   " trims to empty and disables it.
        fragment_sign_up_password_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!TextUtils.isEmpty(fragment_sign_up_password_password.text.toString().trim()) && !TextUtils.isEmpty(
                        fragment_sign_up_password_confirm_password.text.toString().trim()
                    )
                ) {
                    nextButtonEnabledTrue()
                } else {
                    nexButtonEnabledFalse()
                }
            }

            // Only onTextChanged is needed; the other two TextWatcher methods are required by the
            // interface and left empty.
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        })
        fragment_sign_up_password_confirm_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!TextUtils.isEmpty(fragment_sign_up_password_password.text.toString().trim()) && !TextUtils.isEmpty(
                        fragment_sign_up_password_confirm_password.text.toString().trim()
                    )
                ) {
                    nextButtonEnabledTrue()
                } else {
                    nexButtonEnabledFalse()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        })
    }


    private fun nextButtonEnabledTrue() {
        fragment_sign_up_password_sign_up.isEnabled = true
    }

    private fun nexButtonEnabledFalse() {
        fragment_sign_up_password_sign_up.isEnabled = false
    }

    private fun showLoading() {
        fragment_sign_up_password_sign_up.visibility = View.INVISIBLE
        fragment_sign_up_password_sign_up_progressBar.visibility = View.VISIBLE

    }

    private fun hideLoading() {
        fragment_sign_up_password_sign_up_progressBar.visibility = View.GONE
        fragment_sign_up_password_sign_up.visibility = View.VISIBLE

    }


    override fun loadHomePage() {
        // Finishing the activity ends sign-up, and overridePendingTransition right after finish
        // sets the slide animation for that exit.
        activity!!.finish()
        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun passwordValidatorFalse(message: String) {
        hideLoading()
        // Shows the presenter's validation message on the password field itself, leaving the
        // confirm field untouched.
        fragment_sign_up_password_password.error = message
    }

    override fun serverError(errorMessage: String) {
        hideLoading()
        // Server and network failures are handled the same way: restore the button and show the
        // message as a short toast.
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun networkError(errorMessage: String) {
        hideLoading()
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    @Inject
    lateinit var mSignUpPasswordPresenter: SignUpPasswordPresenter

    /**
     * Hide keyboard
     */
    private fun hideKeyboard() {
        // Takes the window token from this fragment's root view; the !! calls throw if the
        // activity or view is null.
        val imm: InputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }
}
