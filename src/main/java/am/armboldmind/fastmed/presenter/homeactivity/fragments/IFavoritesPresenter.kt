/*
 * Declares the favorites presenter: view binding, loading favorites, removing a medicine at a list
 * position and stopping subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragmentView

interface IFavoritesPresenter {
    fun onViewCreated(view: FavoritesFragmentView)
    fun getFavoritesList()
    fun removeFromFavorite(medicineId: Int, position: Int)
    fun stopSubscriptions()
}
