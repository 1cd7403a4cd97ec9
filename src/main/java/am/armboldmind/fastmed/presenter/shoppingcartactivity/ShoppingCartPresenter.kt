/*
 * Loads the cart kept by ShoppingCartHelper, asks PharmacyService to price it, stores the answer
 * back in the helper and picks the view state: empty cart, priced list, server error or network
 * error. The view is set through onViewCreated and must be set before getShoppingList, which may
 * call it at once.
 */
package am.armboldmind.fastmed.presenter.shoppingcartactivity

import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment.ShoppingCartFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

/**
 * Sends the stored cart to the server and shows the priced list it answers.
 */
@PharmacyScope
class ShoppingCartPresenter @Inject constructor(private val mContext: Context,
                                                private val mPharmacyService: PharmacyService) {

    private lateinit var mShoppingCartFragmentView: ShoppingCartFragmentView
    private var mDisposable = CompositeDisposable()
    /**
     * Built from the injected context at construction; this presenter reads the cart from it and
     * writes the priced answer back to it.
     */
    private val mShoppingCartHelper = ShoppingCartHelper(mContext)

    fun onViewCreated(view: ShoppingCartFragmentView) {
        mShoppingCartFragmentView = view
    }

    fun stopSubscriptions() {
        // clear rather than dispose, so the same container still accepts new requests when the
        // screen comes back.
        mDisposable.clear()
    }

    /**
     * An empty or never saved cart makes no request.
     */
    fun getShoppingList() {
        // For example, a size of null or 0 calls noShopping, while a size of 3 sends the stored id
        // list.
        if ((mShoppingCartHelper.getShoppingListSize() ?: 0) == 0) {
            mShoppingCartFragmentView.noShopping()
        } else {
            mDisposable.add(mPharmacyService.getShoppingList(mShoppingCartHelper.getShoppingListId())
                .subscribe(this::response, this::error))
        }
    }

    /**
     * The answer replaces the stored cart, so items the server no longer offers leave it too.
     */
    private fun response(responseModel: ResponseModel<ArrayList<ShoppingListModel>>) {
        if (!responseModel.success!!) {
            mShoppingCartFragmentView.showServerErrorLayout()
        } else {
            // Stored before the empty check, so an empty answer also empties the saved cart.
            mShoppingCartHelper.addNewItems(responseModel.data)
            if (responseModel.data!!.isEmpty()) mShoppingCartFragmentView.noShopping()
            else mShoppingCartFragmentView.showShoppingList(responseModel.data!!)
        }
    }

    private fun error(throwable: Throwable) {
        if (NetworkError(mContext, throwable).isNetworkError()) {
            mShoppingCartFragmentView.showNetworkErrorLayout()
        } else {
            mShoppingCartFragmentView.showServerErrorLayout()
        }
    }
}
