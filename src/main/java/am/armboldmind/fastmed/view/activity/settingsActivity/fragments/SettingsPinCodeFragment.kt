/*
 * Lets the user turn a PIN code on or off, enter it and save it. The on/off flag and the PIN text
 * are kept in shared preferences through SharedPreferencesHelper. When the view is created, the
 * presenter is built with this fragment as its view and is handed the stored flag. After that,
 * every keystroke goes to the presenter. The view-interface methods switch between three areas (an
 * explanatory text, a change-PIN row and an edit layout) and set the save button's state.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.ISettingsPinCodeFragmentPresenter
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsPinCodeFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Acts as its own click and focus listener, so onClick and onFocusChange choose what to do by the
 * id of the view.
 */
class SettingsPinCodeFragment : Fragment(), SettingsPinCodeFragmentView, View.OnClickListener,
    View.OnFocusChangeListener {
    private lateinit var mSettingsPinCodeFragmentPresenter: ISettingsPinCodeFragmentPresenter
    /**
     * Reads and writes the PIN flag and PIN text keys from Constants.
     */
    private lateinit var mShared : SharedPreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_pin_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter must exist before the text listener below can forward input to it.
        mSettingsPinCodeFragmentPresenter = SettingsPinCodeFragmentPresenter(this)
        mShared = SharedPreferencesHelper(context!!)
        // The toolbar belongs to the host activity. If the activity layout lacks this id,
        // assigning the null result to the non-null Toolbar throws.
        val toolbar: Toolbar = activity!!.findViewById(R.id.activity_settings_toolbar)
        toolbar.title = resources.getString(R.string.pin_code)
        requireView().findViewById<ImageView>(R.id.fragment_settings_pin_code_editButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragment_settings_pin_code_saveButton).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.fragment_settings_pin_code_editText).onFocusChangeListener = this
        // The stored flag reaches the presenter before the switch listener is registered. So a
        // switch change made during this call does not run the listener's show, hide or clearing
        // logic.
        mSettingsPinCodeFragmentPresenter.isHavePinCode(mShared.getBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL))
        setOnCheckedChangeListener()
        addTextChangedListener()
    }

    private fun setOnCheckedChangeListener(){
        val switch : Switch = requireView().findViewById(R.id.fragment_settings_pin_code_switch)
        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                // Turning the switch on only opens the edit layout; nothing is stored until save
                // is pressed.
                if (isChecked){
                    requireView().findViewById<TextView>(R.id.fragment_settings_pin_code_text).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.fragment_settings_pin_code_changePinCode).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_settings_pin_code_editLayout).visibility = View.VISIBLE
                }
                else{
                    // Turning it off hides both PIN areas and closes the keyboard. It then clears
                    // the stored values right away, setting the flag to false and the text to an
                    // empty string.
                    requireView().findViewById<RelativeLayout>(R.id.fragment_settings_pin_code_changePinCode).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_settings_pin_code_editLayout).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.fragment_settings_pin_code_text).visibility = View.VISIBLE
                    hideKeyboard()
                    mShared.setBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL,false)
                    mShared.setStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT, "")
                }
            }
        })
    }

    private fun addTextChangedListener(){
        requireView().findViewById<EditText>(R.id.fragment_settings_pin_code_editText).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Sends the full current text, read from the EditText rather than taken from s, on
                // every change.
                mSettingsPinCodeFragmentPresenter.saveButtonEnabled(requireView().findViewById<EditText>(R.id.fragment_settings_pin_code_editText).text.toString())
            }

        })
    }

    override fun onClick(view: View?) {
        // The view is forced non-null. Only the edit and save buttons are registered here; other
        // ids match no branch and do nothing.
        when (view!!.id) {
            // Swaps the change-PIN row for the edit layout without touching the stored values.
            R.id.fragment_settings_pin_code_editButton -> {
                requireView().findViewById<RelativeLayout>(R.id.fragment_settings_pin_code_changePinCode).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_settings_pin_code_editLayout).visibility = View.VISIBLE
            }
            // Stores the flag as true together with whatever the EditText holds at that moment,
            // then returns to the change-PIN row.
            R.id.fragment_settings_pin_code_saveButton -> {
                requireView().findViewById<LinearLayout>(R.id.fragment_settings_pin_code_editLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fragment_settings_pin_code_changePinCode).visibility = View.VISIBLE
                hideKeyboard()
                mShared.setBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL,true)
                mShared.setStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT, requireView().findViewById<EditText>(R.id.fragment_settings_pin_code_editText).text.toString())
            }
        }
    }

    /**
     * The has-focus flag p1 is not read, so the enabled background is applied on both gaining and
     * losing focus, and nothing here restores the old one.
     */
    override fun onFocusChange(view: View?, p1: Boolean) {
        when (view!!.id) {
            R.id.fragment_settings_pin_code_editText -> {
                requireView().findViewById<EditText>(R.id.fragment_settings_pin_code_editText).background = resources.getDrawable(R.drawable.edit_text_enable_background)
            }
        }

    }

    /**
     * Shows the change-PIN row and turns the switch on. If the switch was off and its listener is
     * already registered, this also runs the listener's on branch, which hides that row again and
     * opens the edit layout.
     */
    override fun havePinCode() {
        requireView().findViewById<TextView>(R.id.fragment_settings_pin_code_text).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_settings_pin_code_editLayout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.fragment_settings_pin_code_changePinCode).visibility = View.VISIBLE
        requireView().findViewById<Switch>(R.id.fragment_settings_pin_code_switch).isChecked = true
    }

    /**
     * Shows only the explanatory text and leaves the switch state as it is.
     */
    override fun haveNotPinCode() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_settings_pin_code_changePinCode).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_settings_pin_code_editLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.fragment_settings_pin_code_text).visibility = View.VISIBLE
    }

    /**
     * A gray background plus the disabled state stops save from being clicked.
     */
    override fun pinCodeIsNotValid() {
        requireView().findViewById<Button>(R.id.fragment_settings_pin_code_saveButton).setBackgroundColor(resources.getColor(R.color.gray2))
        requireView().findViewById<Button>(R.id.fragment_settings_pin_code_saveButton).isEnabled = false
    }

    /**
     * Restores the primary color and enables save again.
     */
    override fun pinCodeIsValid() {
        requireView().findViewById<Button>(R.id.fragment_settings_pin_code_saveButton).setBackgroundColor(resources.getColor(R.color.colorPrimary))
        requireView().findViewById<Button>(R.id.fragment_settings_pin_code_saveButton).isEnabled = true
    }

    /**
     * Hides the soft keyboard using the window token of the fragment's root view, with no flags.
     */
    private fun hideKeyboard(){
        val inputMethodManager : InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
