/*
 * Contract for a presenter that loads one category's medicines and adds or removes favorites,
 * reporting results to the list fragment view set through onViewCreated.
 */
package am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFrgmentView

interface IMedicineByCategoryPresenter {

    fun onViewCreated(view: MedicineListByCategoryFrgmentView)

    fun stopSubscriptions()

    fun addToFavorite(medicineId: Int, position: Int)

    fun removeFromFavorite(medicineId: Int, position: Int)

    fun getMedicineList(categoryId: Int)
}
