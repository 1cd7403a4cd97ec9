/*
 * Collects an email and a phone number for the sign-up flow and sends the email to an injected
 * presenter for checking. onViewCreated injects and attaches the presenter, restores earlier input
 * from a SignUpModel, then wires up the Next button and the text watchers. A Next click swaps the
 * button for a spinner and calls the presenter, which answers through the SignUpEmailFragmentView
 * callbacks. loadSignUpNamePage saves both fields into the model, stores it in the activity intent
 * and opens the name step, while each error callback brings the button back. The intent extra is
 * the shared state that carries the model between steps.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpEmailPresenter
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
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import javax.inject.Inject

class SignUpEmailFragment : Fragment(), SignUpEmailFragmentView, View.OnClickListener {
    @Inject
    lateinit var mSignUpEmailPresenter: SignUpEmailPresenter

    /**
     * Null until the first onViewCreated; after that it holds the values shown in the fields and
     * later written to the intent.
     */
    private var mSignUpModel: SignUpModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_up_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come before the next line, which uses the presenter;
        // authorizationComponent must already exist or the !! throws.
        FastMed.getInstance().authorizationComponent!!.inject(this@SignUpEmailFragment)
        mSignUpEmailPresenter.onViewCreated(this@SignUpEmailFragment)
        // When the fragment already holds a model, take the latest one stored in the activity intent
        mSignUpModel = if (mSignUpModel != null) {
            requireActivity().intent.getParcelableExtra<SignUpModel>(Constants.SING_UP_MODEL)
        } else {
            SignUpModel()
        }

        // The fields are filled before the watchers are added, so no watcher fires here and the
        // button state is set explicitly below.
        if (mSignUpModel!!.email != null) {
            requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email)
                .setText(mSignUpModel!!.email)
        }

        if (mSignUpModel!!.phoneNumber != null){
            requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone)
                .setText(mSignUpModel!!.phoneNumber)
        }

        // Next is enabled only when both fields hold text; an email with an empty phone leaves the
        // button in its layout state.
        if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).text.toString())) {
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone).text.toString())) {
                nextButtonEnabledTrue()
            }
        }
        initView()
        addTextChangedListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    private fun initView() {
        // SRC_IN recolors the spinner drawable white while keeping its shape.
        requireView().findViewById<ProgressBar>(R.id.fragment_sign_up_email_next_progressBar).indeterminateDrawable.setColorFilter(
            this@SignUpEmailFragment.resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        requireView().findViewById<TextView>(R.id.fragment_sign_up_email_next)
            .setOnClickListener(this@SignUpEmailFragment)
    }

    /**
     * Only the Next button registers this listener, so any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.fragment_sign_up_email_next -> {
                // An invisible button takes no clicks, so repeat submits are blocked until a
                // callback calls hideLoading.
                showLoading()
                // Only the email is sent for checking; the phone is read later, in
                // loadSignUpNamePage.
                mSignUpEmailPresenter.next(
                    requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).text.toString()
                )
            }
        }
    }

    private fun addTextChangedListener() {
        requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The email text is trimmed, so an email of only spaces counts as empty and
                // disables Next.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).text.toString().trim())
                    || TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone).text.toString().trim())){
                    nextButtonEnabledFalse()
                } else {
                    nextButtonEnabledTrue()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Unlike the email watcher, this check does not trim, so a phone of only spaces
                // counts as filled.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).text.toString())
                    || TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone).text.toString())){
                    nextButtonEnabledFalse()
                } else {
                    nextButtonEnabledTrue()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    private fun nextButtonEnabledTrue() {
        requireView().findViewById<TextView>(R.id.fragment_sign_up_email_next).isEnabled = true
    }

    private fun nextButtonEnabledFalse() {
        requireView().findViewById<TextView>(R.id.fragment_sign_up_email_next).isEnabled = false
    }

    private fun showLoading() {
        requireView().findViewById<TextView>(R.id.fragment_sign_up_email_next).visibility =
            View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.fragment_sign_up_email_next_progressBar).visibility =
            View.VISIBLE
    }

    private fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.fragment_sign_up_email_next_progressBar).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.fragment_sign_up_email_next).visibility =
            View.VISIBLE
    }

    /**
     * Called by the presenter after the email passes; hideLoading is not called because this view
     * is replaced below.
     */
    override fun loadSignUpNamePage() {
        requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).onFocusChangeListener = null
        requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone).onFocusChangeListener = null
        mSignUpModel!!.email = requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).text.toString()
        mSignUpModel!!.phoneNumber = requireView().findViewById<EditText>(R.id.fragment_sign_up_email_phone).text.toString()
        // The activity intent is the shared store: the next step, and this fragment when shown
        // again, read the model from it.
        requireActivity().intent.putExtra(Constants.SING_UP_MODEL, mSignUpModel)
        val signUpNameFragment = SignUpNameFragment()
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The order is enter, exit, pop enter, pop exit, so Back slides the screens the opposite
        // way.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_sign_up_fragment, signUpNameFragment)
        // The back stack entry lets Back return here and rebuild the view, which takes the restore
        // path in onViewCreated.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Shows the presenter's message as an error on the email field and brings the Next button
     * back.
     */
    override fun emailValidatorFalse(errorMessage: String) {
        hideLoading()
        requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).error =
            errorMessage
    }

    /**
     * Uses the fixed already-exists string resource rather than a message passed in.
     */
    override fun emailIsNotExist() {
        hideLoading()
        requireView().findViewById<EditText>(R.id.fragment_sign_up_email_email).error =
            this@SignUpEmailFragment.resources.getString(R.string.this_email_is_already_exist)
    }

    /**
     * Network and server failures both only toast the message and restore the button; the fields
     * keep their text.
     */
    override fun networkError(errorMessage: String) {
        hideLoading()
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun serverError(errorMessage: String) {
        hideLoading()
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Flag 0 hides the keyboard unconditionally; requireView still returns the view during
        // onDestroyView, which supplies the window token.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
