/*
 * Edits a person's phone number and sends it to ProfilePhoneFragmentPresenter as a plain string.
 * onViewCreated registers with the bottom-navigation helper, injects and attaches the presenter,
 * then fills the field from PERSON_MODEL and wires the save button. A watcher on the field enables
 * save only while the field is non-empty. A click swaps the button for a progress bar until the
 * presenter answers. Success closes the screen and flags the profile for reload; errors bring the
 * button back and show a toast.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentProfilePhoneBinding
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfilePhoneFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.utils.KeyboardUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import javax.inject.Inject

/**
 * Edits the phone number from the PersonDetailsModel passed in arguments. The presenter reports
 * back through save, serverError or networkError.
 */
class ProfilePhoneFragment : BottomNavigationHelperFragment(), ProfilePhoneFragmentView, View.OnClickListener {

    /**
     * Filled by personComponent.inject in onViewCreated, and not usable before that.
     */
    @Inject
    lateinit var mPresenter: ProfilePhoneFragmentPresenter
    private lateinit var mPersonDetailsModel: PersonDetailsModel
    /**
     * Inflated in onCreateView, but the views below are reached through requireView().findViewById
     * rather than through this binding.
     */
    private lateinit var mBinding: FragmentProfilePhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProfilePhoneBinding.inflate(inflater, container, false)
        mBinding.layoutToolbar.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        FastMed.instance.personComponent.inject(this)
        mPresenter.onViewCreated(this)
        // The !! throws if the arguments lack PERSON_MODEL.
        mPersonDetailsModel = requireArguments().getParcelable(Constants.PERSON_MODEL)!!
        val phone = view.findViewById<EditText>(R.id.fragment_profile_phone_phone)
        phone.setText(mPersonDetailsModel.phoneNumber)
        view.findViewById<Button>(R.id.fragment_profile_phone_save).setOnClickListener(this)
        phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The watcher checks the new text s directly. Deleting the last digit leaves s
                // empty, which turns save gray and disables it.
                saveButtonEnabled(!TextUtils.isEmpty(s))
            }
        })
        // setText ran before the watcher was added, so the first state is set here from the
        // field's current text.
        saveButtonEnabled(!TextUtils.isEmpty(phone.text))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with mPresenter.onViewCreated(this) and follows the view's lifetime.
        mPresenter.stopSubscriptions()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.fragment_profile_phone_save) {
            showLoading(true)
            // The number is read from the field at tap time, not from mPersonDetailsModel. A field
            // of only spaces counts as non-empty and is sent unchanged.
            mPresenter.save(requireView().findViewById<EditText>(R.id.fragment_profile_phone_phone).text.toString())
        }
    }

    private fun saveButtonEnabled(enabled: Boolean) {
        // requireView throws IllegalStateException when the fragment has no view, so this helper
        // and showLoading work only between onCreateView and onDestroyView.
        requireView().findViewById<RelativeLayout>(R.id.fragment_profile_phone_save_layout)
                .setBackgroundColor(resources.getColor(if (enabled) R.color.colorPrimary else R.color.gray2))
        requireView().findViewById<Button>(R.id.fragment_profile_phone_save).isEnabled = enabled
    }

    private fun showLoading(isLoading: Boolean) {
        // INVISIBLE keeps the button's space and blocks further taps while a request is pending.
        requireView().findViewById<Button>(R.id.fragment_profile_phone_save).visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_phone_save_progressBar).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun save() {
        KeyboardUtil.hideSoftInput(mBaseActivity)
        // The button is not restored here, because the screen is popped.
        mBaseActivity.onBackPressed()
        // ProfileFragment reloads the profile once this screen is popped.
        ProfileFragment.mUpdatePageLiveData.postValue(true)
    }

    override fun serverError() {
        // showLoading goes through requireView, so this callback needs the view to still exist.
        showLoading(false)
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    override fun networkError() {
        showLoading(false)
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }
}
