/*
 * Declares the config presenter: view binding, requesting the config title and stopping
 * subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.IConfigFragmentView

interface IConfigPresenter {
    fun onViewCreated(view: IConfigFragmentView)
    fun getConfigTitle()
    fun stopSubscriptions()
}
