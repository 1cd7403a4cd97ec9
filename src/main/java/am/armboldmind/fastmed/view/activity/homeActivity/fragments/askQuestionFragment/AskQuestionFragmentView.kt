/*
 * Callbacks that the question screen implements so its presenter can deliver the list, confirm a
 * sent question, and report network or server failures, either as toasts or as full-screen
 * layouts.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment

import am.armboldmind.fastmed.model.askquestion.AskQuestionAdapterModel

import java.util.ArrayList

interface AskQuestionFragmentView {
    fun showUnSeenNotificationCount(count: Int)
    fun showQuestionsList(askQuestionList: ArrayList<AskQuestionAdapterModel>)
    fun noQuestions()
    fun addQuestion()
    fun networkError()
    fun serverError()
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
}
