/*
 * Callbacks through which a language change reports success or an error message.
 */
package am.armboldmind.fastmed.view.activity.languageActivity

interface ILanguageActivtyIView {

    fun changeLanguage(shortCode: String)

    fun onError(messageError: String)
}
