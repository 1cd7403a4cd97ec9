/*
 * Lets code holding the activity switch it between its notifications, PIN code and languages
 * screens.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity

interface SettingsActivityView {

    fun loadNotificationsFragment()

    fun loadPinCodeFragment()

    fun loadLanguagesFragment()

}
