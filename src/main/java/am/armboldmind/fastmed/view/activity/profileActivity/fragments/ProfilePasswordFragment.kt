/*
 * Runs the screen for changing the account password: it collects the old, new and confirmation
 * passwords, passes them to an injected presenter, and reacts to the presenter's results through
 * the view interface it implements. onCreateView inflates the binding. onViewCreated then
 * registers the fragment with the bottom-navigation section, injects the presenter, attaches
 * itself to it and wires the click, focus and text listeners. Injection has to come before
 * mPresenter.onViewCreated, because the lateinit field is unset until then. Pressing save swaps
 * the button for a progress bar. Each failure callback swaps it back and shows a toast, while
 * success closes the screen and tells the profile screen to reload.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentProfilePasswordBinding
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfilePasswordFragmentPresenter
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment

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
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import javax.inject.Inject

class ProfilePasswordFragment : BottomNavigationHelperFragment(), ProfilePasswordFragmentView, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Only the toolbar and the root view are read from this binding; every other view is looked up
     * by id through requireView() each time it is needed.
     */
    private lateinit var mBinding: FragmentProfilePasswordBinding

    /**
     * Set by personComponent.inject in onViewCreated; touching it any earlier, for example in
     * onCreateView, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: ProfilePasswordFragmentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProfilePasswordBinding.inflate(inflater, container, false)
        mBinding.layoutToolbar.setFragment(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // personComponent is force-unwrapped, so this screen can only open while that component
        // exists; otherwise a NullPointerException is thrown here.
        FastMed.instance.personComponent!!.inject(this)
        // Hands this fragment to the presenter as its view, which is how the presenter later
        // reaches the validation, save and error callbacks below.
        mPresenter.onViewCreated(this)
        setOnClickListener()
        addTextChangedListener()
        // SRC_IN keeps the spinner drawable's shape but replaces its colour with white.
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_password_save_progressBar)
            .indeterminateDrawable
            .setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        // Every presenter callback below goes through requireView() or activity!!, so the
        // presenter's work is stopped here when the view is torn down.
        mPresenter.stopSubscriptions()
    }

    /**
     * The fragment itself is the single click listener and the single focus listener, and each
     * handler tells the views apart by id.
     */
    private fun setOnClickListener() {
        requireView().findViewById<Button>(R.id.fragment_profile_password_save).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).onFocusChangeListener = this
    }

    /**
     * Only the save id is handled. The loading state is shown before the fields are read, and it
     * stays until the presenter calls a failure callback (which runs hideLoading) or save() (which
     * leaves the screen).
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_profile_password_save -> {
                showLoading()
                val oldPassword = requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).text.toString()
                val newPassword = requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).text.toString()
                val newConfirmPassword = requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).text.toString()
                mPresenter.save(oldPassword, newPassword, newConfirmPassword)
            }
        }
    }

    /**
     * Whichever field the event is for gets the enabled background and the other two get the
     * disabled one. The focus flag is not read, so a field losing focus repaints all three exactly
     * as if it had gained it.
     */
    override fun onFocusChange(view: View, hasFoucus: Boolean) {
        when (view.id) {
            R.id.fragment_profile_password_old_password -> {
                requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).background =
                    resources.getDrawable(R.drawable.edit_text_enable_background)
                requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).background =
                    resources.getDrawable(R.drawable.edit_text_disable_background)
                requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).background =
                    resources.getDrawable(R.drawable.edit_text_disable_background)
            }
            R.id.fragment_profile_password_new_password -> {
                requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).background =
                    resources.getDrawable(R.drawable.edit_text_disable_background)
                requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).background =
                    resources.getDrawable(R.drawable.edit_text_enable_background)
                requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).background =
                    resources.getDrawable(R.drawable.edit_text_disable_background)
            }
            R.id.fragment_profile_password_new_confirm_password -> {
                requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).background =
                    resources.getDrawable(R.drawable.edit_text_disable_background)
                requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).background =
                    resources.getDrawable(R.drawable.edit_text_disable_background)
                requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).background =
                    resources.getDrawable(R.drawable.edit_text_enable_background)
            }
        }
    }

    /**
     * Each of the three watchers rereads all three fields instead of using s, so the save button
     * follows the combined state no matter which field changed. For example, with old "a", new "b"
     * and an empty confirm field, the button is disabled; typing "c" into the confirm field
     * enables it.
     */
    private fun addTextChangedListener() {
        requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            // onTextChanged fires after the edit has been applied, so the field being typed in
            // already holds its new text when it is read here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).text.toString()) &&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).text.toString()) &&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).text.toString())) {
                    nextButtonEnabledTrue()
                } else {
                    nexButtonEnabledFalse()
                }
            }
        })
        requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).text.toString()) &&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).text.toString()) &&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).text.toString())) {
                    nextButtonEnabledTrue()
                } else {
                    nexButtonEnabledFalse()
                }
            }
        })
        requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_old_password).text.toString()) &&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_new_password).text.toString()) &&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).text.toString())) {
                    nextButtonEnabledTrue()
                } else {
                    nexButtonEnabledFalse()
                }
            }
        })
    }

    /**
     * The surrounding layout's colour is changed together with the button's enabled flag, so the
     * two always agree.
     */
    private fun nextButtonEnabledTrue() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_profile_password_save_layout)
            .setBackgroundColor(resources.getColor(R.color.colorPrimary))
        requireView().findViewById<Button>(R.id.fragment_profile_password_save).isEnabled = true
    }

    /**
     * Inverse of nextButtonEnabledTrue: the layout turns gray2 and the button stops taking clicks.
     */
    private fun nexButtonEnabledFalse() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_profile_password_save_layout)
            .setBackgroundColor(resources.getColor(R.color.gray2))
        requireView().findViewById<Button>(R.id.fragment_profile_password_save).isEnabled = false
    }

    private fun showLoading() {
        // INVISIBLE keeps the button's space in the layout while the progress bar is shown.
        requireView().findViewById<Button>(R.id.fragment_profile_password_save).visibility = View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_password_save_progressBar).visibility =
            View.VISIBLE
    }

    /**
     * Undoes showLoading. Every failure callback calls it so the user can press save again.
     */
    private fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_password_save_progressBar).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.fragment_profile_password_save).visibility = View.VISIBLE
    }

    /**
     * All three validation failures behave the same way: restore the button, then show the message
     * text the presenter supplied.
     */
    override fun oldPasswordValidatorFalse(message: String) {
        hideLoading()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun newPasswordValidatorFalse(message: String) {
        hideLoading()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun newConfirmPasswordValidatorFalse(message: String) {
        hideLoading()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Success path: hide the keyboard, close this screen, then signal the profile screen to
     * refresh.
     */
    override fun save() {
        // activity!! throws if the fragment is no longer attached. With no focused view, the
        // keyboard step is skipped.
        val view = activity!!.currentFocus
        if (null != view) {
            val imm: InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        mBaseActivity.onBackPressed()
        // postValue may be called from any thread and delivers on the main thread later. If it is
        // posted several times before delivery, observers receive only the last value.
        ProfileFragment.mUpdatePageLiveData.postValue(true)
    }

    /**
     * Uses the fragment root's window token rather than the focused view, so it works even when no
     * field holds focus.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Same recovery as a validation failure, but the message comes from the app's server-error
     * string.
     */
    override fun serverError() {
        hideLoading()
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Network failures get the same treatment, using the network-error string.
     */
    override fun networkError() {
        hideLoading()
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }
}
