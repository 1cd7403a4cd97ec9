/*
 * Loads and posts questions for the ask-question screen and reports each outcome to an attached
 * fragment view. onViewCreated must be called first, because every callback writes to the lateinit
 * view. Each request subscribes to a PharmacyService stream and sends success to a response
 * handler and failure to an error handler. Every Disposable goes into one shared
 * CompositeDisposable, which stopSubscriptions disposes. The conversation id kept in
 * SharedPreferences links the calls: addQuestion stores the id the server returns, and
 * getQuestionsList reads it back.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.askquestion.AddQuestionModel
import am.armboldmind.fastmed.model.askquestion.AskQuestionAdapterModel
import am.armboldmind.fastmed.model.askquestion.AskQuestionModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Dependencies come in through constructor injection; the context is passed only to NetworkError
 * so it can classify failures.
 */
@PharmacyScope
class AskQuestionPresenter @Inject constructor(
    private val mPharmacyService: PharmacyService,
    private val mContext: Context,
    private val mShared: SharedPreferencesHelper
) : IAskQuestionPresenter {

    private lateinit var mAskQuestionFragmentView: AskQuestionFragmentView
    /**
     * Each getQuestionsList call sets this flag, and its callbacks read it later. True selects the
     * full-screen error layouts, and false selects the lighter serverError and networkError calls.
     * Overlapping loads share this one field.
     */
    private var mIsInFirstTime: Boolean = false
    /**
     * Once disposed, a CompositeDisposable disposes anything added afterwards straight away, so
     * requests made after stopSubscriptions are cancelled at once.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()


    override fun onViewCreated(view: AskQuestionFragmentView) {
        mAskQuestionFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getQuestionsList(isInFirstTime: Boolean) {
        mIsInFirstTime = isInFirstTime
        // An id of 0 means no conversation exists yet, so the view is told there are no questions
        // and no network call is made.
        val conversationId = mShared.getIntSharedPreferences(Constants.CONVERSATION_ID)
        if (conversationId != 0) {
            val subscribe = mPharmacyService.getQuestionsList(conversationId)
                .subscribe(
                    { responseGetQuestionsList(it) },
                    { errorGetQuestionsList(it) })
            mDisposable.add(subscribe)
        } else {
            mAskQuestionFragmentView.noQuestions()
        }
    }

    private fun responseGetQuestionsList(responseModel: ResponseModel<ArrayList<AskQuestionModel>>) {
        // A failed response counts as a server error: it shows as a layout on the first load and
        // as serverError on later loads.
        if (!responseModel.success!!) {
            if (mIsInFirstTime) {
                mAskQuestionFragmentView.showServerErrorLayout()
            } else {
                mAskQuestionFragmentView.serverError()
            }
        } else {
            // An empty list leads to the same noQuestions state as a missing conversation id.
            if (responseModel.data!!.isNotEmpty()) {
                mAskQuestionFragmentView.showQuestionsList(
                    setListForAdapter(responseModel.data!!)
                )
            } else {
                mAskQuestionFragmentView.noQuestions()
            }
        }
    }

    private fun errorGetQuestionsList(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        // Authorization failures produce no view call here.
        if (!error.isAuthorizationFailure()) {
            if (mIsInFirstTime) {
                // On the first load every case except a network error ends in the server error
                // layout; the HttpException branch and the else branch give the same result.
                when {
                    error.isServerError() -> {
                        mAskQuestionFragmentView.showServerErrorLayout()
                    }
                    error.isNetworkError() -> {
                        mAskQuestionFragmentView.showNetworkErrorLayout()
                    }
                    error.error is HttpException -> {
                        mAskQuestionFragmentView.showServerErrorLayout()
                    }
                    else -> {
                        mAskQuestionFragmentView.showServerErrorLayout()
                    }
                }
            } else {
                // Later loads follow the first-load mapping but use the lighter view calls.
                when {
                    error.isServerError() -> {
                        mAskQuestionFragmentView.serverError()
                    }
                    error.isNetworkError() -> {
                        mAskQuestionFragmentView.networkError()
                    }
                    error.error is HttpException -> {
                        mAskQuestionFragmentView.serverError()
                    }
                    else -> {
                        mAskQuestionFragmentView.serverError()
                    }
                }
            }
        }
    }

    /**
     * Flattens the questions into one list. Each question adds a header row that holds only
     * sendDate, followed by one row per message with messageBody and senderId. For example, two
     * questions with 3 and 1 messages give 6 rows in this order: header, 3 messages, header, 1
     * message.
     */
    private fun setListForAdapter(askQuestionModel: ArrayList<AskQuestionModel>): ArrayList<AskQuestionAdapterModel> {
        val list = ArrayList<AskQuestionAdapterModel>()
        for (i in  0 until askQuestionModel.size) {
            list.add(
                AskQuestionAdapterModel().apply {
                    this.sendDate = askQuestionModel[i].sendDate
                }
            )
            // messagesList is forced non-null, so each question must carry a list; an empty list
            // adds only the header row.
            askQuestionModel[i].messagesList!!.let {
                for (j in 0 until it.size) {
                    list.add(
                        AskQuestionAdapterModel().apply {
                            this.messageBody = askQuestionModel[i].messagesList!![j].messageBody
                            this.senderId = askQuestionModel[i].messagesList!![j].senderId
                        }
                    )
                }
            }
        }
        return list
    }

    override fun addQuestion(personId: Int, message: String) {
        // Only messageBody is set on the request model.
        val question: AddQuestionModel = AddQuestionModel().apply {
            this.messageBody = message
        }

        val subscribe = mPharmacyService.addQuestion(question)
            .subscribe(
                { responseAddQuestion(it) },
                { errorAddQuestion(it) }
            )

        mDisposable.add(subscribe)
    }

    private fun responseAddQuestion(responseModel: ResponseModel<Int>) {
        if (!responseModel.success!!) {
            mAskQuestionFragmentView.serverError()
        } else {
            // Storing the returned Int as the conversation id lets the next getQuestionsList call
            // fetch this conversation instead of reporting noQuestions.
            mShared.setIntSharedPreferences(
                Constants.CONVERSATION_ID,
                responseModel.data!!
            )
            mAskQuestionFragmentView.addQuestion()
        }
    }

    /**
     * Uses the same mapping as later question loads: network failures go to networkError, and
     * every other failure except authorization goes to serverError.
     */
    private fun errorAddQuestion(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        if (!error.isAuthorizationFailure()) {
            when {
                error.isServerError() -> {
                    mAskQuestionFragmentView.serverError()
                }
                error.isNetworkError() -> {
                    mAskQuestionFragmentView.networkError()
                }
                error.error is HttpException -> {
                    mAskQuestionFragmentView.serverError()
                }
                else -> {
                    mAskQuestionFragmentView.serverError()
                }
            }
        }
    }

    /**
     * Registers the Disposable through also, in the same way as the other requests.
     */
    override fun getUnSeenNotificationCount() {
        mPharmacyService.unSeenNotificationCount
            .subscribe (
                { response(it) },
                { error(it) }
            ).also {
                mDisposable.add(it)
            }
    }

    private fun response(responseModel: ResponseModel<Int?>) {
        // A failed response leaves the view unchanged; on success the count is passed on to the
        // view.
        if (responseModel.success!!) {
            mAskQuestionFragmentView.showUnSeenNotificationCount(
                responseModel.data!!
            )
        }
    }

    /**
     * Builds a NetworkError and calls isAuthorizationFailure, discarding the result; the view is
     * not updated for any failure of this call.
     */
    private fun error(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        error.isAuthorizationFailure()
    }
}
