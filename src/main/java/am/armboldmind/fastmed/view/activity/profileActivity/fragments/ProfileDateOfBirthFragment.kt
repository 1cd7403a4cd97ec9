/*
 * Shows a person's date of birth on a profile screen, lets the user pick a new one in a
 * DatePickerDialog and hands it to a presenter to save. onViewCreated injects the presenter, reads
 * the PersonDetailsModel from the arguments, pre-fills the label through setText and wires the
 * click listeners. A confirmed pick writes a formatted string into mEditPersonDateOfBirthModel,
 * and the save button branches on whether that string is set. The presenter answers through save,
 * serverError or networkError, which either leave the screen or restore the save button.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentProfileDateOfBirthBinding
import am.armboldmind.fastmed.model.person.EditPersonDateOfBirthModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileDateOfBirthFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.utils.DateUtil

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class ProfileDateOfBirthFragment : BottomNavigationHelperFragment(), ProfileDateOfBirthFragmentView, View.OnClickListener {

    /**
     * Filled by the person component in onViewCreated, so it is not usable before that call.
     */
    @Inject
    lateinit var mPresenter: ProfileDateOfBirthFragmentPresenter
    private lateinit var mPersonDetailsModel: PersonDetailsModel
    /**
     * Stays without a date until the picker's positive button is pressed; the save branch in
     * onClick reads it to decide whether a request is needed.
     */
    private lateinit var mEditPersonDateOfBirthModel: EditPersonDateOfBirthModel
    private lateinit var mBinding: FragmentProfileDateOfBirthBinding
    /**
     * Built in setText when a stored date exists, otherwise on the first click in setDateOfBirth,
     * then reused for later clicks.
     */
    private var pickerDialog: DatePickerDialog? = null
    /**
     * A single mutable Date changed through its setters; the picker's confirm handler rewrites it
     * on each pick.
     */
    private var date: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProfileDateOfBirthBinding.inflate(inflater, container, false)
        mBinding.layoutToolbar.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)

        // Injection must come before mPresenter.onViewCreated, because the lateinit field would
        // throw if read first.
        FastMed.instance.personComponent!!.inject(this)
        mPresenter.onViewCreated(this)

        // The PERSON_MODEL argument is required; a missing argument fails here with a null-pointer
        // error.
        mPersonDetailsModel = arguments!!.getParcelable<Parcelable>(Constants.PERSON_MODEL)!! as PersonDetailsModel


        mEditPersonDateOfBirthModel = EditPersonDateOfBirthModel()

        setText()
        setOnClickListener()

        (requireView().findViewById(R.id.fragment_profile_date_of_birth_save_progressBar) as ProgressBar).indeterminateDrawable.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()

        mPresenter.stopSubscriptions()
    }


    private fun setText() {

        if (mPersonDetailsModel.dateOfBirth != null && mPersonDetailsModel.dateOfBirth!!.isNotEmpty()) {


            (requireView().findViewById(R.id.fragment_profile_date_of_birth_date_of_birth) as TextView)
                    .text = DateUtil.formatDate(mPersonDetailsModel.dateOfBirth!!)

            date = Date()
            // Date.year counts from 1900, so a stored year of 1985 is kept as 85.
            date!!.year = DateUtil.returnYear(mPersonDetailsModel.dateOfBirth!!).toInt() - 1900
            date!!.month = DateUtil.returnMonth(mPersonDetailsModel.dateOfBirth!!).toInt()
            date!!.date = DateUtil.returnDay(mPersonDetailsModel.dateOfBirth!!).toInt()

            pickerDialog = if (context != null) {
                DatePickerDialog(
                        context!!,
                        null,
                        DateUtil.returnYear(mPersonDetailsModel.dateOfBirth!!).toInt(),
                        DateUtil.returnMonth(mPersonDetailsModel.dateOfBirth!!).toInt(),
                        DateUtil.returnDay(mPersonDetailsModel.dateOfBirth!!).toInt()
                )
            } else {
                null
            }

            val endDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Calendar months start at zero, so these limits are 1 April 2000 and 1 January 1920.
            // The current time of day from getInstance is kept, and the limits are passed as epoch
            // milliseconds.
            endDate.set(2000, 3, 1)
            startDate.set(1920, 0, 1)
            pickerDialog!!.datePicker.maxDate = endDate.time.time
            pickerDialog!!.datePicker.minDate = startDate.time.time
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_profile_date_of_birth_date_of_birth -> {
                setDateOfBirth()
            }
            R.id.fragment_profile_date_of_birth_save -> {
                // The button stays hidden until the presenter calls back: errors restore it
                // through hideLoading, and success leaves the screen.
                showLoading()
                // Nothing was picked, so no request is sent and the screen just closes through
                // save.
                if (mEditPersonDateOfBirthModel.dateOfBirth == null || mEditPersonDateOfBirthModel.dateOfBirth!!.isEmpty()) {
                    save()
                } else {
                    mPresenter.save(mEditPersonDateOfBirthModel)
                }

            }
        }
    }


    private fun setOnClickListener() {
        (requireView().findViewById(R.id.fragment_profile_date_of_birth_date_of_birth) as TextView).setOnClickListener(this)
        (requireView().findViewById(R.id.fragment_profile_date_of_birth_save) as Button).setOnClickListener(this)
    }

    private fun setDateOfBirth() {

        if (date == null) {
            date = Date()
        }

        // Without a stored date, the picker opens on its lower limit, 1 January 1920.
        if (pickerDialog == null) {
            val endDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            endDate.set(2000, 3, 1)
            startDate.set(1920, 0, 1)
            pickerDialog = if (context != null) {
                DatePickerDialog(context!!, null, startDate.get(Calendar.YEAR), startDate.get(
                        Calendar.MONTH
                ), startDate.get(
                        Calendar.DAY_OF_MONTH
                )
                )
            } else {
                null
            }
            pickerDialog!!.datePicker.maxDate = endDate.time.time
            pickerDialog!!.datePicker.minDate = startDate.time.time
        }

        // show must run before getButton, because an AlertDialog creates its buttons only when it
        // is shown.
        pickerDialog!!.show()


        // Replaces the dialog's default positive handling, so the pick is applied only here; the
        // listener is set again on each open.
        pickerDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // Setting the day to 1 first stops the lenient Date from rolling over. From 31 March,
            // setting the month to February would give 3 March, and the later day then lands in
            // March; starting from day 1 keeps February.
            date!!.date = 1
            date!!.year = pickerDialog!!.datePicker.year - 1900
            date!!.month = pickerDialog!!.datePicker.month
            date!!.date = pickerDialog!!.datePicker.dayOfMonth

            // Uses the default locale and keeps the Date's time of day, giving a value such as
            // 1990-05-14T10:23:45.123.
            mEditPersonDateOfBirthModel.dateOfBirth =
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    ).format(
                            this.date
                    )
            // The label uses the d MMM yyyy pattern, for example 14 May 1990.
            setDateOfBirthText(this.date!!)
            pickerDialog!!.dismiss()


        }

        pickerDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.gray3))
        pickerDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.colorPrimary))
    }

    private fun setDateOfBirthText(date: Date) {

        val format = SimpleDateFormat("d MMM yyyy")

        (requireView().findViewById(R.id.fragment_profile_date_of_birth_date_of_birth) as TextView).text = format.format(date)


    }


    private fun showLoading() {
        (requireView().findViewById(R.id.fragment_profile_date_of_birth_save) as Button).visibility = View.INVISIBLE
        (requireView().findViewById(R.id.fragment_profile_date_of_birth_save_progressBar) as ProgressBar).visibility =
                View.VISIBLE
    }

    private fun hideLoading() {
        (requireView().findViewById(R.id.fragment_profile_date_of_birth_save_progressBar) as ProgressBar).visibility =
                View.GONE
        (requireView().findViewById(R.id.fragment_profile_date_of_birth_save) as Button).visibility = View.VISIBLE
    }


    /**
     * Runs both after the presenter saves successfully and directly when no new date was picked.
     */
    override fun save() {

        // currentFocus is null when no view has focus, and then the keyboard call is skipped.
        val view = activity!!.currentFocus
        // Hide the keyboard only if some view currently has focus
        if (view != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        mBaseActivity.onBackPressed()
        // postValue can be called from any thread; ProfileFragment observes this value to refresh
        // its page.
        ProfileFragment.mUpdatePageLiveData.postValue(true)

    }

    private fun hideKeyboard() {
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }


    /**
     * Restores the save button so the user can try again, then shows a short toast.
     */
    override fun serverError() {
        hideLoading()
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Same recovery as serverError, with the network error text.
     */
    override fun networkError() {
        hideLoading()
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }
}
