/*
 * Turns a settings page name into the view call that loads that page's fragment.
 */
package am.armboldmind.fastmed.presenter.settingsactivity

import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.view.activity.settingsActivity.SettingsActivityView

import android.content.Context

/**
 * Picks the settings page named by the launching intent. An unknown name loads nothing.
 */
class SettingsActivityPresenter(private val mContext: Context,
                                private val mSettingsActivityView: SettingsActivityView) : ISettingsActivityPresenter {

    override fun loadFragment(name: String) {
        // Matching is by string equality, so a name must equal a Constants value exactly, case
        // included.
        when (name) {
            Constants.SETTINGS_NOTIFICATIONS -> mSettingsActivityView.loadNotificationsFragment()
            Constants.SETTINGS_PIN_CODE -> mSettingsActivityView.loadPinCodeFragment()
            Constants.SETTINGS_LANGUAGES -> mSettingsActivityView.loadLanguagesFragment()
        }
    }
}
