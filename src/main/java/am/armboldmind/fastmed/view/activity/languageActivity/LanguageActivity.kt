/*
 * Lets the user pick one of three languages and then move on to the intro screen. Checking a
 * button whose language differs from the app's current one sends that code to the injected
 * presenter and unchecks the other two buttons. The presenter answers through changeLanguage or
 * onError. mIsChangingLanguage blocks further selections until that answer arrives. On success the
 * language is applied and the activity restarts itself; on failure the buttons are reset to the
 * current language.
 */
package am.armboldmind.fastmed.view.activity.languageActivity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.settingsactivity.languageActivity.LanguagesActivityPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.di.components.PersonComponent
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.introActivity.IntroActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_language.*

class LanguageActivity : BaseActivity(), ILanguageActivtyIView, View.OnClickListener {

    // This is true from sending a change request until its answer arrives. While it is set, the
    // check listeners undo any new selection.
    var mIsChangingLanguage = false
    @Inject
    lateinit var mLanguagesActivityPresenter: LanguagesActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        // The !! throws if the application's personComponent is null. Injection must happen before
        // the presenter is used on the next line.
        val personComponent: PersonComponent = (application as FastMed).personComponent!!
        personComponent.inject(this)
        mLanguagesActivityPresenter.onViewCreated(this)
        initView()
        // Listeners are attached before setLanguage checks the current button, so that check fires
        // a listener. The equality test against getLang() keeps it from sending a request.
        setOnCheckedChangeListener()
        setLanguage()
    }

    override fun onClick(view: View?) {
        // view!! throws on a null view; only the next button is handled.
        when (view!!.id) {
            R.id.activity_language_next_button ->
                loadIntroPage()
        }
    }

    private fun initView() {
        activity_language_next_button.setOnClickListener(this)
    }

    private fun loadIntroPage() {
        val intent: Intent = Intent(this, IntroActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // finish drops this screen from the back stack, so back from the intro does not return
        // here.
        finish()
    }

    private fun setLanguage() {
        val shortCode: String = (applicationContext as FastMed).getLang()
        // If the stored code matches none of the three strings, no button is checked.
        if (shortCode == resources.getString(R.string.english_lang)) {
            activity_language_english_button.isChecked = true
        } else if (shortCode == resources.getString(R.string.russian_lang)) {
            activity_language_russian_button.isChecked = true
        } else if (shortCode == resources.getString(R.string.armenian_lang)) {
            activity_language_armenian_button.isChecked = true
        }
    }

    private fun setOnCheckedChangeListener() {
        activity_language_english_button.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!mIsChangingLanguage) {
                    if (isChecked) {
                        if ((applicationContext as FastMed).getLang() != (resources.getString(R.string.english_lang))) {
                            // Example: the current language is Russian and English is tapped. The
                            // flag is set and the request is sent. Unchecking Russian and Armenian
                            // then fires their listeners, which see the flag and set those buttons
                            // false again, with no further effect.
                            mIsChangingLanguage = true
                            mLanguagesActivityPresenter.changeLanguage(resources.getString(R.string.english_lang))
                            activity_language_russian_button.isChecked = false
                            activity_language_armenian_button.isChecked = false
                        }
                    }
                } else {
                    // Undoes any change to this button while a request is pending, including a new
                    // check. The button that started the request stays checked, because it was
                    // checked before the flag was set.
                    activity_language_english_button.isChecked = false
                }
            }
        })
        activity_language_russian_button.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!mIsChangingLanguage) {
                    if (isChecked) {
                        if ((applicationContext as FastMed).getLang() != (resources.getString(R.string.russian_lang))) {
                            mIsChangingLanguage = true
                            mLanguagesActivityPresenter.changeLanguage(resources.getString(R.string.russian_lang))
                            activity_language_english_button.isChecked = false
                            activity_language_armenian_button.isChecked = false
                        }
                    }
                } else {
                    activity_language_russian_button.isChecked = false
                }
            }
        })
        activity_language_armenian_button.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!mIsChangingLanguage) {
                    if (isChecked) {
                        if ((applicationContext as FastMed).getLang() != (resources.getString(R.string.armenian_lang))) {
                            mIsChangingLanguage = true
                            mLanguagesActivityPresenter.changeLanguage(resources.getString(R.string.armenian_lang))
                            activity_language_english_button.isChecked = false
                            activity_language_russian_button.isChecked = false
                        }
                    }
                } else {
                    activity_language_armenian_button.isChecked = false
                }
            }
        })
    }

    // Success callback: applies the code to the application, raises the shared
    // SETTINGS_CHANGE_LANGUAGES flag, and clears the pending flag before relaunching.
    override fun changeLanguage(shortCode: String) {
        (applicationContext as FastMed).changeLang(shortCode)
        Constants.SETTINGS_CHANGE_LANGUAGES = true
        mIsChangingLanguage = false
        // Finishes and restarts with the same intent, so the screen is built again after
        // changeLang. overridePendingTransition(0, 0) hides the swap.
        finish()
        startActivity(getIntent())
        overridePendingTransition(0, 0)
    }

    override fun onError(messageError: String) {
        // Cleared first, because with the flag still set the listeners would undo the check that
        // setLanguage makes below.
        mIsChangingLanguage = false
        // Unchecking with the flag clear sends nothing, since the listeners act only on a check.
        activity_language_english_button.isChecked = false
        activity_language_russian_button.isChecked = false
        activity_language_armenian_button.isChecked = false
        // Re-checks the button for the current language. Its listener sees the language unchanged
        // and sends no request.
        setLanguage()
        Toast.makeText(this, messageError, Toast.LENGTH_SHORT).show()
    }
}
