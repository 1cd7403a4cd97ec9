/*
 * Declares the callbacks the medicine details fragment implements: receive loaded details, or show
 * a network or server error layout.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment

import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel

interface MedicineDetailsFragmentView {
    fun getProductDetails(medicineDetails: MedicineDetailsModel)

    fun showNetworkErrorLayout()

    fun showServerErrorLayout()
}
