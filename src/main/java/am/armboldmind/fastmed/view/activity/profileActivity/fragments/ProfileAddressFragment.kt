/*
 * Edits a person's country, city and address and sends them to ProfileAddressFragmentPresenter.
 * onViewCreated registers the fragment with the bottom-navigation helper, injects the presenter
 * from the person component and attaches this view to it. It then fills the three fields from the
 * PERSON_MODEL argument. One text watcher, shared by all three fields, keeps the save button in
 * step with their contents. A click swaps the button for a progress bar and sends an
 * EditPersonAddressModel; success closes the screen, while an error brings the button back with a
 * toast.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentProfileAddressBinding
import am.armboldmind.fastmed.model.person.EditPersonAddressModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileAddressFragmentPresenter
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
import android.widget.Toast

import javax.inject.Inject

/**
 * Edits the country, city and address from the PersonDetailsModel passed in arguments. The
 * presenter reports back through save, serverError or networkError.
 */
class ProfileAddressFragment : BottomNavigationHelperFragment(), ProfileAddressFragmentView, View.OnClickListener {

    /**
     * Empty until personComponent.inject runs in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: ProfileAddressFragmentPresenter
    private lateinit var mPersonDetailsModel: PersonDetailsModel
    /**
     * Set in onCreateView, then used by every handler below, so those handlers work only once the
     * view exists.
     */
    private lateinit var mBinding: FragmentProfileAddressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProfileAddressBinding.inflate(inflater, container, false)
        mBinding.layoutToolbar.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // Injection must come before mPresenter.onViewCreated, because the lateinit field is unset
        // until then.
        FastMed.instance.personComponent.inject(this)
        mPresenter.onViewCreated(this)
        // The !! throws if the fragment was created without PERSON_MODEL in its arguments.
        mPersonDetailsModel = requireArguments().getParcelable(Constants.PERSON_MODEL)!!
        // The fields are filled before the watcher is attached, so these setText calls do not run
        // saveButtonEnabled.
        mBinding.fragmentProfileAddressCountry.setText(mPersonDetailsModel.country)
        mBinding.fragmentProfileAddressCity.setText(mPersonDetailsModel.city)
        mBinding.fragmentProfileAddressAddress.setText(mPersonDetailsModel.address)
        mBinding.fragmentProfileAddressSave.setOnClickListener(this)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                saveButtonEnabled()
            }
        }
        mBinding.fragmentProfileAddressCountry.addTextChangedListener(watcher)
        mBinding.fragmentProfileAddressCity.addTextChangedListener(watcher)
        mBinding.fragmentProfileAddressAddress.addTextChangedListener(watcher)
        // Because the watcher was added after the fields were filled, this call sets the first
        // state. For example, a model with an empty city starts with save gray and disabled.
        saveButtonEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with mPresenter.onViewCreated(this) and is tied to the view's lifetime rather
        // than the fragment's.
        mPresenter.stopSubscriptions()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.fragment_profile_address_save) {
            // The button becomes INVISIBLE, so it cannot be tapped again while a request is
            // pending. Only serverError and networkError undo this; save leaves the screen
            // instead.
            showLoading(true)
            val model = EditPersonAddressModel()
            // Text is sent as typed, with no trimming. A field of only spaces passes the
            // TextUtils.isEmpty check and is saved as spaces.
            model.country = mBinding.fragmentProfileAddressCountry.text.toString()
            model.city = mBinding.fragmentProfileAddressCity.text.toString()
            model.address = mBinding.fragmentProfileAddressAddress.text.toString()
            mPresenter.save(model)
        }
    }

    /**
     * Save is enabled only while all three fields are filled.
     */
    private fun saveButtonEnabled() {
        val enabled = !TextUtils.isEmpty(mBinding.fragmentProfileAddressCountry.text) &&
                !TextUtils.isEmpty(mBinding.fragmentProfileAddressCity.text) &&
                !TextUtils.isEmpty(mBinding.fragmentProfileAddressAddress.text)
        // The colored layout behind the button, not the button itself, shows the state:
        // colorPrimary when all fields are filled, gray2 otherwise.
        mBinding.fragmentProfileAddressSaveLayout.setBackgroundColor(resources.getColor(if (enabled) R.color.colorPrimary else R.color.gray2))
        mBinding.fragmentProfileAddressSave.isEnabled = enabled
    }

    private fun showLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the progress bar appears without
        // other views moving.
        mBinding.fragmentProfileAddressSave.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        mBinding.fragmentProfileAddressSaveProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun save() {
        KeyboardUtil.hideSoftInput(mBaseActivity)
        // The loading state is not reset here, because the screen is being closed.
        mBaseActivity.onBackPressed()
        // ProfileFragment reloads the profile once this screen is popped.
        ProfileFragment.mUpdatePageLiveData.postValue(true)
    }

    override fun serverError() {
        showLoading(false)
        // resources needs an attached fragment; if this callback runs after detach, it throws
        // before the toast is built.
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    override fun networkError() {
        showLoading(false)
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }
}
