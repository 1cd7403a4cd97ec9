/*
 * Callbacks through which a presenter delivers either the loaded pharmacy list or a network or
 * server failure.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity

import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel

interface FindPharmacyFragmentView {
    fun getAllPharmacies(allPharmacyList: List<PharmacyListModel>)
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
}
