package am.armboldmind.fastmed.shared

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

/**
 * App-wide settings kept in the same "Configs" file as SharedPreferencesHelper. Reads the
 * application through FastMed.instance, so it works from Application.onCreate on.
 */
object PreferencesManager {
    private val preferences get() = SharedPreferencesHelper(FastMed.instance)

    fun getString(key: String, defaultValue: String): String? =
            preferences.getStringSharedPreferences(key, defaultValue)

    fun setString(key: String, value: String) = preferences.setStringSharedPreferences(key, value)
}
