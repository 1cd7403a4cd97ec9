/*
 * Loads a category's medicine list and adds or removes favorites through PharmacyService, then
 * turns each result into a call on the fragment view. Every request is subscribed right away, and
 * its disposable goes into one CompositeDisposable that stopSubscriptions disposes. onViewCreated
 * must set the view before any result arrives, because every handler reads it. Add and remove pass
 * the list position they were given back to the view.
 */
package am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFrgmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class MedicineByCategoryPresenter @Inject constructor(private val mPharmacyService: PharmacyService,
                                                      private val mContext: Context) : IMedicineByCategoryPresenter {

    /**
     * Set only by onViewCreated. Reading it before then throws, so every handler depends on that
     * call coming first.
     */
    private lateinit var mMedicineListByCategoryFrgmentView: MedicineListByCategoryFrgmentView

    private var mDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Position of the add or remove call whose response is being handled. The success handlers
     * pass this stored value to the view.
     */
    private var mRemoveItemPosition: Int = 0

    override fun onViewCreated(view: MedicineListByCategoryFrgmentView) {
        mMedicineListByCategoryFrgmentView = view;
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so requests started
     * after this call deliver no result.
     */
    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getMedicineList(categoryId: Int) {
        // Subscribed immediately, and the disposable is kept so stopSubscriptions can cancel the
        // request.
        val disposable = mPharmacyService.getMedicineByCategoryId(categoryId)
            .subscribe(::responseGetMedicineList, ::errorGetMedicineList);
        mDisposable.add(disposable)
    }

    /**
     * success is forced non-null with !!, and so is data when success is true. False shows the
     * server error layout; true hands the list to the view.
     */
    private fun responseGetMedicineList(responseModel: ResponseModel<ArrayList<MedicineListModel>>) {
        if (!responseModel.success!!) {
            mMedicineListByCategoryFrgmentView.showServerErrorLayout()
        } else {
            mMedicineListByCategoryFrgmentView.showMedicineList(responseModel.data!!)
        }
    }

    /**
     * Only a network error gets the network layout. Server errors, HttpException and any other
     * throwable all show the server error layout.
     */
    private fun errorGetMedicineList(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        if (networkError.isServerError) {
            mMedicineListByCategoryFrgmentView.showServerErrorLayout()
        } else if (networkError.isNetworkError) {
            mMedicineListByCategoryFrgmentView.showNetworkErrorLayout()
        } else if (networkError.error is HttpException) {
            mMedicineListByCategoryFrgmentView.showServerErrorLayout()
        } else {
            mMedicineListByCategoryFrgmentView.showServerErrorLayout()
        }
    }

    /**
     * Example: addToFavorite(42, 3) sends id 42 and, on a successful response, calls
     * view.addToFavorite(3). The success lambda stores the position again so that the shared field
     * holds this call's position when the handler reads it.
     */
    override fun addToFavorite(medicineId: Int, position: Int) {
        mRemoveItemPosition = position;
        val disposable = mPharmacyService.addToFavorites(medicineId)
            .subscribe({ mRemoveItemPosition = position; responseAddToFavorite(it) }, ::errorAddToFavorite)
        mDisposable.add(disposable)
    }

    /**
     * A false success flag shows the server_error_text resource, not a message taken from the
     * response.
     */
    private fun responseAddToFavorite(responseModel: ResponseModel<String>) {
        if (!responseModel.success!!) {
            mMedicineListByCategoryFrgmentView.serverError(mContext.resources.getString(R.string.server_error_text))
        } else {
            mMedicineListByCategoryFrgmentView.addToFavorite(mRemoveItemPosition)
        }
    }

    /**
     * Authorization failures are dropped without any view call. Otherwise network errors go to
     * networkError and every other kind goes to serverError, each with appErrorMessage forced
     * non-null.
     */
    private fun errorAddToFavorite(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        if (!networkError.isAuthorizationFailure) {
            if (networkError.isServerError) {
                mMedicineListByCategoryFrgmentView.serverError(networkError.appErrorMessage!!)
            } else if (networkError.isNetworkError) {
                mMedicineListByCategoryFrgmentView.networkError(networkError.appErrorMessage!!)
            } else if (networkError.error is HttpException) {
                mMedicineListByCategoryFrgmentView.serverError(networkError.appErrorMessage!!)
            } else {
                mMedicineListByCategoryFrgmentView.serverError(networkError.appErrorMessage!!)
            }
        }
    }

    /**
     * Works like addToFavorite: the position is rewritten in the success lambda, so
     * view.removeFromFavorite receives the position passed with this call.
     */
    override fun removeFromFavorite(medicineId: Int, position: Int) {
        mRemoveItemPosition = position;
        val disposable = mPharmacyService.removeFromFavorites(medicineId)
            .subscribe({ mRemoveItemPosition = position; responseRemoveFromFavorite(it) }, ::errorRemoveFromFavorite);

        mDisposable.add(disposable)
    }

    /**
     * Same split as responseAddToFavorite, ending in view.removeFromFavorite with the stored
     * position.
     */
    private fun responseRemoveFromFavorite(responseModel: ResponseModel<String>) {
        if (!responseModel.success!!) {
            mMedicineListByCategoryFrgmentView.serverError(mContext.resources.getString(R.string.server_error_text))
        } else {
            mMedicineListByCategoryFrgmentView.removeFromFavorite(mRemoveItemPosition)
        }
    }

    /**
     * Same routing as errorAddToFavorite, so nothing is shown for authorization failures.
     */
    private fun errorRemoveFromFavorite(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        if (!networkError.isAuthorizationFailure) {
            if (networkError.isServerError) {
                mMedicineListByCategoryFrgmentView.serverError(networkError.appErrorMessage!!)
            } else if (networkError.isNetworkError) {
                mMedicineListByCategoryFrgmentView.networkError(networkError.appErrorMessage!!)
            } else if (networkError.error is HttpException) {
                mMedicineListByCategoryFrgmentView.serverError(networkError.appErrorMessage!!)
            } else {
                mMedicineListByCategoryFrgmentView.serverError(networkError.appErrorMessage!!)
            }
        }
    }
}
