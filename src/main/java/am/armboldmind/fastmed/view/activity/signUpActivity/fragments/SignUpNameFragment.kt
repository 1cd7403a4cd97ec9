/*
 * Collects the first and last name as one step of a sign-up flow whose shared state is a
 * SignUpModel parcelable kept in the host activity's intent. When the view is created, the model
 * is read from that intent and prefills both fields, and text watchers keep the next button
 * enabled only while both fields hold non-blank text. Tapping next writes the names into the model
 * and puts it back into the intent. It then swaps in SignUpAddressFragment on the back stack, and
 * the keyboard is hidden whenever this view is torn down.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.shared.Constants
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class SignUpNameFragment: Fragment(),View.OnClickListener {
    private lateinit var mSignUpModel: SignUpModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? = inflater.inflate(R.layout.fragment_sign_up_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model comes from the activity intent, not from arguments. Returning with back
        // recreates this view, so it rereads the copy that loadSignUpPasswordPage last stored and
        // shows the names entered before.
        mSignUpModel = activity!!.intent.getParcelableExtra(Constants.SING_UP_MODEL) as SignUpModel
        if (mSignUpModel.firstName != null){
            requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).setText(mSignUpModel.firstName)
        }
        if (mSignUpModel.lastName != null){
            requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).setText(mSignUpModel.lastName)
        }
        // This runs before the watchers are attached, so the setText calls above do not fire them,
        // and this check is the only thing that sets the button's first state. Without it, a
        // return with both names filled would leave the button as the layout defines it.
        if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).text.toString())
            && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).text.toString())){
            nextButtonEnabledTrue()
        }
        initView()
        addTextChangedListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    private fun initView(){
        requireView().findViewById<TextView>(R.id.fragment_sign_up_name_next).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.fragment_sign_up_name_next ->{
                loadSignUpPasswordPage()
            }

        }
    }
    /**
     * Both watchers run the same check over both fields, so editing either one re-evaluates the
     * pair. Trimming makes whitespace count as empty: first "Ann" with last " " disables the
     * button.
     */
    private fun addTextChangedListener(){
        requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).text.toString().trim())
                    && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).text.toString().trim())){
                    nextButtonEnabledTrue()
                }else{
                    nextButtonEnabledFalse()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).text.toString().trim())
                    && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).text.toString().trim())){
                    nextButtonEnabledTrue()
                }else{
                    nextButtonEnabledFalse()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun nextButtonEnabledTrue(){
        requireView().findViewById<TextView>(R.id.fragment_sign_up_name_next).isEnabled = true
    }
    private fun nextButtonEnabledFalse(){
        requireView().findViewById<TextView>(R.id.fragment_sign_up_name_next).isEnabled = false
    }
    private fun loadSignUpPasswordPage(){
        requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).onFocusChangeListener = null
        requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).onFocusChangeListener = null
        // The raw, untrimmed text is stored, so any leading or trailing spaces are kept in the
        // model.
        mSignUpModel.firstName = requireView().findViewById<EditText>(R.id.fragment_sign_up_name_first_name).text.toString()
        mSignUpModel.lastName = requireView().findViewById<EditText>(R.id.fragment_sign_up_name_last_name).text.toString()
        // This overwrites the extra under the same key, which lets the next step and any later
        // return to this screen see the updated names.
        activity!!.intent.putExtra(Constants.SING_UP_MODEL, mSignUpModel)
        val signUpAddressFragment = SignUpAddressFragment()
        val fragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
        // The last two animations play on pop, so going back slides this screen in from the left.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
            R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_sign_up_fragment, signUpAddressFragment)
        // Keeping this transaction on the back stack is what lets back restore this fragment and
        // trigger the reread in onViewCreated.
        fragmentTransaction.addToBackStack("SignUpName")
        fragmentTransaction.commit()
    }

    private fun hideKeyboard(){
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view still exists during onDestroyView, so its window token is valid here, and the
        // keyboard opened for the name fields does not stay up over the next step.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
