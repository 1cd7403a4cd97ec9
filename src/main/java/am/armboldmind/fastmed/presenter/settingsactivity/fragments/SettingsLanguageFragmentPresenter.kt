package am.armboldmind.fastmed.presenter.settingsactivity.fragments

import am.armboldmind.fastmed.presenter.settingsactivity.languageActivity.LanguagesActivityPresenter
import am.armboldmind.fastmed.shared.data.services.PersonService

import android.content.Context

import javax.inject.Inject

/**
 * The settings page changes the language as the first-run language screen does.
 */
class SettingsLanguageFragmentPresenter @Inject constructor(mPersonService: PersonService, mContext: Context) :
        LanguagesActivityPresenter(mPersonService, mContext)
