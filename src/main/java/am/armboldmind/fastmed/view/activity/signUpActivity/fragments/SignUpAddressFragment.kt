/*
 * Collects country, city, address and date of birth during sign-up, then hands them on to the
 * password step. The shared SignUpModel travels in the hosting activity's intent. onViewCreated
 * reads it and refills any fields already set, the date picker writes the birth date into it, and
 * the next button copies the text fields back. The model is then stored in the intent again before
 * SignUpPasswordFragment replaces this page. Because the model is reread each time the view is
 * created, entered values reappear when the user returns here from the back stack.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.utils.DateUtil

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SignUpAddressFragment : Fragment(), View.OnClickListener {

    /**
     * Built on the first date-of-birth tap and reused later, so reopening it shows the last picked
     * date.
     */
    private var pickerDialog: DatePickerDialog? = null
    /**
     * Holds the picked date; its time of day stays the moment it was created.
     */
    private var date: Date? = null
    /**
     * Assigned in onViewCreated; every other method that touches it relies on that having run.
     */
    private lateinit var mSignUpModel: SignUpModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sign_up_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity!!.intent != null) {
            mSignUpModel = activity!!.intent.getParcelableExtra(Constants.SING_UP_MODEL)
        }
        if (mSignUpModel.country != null)
            this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_country)
                .setText(mSignUpModel.country)
        if (mSignUpModel.city != null)
            this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_city)
                .setText(mSignUpModel.city)
        if (mSignUpModel.address != null)
            this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_address)
                .setText(mSignUpModel.address)
        if (mSignUpModel.dateOfBirth != null)
            this.requireView().findViewById<TextView>(R.id.fragment_sign_up_address_date_of_birth)
                .setText(DateUtil.formatDate(mSignUpModel.dateOfBirth!!))
        // Click handlers are wired only after the fields are filled.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onClick(view: View?) {
        // Only the two views registered in initView reach here.
        when (view!!.id) {
            R.id.fragment_sign_up_address_date_of_birth -> {
                setDateOfBirth()
            }
            R.id.fragment_sign_up_address_next_button -> {
                loadSignUpPasswordPage()
            }
        }
    }

    private fun initView() {
        this.requireView()
            .findViewById<TextView>(R.id.fragment_sign_up_address_date_of_birth)
            .setOnClickListener(this)
        this.requireView()
            .findViewById<TextView>(R.id.fragment_sign_up_address_next_button)
            .setOnClickListener(this)
    }


    private fun setDateOfBirth() {

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 April 2000 and the next line is 1 January
        // 1920; both keep the current time of day.
        endDate.set(2000, 3, 1)
        startDate.set(1920, 0, 1)
        // The dialog first opens on the earliest allowed date, 1 January 1920.
        if (this.date == null || pickerDialog == null) {
            this.date = Date()
            pickerDialog =
                context?.let {
                    DatePickerDialog(
                        it, null,
                        startDate.get(Calendar.YEAR),
                        startDate.get(Calendar.MONTH),
                        startDate.get(Calendar.DAY_OF_MONTH)
                    )
                }
        }
        // The limits are reapplied on every open, before show().
        pickerDialog!!.datePicker.maxDate = endDate.time.time
        pickerDialog!!.datePicker.minDate = startDate.time.time
        pickerDialog!!.show()
        // Dialog buttons exist only after show(), so the listener is attached here. It replaces
        // the default handler, which is why it must dismiss the dialog itself.
        pickerDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // The day is reset first to stop rollover. If the held date is the 31st and the user
            // picks June, setting the month while the day is still 31 would roll over to 1 July.
            this.date!!.date = 1
            // java.util.Date counts years from 1900
            this.date!!.year = pickerDialog!!.datePicker.year - 1900
            this.date!!.month = pickerDialog!!.datePicker.month
            this.date!!.date = pickerDialog!!.datePicker.dayOfMonth
            // Stored like 1990-03-05T14:20:07.123 in the default time zone, with the time taken
            // from when the holder was created.
            mSignUpModel.dateOfBirth =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(this.date)
            setDateOfBirthText(this.date!!)
            pickerDialog!!.dismiss()
        }
        pickerDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(R.color.gray3))
        pickerDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.colorPrimary))

    }

    private fun setDateOfBirthText(date: Date) {
        // Shown like 5 Mar 1990, with the month name in the default locale.
        this.requireView().findViewById<TextView>(R.id.fragment_sign_up_address_date_of_birth)
            .setText(SimpleDateFormat("d MMM yyyy").format(date))
    }

    private fun loadSignUpPasswordPage() {
        this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_country).onFocusChangeListener =
            null
        this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_city).onFocusChangeListener =
            null
        this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_address).onFocusChangeListener =
            null
        // Empty fields are stored as empty strings, not null.
        mSignUpModel.country =
            this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_country).text.toString()
        mSignUpModel.city =
            this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_city).text.toString()
        mSignUpModel.address =
            this.requireView().findViewById<EditText>(R.id.fragment_sign_up_address_address).text.toString()
        // Written back so that the next step and this page, when revisited, read the updated
        // model.
        activity!!.intent.putExtra(Constants.SING_UP_MODEL, mSignUpModel)
        val fragment: Fragment = SignUpPasswordFragment()
        val fragmentManager = activity!!.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The first pair animates moving forward, the second pair animates popping back to this
        // page.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_sign_up_fragment, fragment)
        // Pressing back returns to this page and recreates its view, rerunning onViewCreated.
        fragmentTransaction.addToBackStack("SignUpAddress")
        fragmentTransaction.commit()
    }

    private fun hideKeyboard() {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment view's window token so the keyboard closes when the page is left.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

}
