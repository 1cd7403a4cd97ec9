/*
 * Shows the home screen's four tiles and sends each tap either to a child fragment in the home
 * frame layout or to another screen. Once the view exists, the presenter is injected and bound to
 * this fragment, and a stored token marks the user as signed in. The click listeners are attached
 * only after that, because they are looked up from the created view. On each resume, a signed-in
 * user's unseen notification count is requested from the presenter, which answers through the
 * HomeFragmentView callback. Asking a question needs a token, and finding a pharmacy needs the
 * fine-location permission plus an enabled location provider.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.homeactivity.fragments.HomeFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragment
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

class HomeFragment : BottomNavigationHelperFragment(), HomeFragmentView, View.OnClickListener {

    /**
     * Set by the person component in onViewCreated, before the presenter is first used here or in
     * onResume.
     */
    @Inject
    lateinit var mHomeFragmentPresenter: HomeFragmentPresenter
    /**
     * Cached once per view creation from the token. It gates only the notification count request;
     * the question tile re-reads the token when tapped.
     */
    private var isSignInBool: Boolean = false
    private lateinit var mShared: SharedPreferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FastMed.instance.personComponent?.inject(this)
        mHomeFragmentPresenter.onViewCreated(this)

        // context!! holds here because onViewCreated runs while the fragment is attached.
        mShared = SharedPreferencesHelper(this.context!!)
        // Only the presence of a stored token is checked, not its contents.
        if (mShared.getStringSharedPreferences(Constants.TOKEN) != null) {
            isSignInBool = true
        }

        // This reads the root through view!!, which is already set when onViewCreated runs.
        setOnClickListener()

    }

    /**
     * Runs after onViewCreated on first display and again on every return to the foreground, so
     * the count is requested each time.
     */
    override fun onResume() {
        super.onResume()
        if (isSignInBool) {
            mHomeFragmentPresenter.getUnSeenNotificationCount()
        }
    }

    /**
     * This fragment is the single handler for all four tiles, and onClick tells them apart by view
     * id.
     */
    private fun setOnClickListener() {
        view!!.findViewById<RelativeLayout>(R.id.fragment_home_search_medicine).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.fragment_home_prescription).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.fragment_home_find_pharmacy).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.fragment_home_ask_a_question).setOnClickListener(this)
    }

    /**
     * Search and prescription always open; the question and pharmacy tiles branch on sign-in and
     * location state.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.fragment_home_search_medicine -> {
                // The tag string and the container id are passed to the helper's loadFragment.
                loadFragment(SearchMedicineFragment(), "SearchFragment",
                        R.id.fragment_home_frame_layout)
            }
            R.id.fragment_home_prescription -> {
                loadFragment(PrescriptionFragment(), "PrescriptionFragment",
                        R.id.fragment_home_frame_layout)
            }
            R.id.fragment_home_ask_a_question -> {
                // Asking a question requires a signed-in user
                if (mShared.getStringSharedPreferences(Constants.TOKEN) != null) {
                    loadFragment(AskQuestionFragment(), "AskQuestionFragment",
                            R.id.fragment_home_frame_layout)
                } else {
                    val intent = Intent(activity, SignInActivity::class.java)
                    startActivity(intent)
                    // Called after startActivity so the slide animation applies to the transition
                    // just started.
                    mBaseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            R.id.fragment_home_find_pharmacy -> {
                // The setting lists the enabled providers separated by commas, for example
                // "gps,network"; null or blank means none is on.
                val locationMode: String? = Settings.Secure.getString(mBaseActivity.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                // Permission is checked first. Without it, the request goes to the activity under
                // FIND_PHARMACY_ACTIVITY_REQUEST_CODE, and this tap does nothing more.
                if (ContextCompat.checkSelfPermission(this.context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mBaseActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            Constants.FIND_PHARMACY_ACTIVITY_REQUEST_CODE)
                } else if (locationMode != null && !locationMode.equals("")) {
                    loadFragment(FindPharmacyFragment(), "FindPharmacyFragment",
                            R.id.fragment_home_frame_layout)
                } else {
                    // Opens the system location settings only; the finder is not loaded, so the
                    // tile must be tapped again afterward.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            }
        }
    }

    override fun showUnSeenNotificationCount(count: Int) {

    }
}
