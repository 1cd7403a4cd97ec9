/*
 * Presenter contract for the home screen: attach the view, load data, stop subscriptions and send
 * a language code.
 */
package am.armboldmind.fastmed.presenter.homeactivity

import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivityView

interface IHomePresenter {
    fun onViewCreated(view: HomeActivityView)
    fun getPersonDetails()
    fun stopSubscriptions()
    fun getSubscriptionList()
    fun addDeviceLanguage(shortCode: String)
}
