/*
 * Lets the user pick one of three app languages with radio buttons, starting with the button that
 * matches FastMed.instance.lang. A newly checked button passes that language's string to the
 * injected presenter. The presenter receives this fragment in onViewCreated and can answer through
 * changeLanguage or onError. changeLanguage applies the language app-wide, raises
 * Constants.SETTINGS_CHANGE_LANGUAGES and closes the host activity. onError puts the check back on
 * the stored language and shows the message.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsLanguageFragmentPresenter
import am.armboldmind.fastmed.shared.Constants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import javax.inject.Inject

class SettingsLanguagesFragment : Fragment(), SettingsLanguagesFragmentView {

    /**
     * Filled by personComponent.inject in onViewCreated; injection must come before the presenter
     * is used.
     */
    @Inject
    lateinit var mSettingsLanguageFragmentPresenter: SettingsLanguageFragmentPresenter


    // Lifecycle state.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces the empty title the host activity set. Throws if the fragment is no longer
        // attached.
        activity!!.findViewById<Toolbar>(R.id.activity_settings_toolbar).title =
                resources.getString(R.string.languages)


        FastMed.instance.personComponent!!.inject(this)

        mSettingsLanguageFragmentPresenter.onViewCreated(this)

        // The stored language is checked before listeners exist, so this initial check does not
        // trigger a changeLanguage request.
        setLanguage()
        setOnCheckedChangeListener()
    }

    private fun setLanguage() {
        val keepSelectedLang = FastMed.instance.lang

        // If the stored language matches none of the three resource strings, no button is checked.
        when (keepSelectedLang) {
            resources.getString(R.string.english_lang) -> {
                val englishButton = requireView().findViewById<RadioButton>(R.id.fragment_settings_english_button)
                englishButton.isChecked = true
            }
            resources.getString(R.string.russian_lang) -> {
                val russianButton = requireView().findViewById<RadioButton>(R.id.fragment_settings_russian_button)
                russianButton.isChecked = true
            }
            resources.getString(R.string.armenian_lang) -> {
                val armenianButton = requireView().findViewById<RadioButton>(R.id.fragment_settings_armenian_button)
                armenianButton.isChecked = true
            }
        }
    }

    private fun setOnCheckedChangeListener() {

        // Only a change to checked calls the presenter; a change to unchecked arrives with false
        // and is ignored.
        requireView().findViewById<RadioButton>(R.id.fragment_settings_english_button).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mSettingsLanguageFragmentPresenter.changeLanguage(resources.getString(R.string.english_lang))
        }

        requireView().findViewById<RadioButton>(R.id.fragment_settings_russian_button).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mSettingsLanguageFragmentPresenter.changeLanguage(resources.getString(R.string.russian_lang))
        }

        requireView().findViewById<RadioButton>(R.id.fragment_settings_armenian_button).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mSettingsLanguageFragmentPresenter.changeLanguage(resources.getString(R.string.armenian_lang))
        }
    }


    override fun changeLanguage(shortCode: String) {
        FastMed.instance.changeLang(shortCode)

        // The shared flag is raised before the activity is finished.
        Constants.SETTINGS_CHANGE_LANGUAGES = true

        // Does nothing if the fragment is already detached.
        activity?.finish()
    }

    override fun onError(messageError: String) {
        // Listeners are removed first so that setLanguage re-checking the stored language does not
        // send another change request. They are then attached again.
        requireView().findViewById<RadioButton>(R.id.fragment_settings_english_button).setOnCheckedChangeListener(null)
        requireView().findViewById<RadioButton>(R.id.fragment_settings_russian_button).setOnCheckedChangeListener(null)
        requireView().findViewById<RadioButton>(R.id.fragment_settings_armenian_button).setOnCheckedChangeListener(null)
        setLanguage()
        setOnCheckedChangeListener()
        Toast.makeText(context, messageError, Toast.LENGTH_SHORT).show()
    }
}
