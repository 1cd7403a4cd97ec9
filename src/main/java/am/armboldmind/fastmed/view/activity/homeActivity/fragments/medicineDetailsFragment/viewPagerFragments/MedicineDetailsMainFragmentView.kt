/*
 * Contract of four view callbacks: two for favorite state changes and two that report network or
 * server failures with a message.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments

interface MedicineDetailsMainFragmentView {
    fun addToFavorite()
    fun removeFromFavorite()
    fun networkError(errorMessage: String)
    fun serverError(errorMessage: String)
}
