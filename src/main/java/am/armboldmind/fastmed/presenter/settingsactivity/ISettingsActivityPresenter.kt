package am.armboldmind.fastmed.presenter.settingsactivity

interface ISettingsActivityPresenter {
    /**
     * name is one of Constants.SETTINGS_NOTIFICATIONS, SETTINGS_PIN_CODE or SETTINGS_LANGUAGES.
     */
    fun loadFragment(name: String)
}
