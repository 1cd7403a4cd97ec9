/*
 * Declares the callbacks a shopping cart screen implements: show cart items, show an empty state,
 * or show a network or server error layout.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment

import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel

interface ShoppingCartFragmentView {

    fun showShoppingList(shoppingList: ArrayList<ShoppingListModel>)

    fun noShopping()

    fun showNetworkErrorLayout()

    fun showServerErrorLayout()
}
