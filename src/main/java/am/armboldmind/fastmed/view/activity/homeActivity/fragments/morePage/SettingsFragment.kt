/*
 * Lists three settings rows (notifications, PIN code, languages). Each row opens SettingsActivity
 * with a Constants value under the "SettingsFragment" extra key, followed by a slide-in animation.
 * The fragment registers itself with the bottom-navigation helper once its view exists, then
 * attaches the single click handler to the three rows.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentSettingsBinding
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.settingsActivity.SettingsActivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class SettingsFragment : BottomNavigationHelperFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        setOnClickListener()
    }

    /**
     * Needs the fragment's view to exist, so it is called from onViewCreated and not earlier.
     */
    private fun setOnClickListener() {
        view!!.findViewById<TextView>(R.id.fragment_settings_notifications).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.fragment_settings_pin_code).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.fragment_settings_languages).setOnClickListener(this)
    }

    /**
     * The three branches are identical except for the Constants value stored under the extra.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.fragment_settings_notifications ->{
                val intentForNotification = Intent(activity, SettingsActivity::class.java)
                // The key string "SettingsFragment" is the only label for this value, so whatever
                // reads the extra must use exactly this key.
                intentForNotification.putExtra("SettingsFragment", Constants.SETTINGS_NOTIFICATIONS)
                startActivity(intentForNotification)
                // overridePendingTransition is called right after startActivity so the slide
                // animation applies to that transition instead of the default one.
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.fragment_settings_pin_code ->{
                val intentForPinCode = Intent(activity, SettingsActivity::class.java)
                intentForPinCode.putExtra("SettingsFragment", Constants.SETTINGS_PIN_CODE)
                startActivity(intentForPinCode)
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.fragment_settings_languages ->{
                val intentForLanguages = Intent(activity, SettingsActivity::class.java)
                intentForLanguages.putExtra("SettingsFragment", Constants.SETTINGS_LANGUAGES)
                startActivity(intentForLanguages)
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
