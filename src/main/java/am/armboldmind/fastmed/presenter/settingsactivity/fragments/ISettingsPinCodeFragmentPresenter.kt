/*
 * Declares how the PIN page state is chosen and when saving is allowed.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.fragments

interface ISettingsPinCodeFragmentPresenter {
    fun isHavePinCode(isHave: Boolean)
    fun saveButtonEnabled(pinCode: String)
}
