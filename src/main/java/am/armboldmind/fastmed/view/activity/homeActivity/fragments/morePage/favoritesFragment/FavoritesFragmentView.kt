/*
 * Callbacks that the favorites presenter uses to drive FavoritesFragment: a loaded or empty list,
 * the position of a removed row, and toast or full-layout errors.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment

import am.armboldmind.fastmed.model.pharmacy.MedicineListModel

interface FavoritesFragmentView{

    fun showFavoritesList(favoritesList: ArrayList<MedicineListModel>)

    fun noFavoritesList()

    fun removeFromFavorite(position: Int)

    fun showNetworkErrorLayout()

    fun showServerErrorLayout()

    fun networkError()

    fun serverError()
}
