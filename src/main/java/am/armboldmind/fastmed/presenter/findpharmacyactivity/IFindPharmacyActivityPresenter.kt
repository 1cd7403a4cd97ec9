/*
 * Contract for a pharmacy-list presenter: attach a view, request all pharmacies and stop
 * subscriptions.
 */
package am.armboldmind.fastmed.presenter.findpharmacyactivity

import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragmentView

interface IFindPharmacyActivityPresenter {
    fun onViewCreated(view: FindPharmacyFragmentView)

    fun stopSubscriptions()

    fun getAllPharmacies()
}
