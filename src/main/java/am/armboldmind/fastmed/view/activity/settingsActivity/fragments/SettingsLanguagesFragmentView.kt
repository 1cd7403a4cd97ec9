/*
 * Adopts the language activity's two view callbacks for the settings languages fragment.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

import am.armboldmind.fastmed.view.activity.languageActivity.ILanguageActivtyIView

interface SettingsLanguagesFragmentView : ILanguageActivtyIView {

    override fun changeLanguage(shortCode: String)

    override fun onError(messageError: String)
}
