package am.armboldmind.fastmed.presenter.settingsactivity.fragments

import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsPinCodeFragmentView

/**
 * The PIN itself is kept by the fragment; this only picks the page state and checks the code.
 */
class SettingsPinCodeFragmentPresenter(private val mSettingsPinCodeFragmentView: SettingsPinCodeFragmentView) :
    ISettingsPinCodeFragmentPresenter {

    override fun isHavePinCode(isHave: Boolean) {
        if (isHave) mSettingsPinCodeFragmentView.havePinCode() else mSettingsPinCodeFragmentView.haveNotPinCode()
    }

    /**
     * Any PIN that is not empty can be saved, as the cart's PIN dialog only asks for one.
     */
    override fun saveButtonEnabled(pinCode: String) {
        if (pinCode.isNotEmpty()) mSettingsPinCodeFragmentView.pinCodeIsValid()
        else mSettingsPinCodeFragmentView.pinCodeIsNotValid()
    }
}
