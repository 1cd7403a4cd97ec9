/*
 * Shows the user's questions in a scrolling list, with a message box for sending a new one, and
 * acts as the screen that AskQuestionPresenter updates through the AskQuestionFragmentView
 * callbacks. When the view is created, the fragment injects and attaches the presenter, then asks
 * for the list after a short delay. The list callback swaps the loaders for the list or for an
 * empty-state layout. Sending hides the send button behind a small spinner and passes the stored
 * person id and the trimmed text to the presenter. addQuestion then clears the input and reloads
 * the list. Every widget is found through requireView(), so these callbacks work only while the
 * fragment's view exists.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.askquestion.AskQuestionAdapterModel
import am.armboldmind.fastmed.presenter.homeactivity.fragments.AskQuestionPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.adapter.AskQuestionListAdapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

class AskQuestionFragment : BottomNavigationHelperFragment(), AskQuestionFragmentView, View.OnClickListener {

    /**
     * Injected in onViewCreated rather than at construction, so reading it before that line throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAskQuestionPresenter: AskQuestionPresenter

    private lateinit var mShared: SharedPreferencesHelper
    /**
     * Read from shared preferences in onViewCreated and sent with each new question; it stays 0
     * until then.
     */
    private var mPersonId: Int = 0;

    /**
     * Assigned only in showQuestionsList and replaced on every reload, along with the adapter that
     * wraps it.
     */
    private lateinit var mAskQuestionList: ArrayList<AskQuestionAdapterModel>
    private lateinit var mQuestionAdapter: AskQuestionListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ask_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come first because the very next line calls the presenter.
        FastMed.getInstance().pharmacyComponent?.inject(this)
        mAskQuestionPresenter.onViewCreated(this)
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)

        // A no-argument Handler posts to the current thread's Looper, here the main thread, so the
        // first list request runs 300 ms later, after the preferences and listeners below are
        // already set up.
        Handler().postDelayed({
            mAskQuestionPresenter.getQuestionsList(true)
        }, 300)


        mShared = SharedPreferencesHelper(mBaseActivity)
        mPersonId = mShared.getIntSharedPreferences(Constants.PERSON_ID)
        setOnClickListener()
        addTextChangedListener()

        val sendButton = requireView().findViewById<ImageView>(R.id.fragment_ask_question_add_question_send_button)
        // The button starts disabled, and only the text watcher enables it once the input holds
        // non-blank text.
        sendButton.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the injection in onViewCreated: subscriptions are stopped and the component
        // is released, so a recreated view injects again.
        hideKeyboard()
        mAskQuestionPresenter.stopSubscriptions()
        FastMed.getInstance().releasePharmacyComponent()
    }

    private fun setOnClickListener(){
        requireView().findViewById<ImageView>(R.id.fragment_ask_question_add_question_send_button).setOnClickListener(this)
    }

    private fun addTextChangedListener(){
        val messageInput = requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message)
        messageInput.addTextChangedListener(object : TextWatcher{
            // Rereads the EditText instead of using s and trims it, so "   " leaves the button
            // disabled while " hi" enables it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val messageInput = requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message)
                val message = messageInput.text.toString()

                if (TextUtils.isEmpty(message.trim())) {
                    sendButtonEnabledFalse()
                } else {
                    sendButtonEnabledTrue()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.fragment_ask_question_add_question_send_button -> {
                // The button is disabled and hidden before the request, so another tap cannot
                // resend while the request is pending; the success or error callbacks bring it
                // back.
                sendButtonEnabledFalse()
                showAddQuestionLoading()
                // Non-empty after trimming, because the watcher only enables the button for
                // non-blank text.
                mAskQuestionPresenter.addQuestion(mPersonId,requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message).text.toString().trim())
            }

            // Retry reloads the fragment by detaching and reattaching it
            R.id.no_server_connection_retry ->{
                // fragmentManager!! throws if the fragment is no longer attached; detach and
                // attach rerun onCreateView and onViewCreated, which repeats the delayed first
                // load.
                val ft = fragmentManager!!.beginTransaction()
                ft.detach(this).attach(this).commit()
            }

            R.id.no_network_connection_retry ->{
                val ft = fragmentManager!!.beginTransaction()
                ft.detach(this).attach(this).commit()
            }

        }
    }

    /**
     * Shows the full-screen loader before asking for the list with true, the same argument the
     * first load uses.
     */
    fun updateList(){
        val loading = requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_loading)
        loading.visibility =  View.VISIBLE
        mAskQuestionPresenter.getQuestionsList(true)
    }

    private fun sendButtonEnabledTrue(){
        val sendButton = requireView().findViewById<ImageView>(R.id.fragment_ask_question_add_question_send_button)
        sendButton.setImageDrawable(ContextCompat.getDrawable(mBaseActivity,R.drawable.ic_send_button_enabled))
        sendButton.isEnabled = true
    }

    private fun sendButtonEnabledFalse(){
        val sendButton = requireView().findViewById<ImageView>(R.id.fragment_ask_question_add_question_send_button)
        sendButton.setImageDrawable(ContextCompat.getDrawable(mBaseActivity,R.drawable.ic_send_button_disable))
        sendButton.isEnabled = false
    }

    override fun showUnSeenNotificationCount(count: Int) {
    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old one, then
     * scrolls to the last item; with 5 questions it scrolls to index 4.
     */
    override fun showQuestionsList(askQuestionList: ArrayList<AskQuestionAdapterModel>) {
        mAskQuestionList = askQuestionList
        requireView().findViewById<RecyclerView>(R.id.fragment_ask_question_recyclerView).layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.fragment_ask_question_recyclerView).isNestedScrollingEnabled = false

        mQuestionAdapter = AskQuestionListAdapter(mAskQuestionList)
        requireView().findViewById<RecyclerView>(R.id.fragment_ask_question_recyclerView).adapter = mQuestionAdapter

        requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_loading).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.fragment_ask_question_no_ask_question_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.fragment_ask_question_add_question_layout).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.fragment_ask_question_recyclerView).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.fragment_ask_question_recyclerView).scrollToPosition(askQuestionList.size - 1)
        // Also ends the send spinner, because a successful send finishes by reloading the list
        // through this method.
        hideAddQuestionLoading()
        mAskQuestionPresenter.getUnSeenNotificationCount()
    }

    /**
     * The input layout stays visible next to the empty-state layout, so the first question can
     * still be sent.
     */
    override fun noQuestions() {
        val loading = requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_loading)
        loading.visibility =  View.GONE
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.fragment_ask_question_recyclerView)
        recyclerView.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.fragment_ask_question_add_question_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.fragment_ask_question_no_ask_question_layout).visibility = View.VISIBLE
    }

    /**
     * Setting the text to null fires the text watcher, which disables the send button. The list is
     * then reloaded with false instead of true, and the send spinner stays until showQuestionsList
     * hides it.
     */
    override fun addQuestion() {
        requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message).setText(null)
        requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message).requestFocus()
        mAskQuestionPresenter.getQuestionsList(false)
    }

    /**
     * Swaps the send button for its spinner; hideAddQuestionLoading restores the opposite
     * visibility.
     */
    private fun showAddQuestionLoading(){
        requireView().findViewById<ImageView>(R.id.fragment_ask_question_add_question_send_button).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_add_question_send_button_loading).visibility = View.VISIBLE
    }

    private fun hideAddQuestionLoading(){
        requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_add_question_send_button_loading).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.fragment_ask_question_add_question_send_button).visibility = View.VISIBLE
    }

    private fun hideKeyboard() {
        // activity!! throws if the fragment is detached; the soft keyboard is hidden using the
        // fragment view's window token.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireView()
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A failed send restores the button state from the text that is still in the box, so the same
     * message can be retried, and then shows a short toast.
     */
    override fun networkError() {
        hideAddQuestionLoading()
        if (requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message).text.toString().isNullOrEmpty()) {
            sendButtonEnabledFalse()
        } else {
            sendButtonEnabledTrue()
        }
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Same recovery as networkError, except the toast uses the server error text.
     */
    override fun serverError() {
        hideAddQuestionLoading()
        if (requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message).text.toString().isNullOrEmpty()) {
            sendButtonEnabledFalse()
        } else {
            sendButtonEnabledTrue()
        }
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces the full-screen loader with the network error layout inflated from the ViewStub,
     * and routes its retry button to onClick, which reloads the fragment.
     */
    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_loading).visibility = View.GONE
        val mNetworkErrorView = NetworkErrorView(context!!, requireView().findViewById<ViewStub>(R.id.fragment_ask_question_error_layout))
        mNetworkErrorView.inflate()
        mNetworkErrorView.show(requireView().findViewById<ImageView>(R.id.network_error_image))
        requireView().findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    /**
     * Same as showNetworkErrorLayout but uses the server error view, image and retry button from
     * the same stub.
     */
    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.fragment_ask_question_loading).visibility = View.GONE
        val mServerErrorView = ServerErrorView(context!!, requireView().findViewById<ViewStub>(R.id.fragment_ask_question_error_layout))
        mServerErrorView.inflate()
        mServerErrorView.show(requireView().findViewById<ImageView>(R.id.server_error_image))
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}
