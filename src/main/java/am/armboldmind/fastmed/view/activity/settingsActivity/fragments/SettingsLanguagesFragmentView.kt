package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

/**
 * Presenter callbacks. shortCode is one of the language strings the fragment passed to
 * changeLanguage.
 */
interface SettingsLanguagesFragmentView {

    fun changeLanguage(shortCode: String)

    fun onError(messageError: String)
}
