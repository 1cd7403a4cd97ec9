/*
 * Four UI state callbacks: PIN present or absent, PIN valid or invalid.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

interface SettingsPinCodeFragmentView {
    fun havePinCode()
    fun haveNotPinCode()
    fun pinCodeIsNotValid()
    fun pinCodeIsValid()
}
