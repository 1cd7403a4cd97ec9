/*
 * Shows the signed-in user's profile and opens an edit page for each row when it is tapped. The
 * presenter fetches the person details, and its reply through responseUserDetails triggers
 * setUserDetails. setUserDetails does not use the reply itself: it reads the values back from
 * shared preferences, fills the text views and keeps a model that the edit pages receive as a
 * Parcelable argument. Other code can post to the shared mUpdatePageLiveData to make a visible
 * instance redraw from preferences. The presenter must be injected before it is used, and the
 * views must be created before listeners are set.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentProfileBinding
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.utils.DateUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.hadilq.liveevent.LiveEvent
import kotlinx.android.synthetic.main.fragment_profile.*
import javax.inject.Inject

class ProfileFragment : BottomNavigationHelperFragment(), IProfileFragmentView, View.OnClickListener {

    companion object {
        /**
         * Created once, lazily, and shared by every instance of this fragment. The posted value is
         * ignored; any post just re-runs setUserDetails on the fragment that is observing.
         */
        val mUpdatePageLiveData: LiveEvent<Boolean> by lazy {
            LiveEvent<Boolean>()
        }
    }

    private lateinit var mBinding: FragmentProfileBinding
    @Inject lateinit var mPresenter: ProfileFragmentPresenter
    /**
     * Assigned only in setUserDetails. Until then, every load*Page method returns early, so taps
     * on those rows before the first fill do nothing.
     */
    private lateinit var mPersonDetailsModel: PersonDetailsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentProfileBinding.inflate(inflater, container, false)

        // Must run before the next line. If personComponent is null, nothing is injected and
        // reading mPresenter throws UninitializedPropertyAccessException.
        FastMed.instance.personComponent?.inject(this)

        mPresenter.onViewCreated(this)

        mBinding.layoutToolbar.setFragment(this)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because the synthetic view references used by
        // initView need the created view.
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)

        initView()

        mPresenter.getPersonDetails()

        // Shows the loading state while the request is in flight. responseUserDetails clears it.
        mBinding.isLoading = true

        // Bound to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        mUpdatePageLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                setUserDetails()
            }
        })
    }

    override fun onClick(v: View?) {
        // Every listener set in initView passes a real view, and v!! throws if it is ever null.
        when (v!!.id) {
            R.id.fragment_profile_user_name_layout -> {
                loadUserNamePage()
            }
            R.id.fragment_profile_phone_layout -> {
                loadPhonePage()
            }
            R.id.fragment_profile_address_layout -> {
                loadAddressPage()
            }
            R.id.fragment_profile_date_of_birth_layout -> {
                loadDateOfBirthPage()
            }
            R.id.fragment_profile_password_layout -> {
                // Unlike the other rows, the password page gets no person bundle, so it needs no
                // initialized-model guard.
                loadFragment(ProfilePasswordFragment(), "ProfilePasswordFragment", R.id.fragment_more_frame_layout)
            }
        }
    }

    private fun setUserDetails() {
        val sp = SharedPreferencesHelper(this.context!!)
        mPersonDetailsModel = PersonDetailsModel()

        // Fields are copied only while a token is stored. Without one, the model stays freshly
        // constructed.
        if(sp.getStringSharedPreferences(Constants.TOKEN) != null) {
            mPersonDetailsModel.firstName = sp.getStringSharedPreferences(Constants.PERSON_FIRST_NAME)
            mPersonDetailsModel.lastName = sp.getStringSharedPreferences(Constants.PERSON_LAST_NAME)
            mPersonDetailsModel.email = sp.getStringSharedPreferences(Constants.PERSON_EMAIL)
            mPersonDetailsModel.phoneNumber = sp.getStringSharedPreferences(Constants.PERSON_PHONE)
            mPersonDetailsModel.country = sp.getStringSharedPreferences(Constants.PERSON_COUNTRY)
            mPersonDetailsModel.city = sp.getStringSharedPreferences(Constants.PERSON_CITY)
            mPersonDetailsModel.address = sp.getStringSharedPreferences(Constants.PERSON_ADDRESS)
            mPersonDetailsModel.dateOfBirth = sp.getStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH)
        }

        fragment_profile_user_name_text.text = String.format("%s %s", mPersonDetailsModel.firstName, mPersonDetailsModel.lastName)
        fragment_profile_email_text.text = mPersonDetailsModel.email
        fragment_profile_phone_text.text = mPersonDetailsModel.phoneNumber

        // Joins the non-null parts with ", ". For example, country "AM", city null and address
        // "Main 1" gives "AM, Main 1", and city "Yerevan" alone gives "Yerevan".
        var addressDetails = mPersonDetailsModel.country ?: ""
        if (mPersonDetailsModel.city != null && addressDetails.isNotEmpty()) {
            addressDetails = String.format("%s, %s", addressDetails, mPersonDetailsModel.city!!)
        } else if (mPersonDetailsModel.city != null) {
            addressDetails = mPersonDetailsModel.city!!
        }
        if (mPersonDetailsModel.address != null && addressDetails.isNotEmpty()) {
            addressDetails = String.format("%s, %s", addressDetails, mPersonDetailsModel.address!!)
        } else if (mPersonDetailsModel.address != null) {
            addressDetails = mPersonDetailsModel.address!!
        }

        // When all three parts are null the text view is left untouched, so it keeps whatever it
        // showed before.
        if (addressDetails.isNotEmpty()) {
            fragment_profile_address_text.text = addressDetails
        }

        if (mPersonDetailsModel.dateOfBirth != null) {
            fragment_profile_date_of_birth_text.text = DateUtil.formatDate(mPersonDetailsModel.dateOfBirth!!)
        }

        // A fixed mask is shown; no stored password is read.
        fragment_profile_password_text.text = "******"
    }

    private fun initView() {
        fragment_profile_user_name_layout.setOnClickListener(this)
        fragment_profile_phone_layout.setOnClickListener(this)
        fragment_profile_address_layout.setOnClickListener(this)
        fragment_profile_date_of_birth_layout.setOnClickListener(this)
        fragment_profile_password_layout.setOnClickListener(this)
    }

    private fun loadUserNamePage() {
        // Protects against reading the lateinit model before setUserDetails has run.
        if (!::mPersonDetailsModel.isInitialized) return
        val fragment = ProfileUserNameFragment()
        val bundle = Bundle()
        bundle.putParcelable(Constants.PERSON_MODEL, mPersonDetailsModel)
        fragment.arguments = bundle
        loadFragment(fragment, "ProfileUserNameFragment", R.id.fragment_more_frame_layout)
    }

    private fun loadPhonePage() {
        if (!::mPersonDetailsModel.isInitialized) return
        val fragment = ProfilePhoneFragment()
        val bundle = Bundle()
        bundle.putParcelable(Constants.PERSON_MODEL, mPersonDetailsModel)
        fragment.arguments = bundle
        loadFragment(fragment, "ProfilePhoneFragment", R.id.fragment_more_frame_layout)
    }

    private fun loadAddressPage() {
        if (!::mPersonDetailsModel.isInitialized) return
        val fragment = ProfileAddressFragment()
        val bundle = Bundle()
        bundle.putParcelable(Constants.PERSON_MODEL, mPersonDetailsModel)
        fragment.arguments = bundle
        loadFragment(fragment, "ProfileAddressFragment", R.id.fragment_more_frame_layout)
    }

    private fun loadDateOfBirthPage() {
        if (!::mPersonDetailsModel.isInitialized) return
        val fragment = ProfileDateOfBirthFragment()
        val bundle = Bundle()
        bundle.putParcelable(Constants.PERSON_MODEL, mPersonDetailsModel)
        fragment.arguments = bundle
        loadFragment(fragment, "ProfileDateOfBirthFragment", R.id.fragment_more_frame_layout)
    }

    /**
     * The argument is checked only for null. The values shown come from shared preferences, not
     * from personDetailsModel.
     */
    override fun responseUserDetails(personDetailsModel: PersonDetailsModel?) {
        mBinding.isLoading = false
        if (personDetailsModel != null) {
            setUserDetails()
        }
    }

    /**
     * Shows a toast only; the loading state set in onViewCreated is cleared only by
     * responseUserDetails.
     */
    override fun serverError() {
        mBaseActivity.onToast(getString(R.string.server_error_text))
    }

    override fun networkError() {
        mBaseActivity.onToast(getString(R.string.network_error_text))
    }
}
