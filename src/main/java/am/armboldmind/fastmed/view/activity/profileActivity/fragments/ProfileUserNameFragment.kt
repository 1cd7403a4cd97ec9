/*
 * Lets the user edit a person's first and last name, starting from a PersonDetailsModel passed in
 * the fragment arguments, and hands the edited names to an injected presenter. onViewCreated has
 * to inject the presenter before it calls mPresenter.onViewCreated, then reads the model, fills
 * the fields and attaches the listeners. Text watchers keep the save button enabled only while
 * both fields are non-empty. The presenter answers through ProfileUserNameFragmentView: save()
 * closes the screen and tells ProfileFragment to refresh, while either error callback restores the
 * button and shows a toast.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentProfileUserNameBinding
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileUserNameFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import javax.inject.Inject

class ProfileUserNameFragment : BottomNavigationHelperFragment(), ProfileUserNameFragmentView, View.OnClickListener, View.OnFocusChangeListener {

    @Inject
    lateinit var mPresenter: ProfileUserNameFragmentPresenter
    /**
     * Person whose names fill the fields; it is assigned in onViewCreated, so any read before that
     * throws.
     */
    private lateinit var mPersonDetailsModel: PersonDetailsModel
    private lateinit var mBinding: FragmentProfileUserNameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProfileUserNameBinding.inflate(inflater, container, false)
        // Passes this fragment to the toolbar layout's binding variable.
        mBinding.layoutToolbar.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // personComponent is nullable; if it is null, nothing is injected and the next line throws
        // on the uninitialized mPresenter.
        FastMed.getInstance().personComponent?.inject(this)
        mPresenter.onViewCreated(this)
        // The arguments must hold a parcelable under Constants.PERSON_MODEL, otherwise either !!
        // throws.
        mPersonDetailsModel = arguments!!.getParcelable(Constants.PERSON_MODEL)!!
        // Fields are filled before the text watchers are attached, so the initial names do not run
        // the enable check; the button's first state therefore comes from the layout.
        setText()
        setOnClickListener()
        addTextChangedListener()
        // Tints the save spinner white so it shows on the coloured save bar.
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_user_name_save_progressBar).indeterminateDrawable.setColorFilter(
                resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        // Stopping subscriptions here keeps the presenter's results from reaching callbacks that
        // use requireView() once the view is gone.
        mPresenter.stopSubscriptions()
    }

    private fun setText() {
        requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name).setText(mPersonDetailsModel.firstName)
        requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name).setText(mPersonDetailsModel.lastName)
    }

    private fun setOnClickListener() {
        requireView().findViewById<Button>(R.id.fragment_profile_user_name_save).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name).onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name).onFocusChangeListener = this
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_profile_user_name_save -> {
                // Hides the button, so it cannot be tapped again until an error callback calls
                // hideLoading or save() leaves the screen.
                showLoading()
                val firstName = requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name).text.toString()
                val lastName = requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name).text.toString()
                // The result comes back asynchronously through save(), serverError() or
                // networkError().
                mPresenter.save(firstName, lastName)
            }
        }
    }

    /**
     * hasFocus is ignored, so a field that loses focus also marks itself enabled and the other
     * disabled; what shows in the end depends on which field reported last.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.fragment_profile_user_name_first_name -> {
                requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name)
                        .setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_enable_background))
                requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name)
                        .setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_disable_background))
            }
            R.id.fragment_profile_user_name_last_name -> {
                requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name)
                        .setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_enable_background))
                requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name)
                        .setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_disable_background))
            }
        }
    }

    /**
     * Both watchers run the same check on both fields, so an edit in either field re-evaluates the
     * button.
     */
    private fun addTextChangedListener() {
        requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: first name "Ann" with an empty last name gives false, so the button is
                // disabled; typing "Lee" into the last name enables it.
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name).text.toString()) &&
                        !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name).text.toString())) {
                    nextButtonEnabledTrue()
                } else
                    nexButtonEnabledFalse()
            }
        })
        requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_user_name_first_name).text.toString()) &&
                        !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_profile_user_name_last_name).text.toString())) {
                    nextButtonEnabledTrue()
                } else
                    nexButtonEnabledFalse()
            }
        })
    }

    /**
     * Enabled look: primary-coloured save bar and a clickable button.
     */
    private fun nextButtonEnabledTrue() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_profile_user_name_save_layout).setBackgroundColor(resources.getColor(R.color.colorPrimary))
        requireView().findViewById<Button>(R.id.fragment_profile_user_name_save).isEnabled = true
    }

    /**
     * Disabled look: grey save bar and a button that ignores taps.
     */
    private fun nexButtonEnabledFalse() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_profile_user_name_save_layout).setBackgroundColor(resources.getColor(R.color.gray2))
        requireView().findViewById<Button>(R.id.fragment_profile_user_name_save).isEnabled = false
    }

    private fun showLoading() {
        // INVISIBLE keeps the button's space in the layout while the spinner shows.
        requireView().findViewById<Button>(R.id.fragment_profile_user_name_save).visibility = View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_user_name_save_progressBar).visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // The spinner is removed with GONE rather than INVISIBLE, and the button returns.
        requireView().findViewById<ProgressBar>(R.id.fragment_profile_user_name_save_progressBar).visibility = View.GONE
        requireView().findViewById<Button>(R.id.fragment_profile_user_name_save).visibility = View.VISIBLE
    }

    /**
     * Success callback: hides the keyboard if a view has focus, goes back, then asks
     * ProfileFragment to reload.
     */
    override fun save() {
        val view = activity!!.currentFocus
        if (view != null) {
            val inputMethod = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethod.hideSoftInputFromWindow(view.windowToken, 0)
        }
        mBaseActivity.onBackPressed()
        // postValue may be called from any thread; observers receive true on the main thread.
        ProfileFragment.mUpdatePageLiveData.postValue(true)
    }

    /**
     * Restores the save button so the user can retry, then shows the server error message.
     */
    override fun serverError() {
        hideLoading()
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Same recovery as serverError, but with the network error message.
     */
    override fun networkError() {
        hideLoading()
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Called from onDestroyView, before the fragment clears its view reference, so view is still
     * set there.
     */
    private fun hideKeyboard() {
        val inputMethodManager = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
    }
}
