/*
 * Loads the favourite medicines for the stored person and removes single favourites, passing each
 * outcome to a favourites view. The view must be set through onViewCreated before any response
 * arrives. Every request is tracked in one CompositeDisposable, which stopSubscriptions disposes.
 * Loading and removing report errors through separate view callbacks, and neither error handler
 * reports authorization failures.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class FavoritesPresenter @Inject constructor(
    private val mPharmacyService: PharmacyService,
    private val mContext: Context,
    private val mShared: SharedPreferencesHelper
) : IFavoritesPresenter {
    /**
     * Because this is lateinit, any callback that runs before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFavoritesFragmentView: FavoritesFragmentView
    /**
     * Shared by the list and removal requests; after it is disposed, later requests are disposed
     * as soon as they are added.
     */
    private val mDisposable = CompositeDisposable()

    override fun onViewCreated(view: FavoritesFragmentView) {
        mFavoritesFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getFavoritesList() {
        // The person id is read from shared preferences under PERSON_ID on each call, so the list
        // matches whichever id is stored when the request starts.
        val favoritesList = mPharmacyService.getFavoritesList(mShared.getIntSharedPreferences(Constants.PERSON_ID))
        mDisposable.add(
            favoritesList.subscribe(
                { responseGetFavoritesList(it) },
                { errorGetFavoritesList(it) }
            )
        )
    }

    private fun responseGetFavoritesList(responseModel: ResponseModel<ArrayList<MedicineListModel>>) {
        if (!responseModel.success!!) {
            mFavoritesFragmentView.showServerErrorLayout()
        } else {
            // A successful response needs non-null data; an empty list shows the empty state
            // instead of the list.
            if (responseModel.data!!.isNotEmpty()) {
                mFavoritesFragmentView.showFavoritesList(responseModel.data!!)
            } else {
                mFavoritesFragmentView.noFavoritesList()
            }
        }
    }

    private fun errorGetFavoritesList(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // On an authorization failure nothing is shown, so the screen keeps its current state.
        if (!networkError.isAuthorizationFailure()) {
            when {
                networkError.isServerError() -> mFavoritesFragmentView.showServerErrorLayout()
                networkError.isNetworkError() -> mFavoritesFragmentView.showNetworkErrorLayout()
                networkError.error is HttpException -> mFavoritesFragmentView.showServerErrorLayout()
                else -> mFavoritesFragmentView.showServerErrorLayout()
            }
        }
    }

    override fun removeFromFavorite(medicineId: Int, position: Int) {
        // Each confirmation reports the position captured when its own removal started.
        mDisposable.add(
            mPharmacyService.removeFromFavorites(medicineId).subscribe(
                { responseRemoveFromFavorite(it, position) },
                { errorRemoveFromFavorite(it) }
            )
        )
    }

    private fun responseRemoveFromFavorite(responseModel: ResponseModel<String>, position: Int) {
        if (!responseModel.success!!) {
            mFavoritesFragmentView.serverError()
        } else {
            // The view is told to drop the row only on success; for example, a removal started at
            // position 3 yields removeFromFavorite(3). A failed response leaves the list as it is
            // and reports serverError.
            mFavoritesFragmentView.removeFromFavorite(position)
        }
    }

    private fun errorRemoveFromFavorite(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Removal errors use the view's serverError and networkError callbacks rather than the
        // layouts used when loading; authorization failures again go unreported.
        if (!networkError.isAuthorizationFailure()) {
            when {
                networkError.isServerError() -> mFavoritesFragmentView.serverError()
                networkError.isNetworkError() -> mFavoritesFragmentView.networkError()
                networkError.error is HttpException -> mFavoritesFragmentView.serverError()
                else -> mFavoritesFragmentView.serverError()
            }
        }
    }
}
