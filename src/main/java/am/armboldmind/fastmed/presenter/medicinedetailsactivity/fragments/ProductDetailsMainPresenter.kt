/*
 * Sends add-to-favorites and remove-from-favorites requests through PharmacyService and reports
 * each outcome to the bound details view. Each request subscribes to the service stream and stores
 * the subscription in one shared CompositeDisposable. The response goes to a response handler and
 * any error to an error handler. The view must be bound through onViewCreated before results
 * arrive, and stopSubscriptions cancels all pending requests. Error handlers classify the
 * throwable through NetworkError and pass its message to serverError or networkError.
 */
package am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class ProductDetailsMainPresenter
@Inject constructor(
    private val mPharmacyService: PharmacyService,
    private val mContext: Context
) : IProductDetailsMainPresenter {

    // Set only by onViewCreated. Because the property is lateinit, a result handled before that
    // call throws UninitializedPropertyAccessException.
    private lateinit var mMedicineDetailsActivityView: MedicineDetailsMainFragmentView

    // Holds each favorite request's subscription so stopSubscriptions can cancel them together.
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: MedicineDetailsMainFragmentView) {
        mMedicineDetailsActivityView = view
    }

    override fun stopSubscriptions() {
        // Disposal is final: the composite stays disposed, so any request started afterwards is
        // disposed as soon as it is added and reports nothing.
        mDisposable.dispose()
    }

    /*################## ADD TO FAVORITE ###########################*/

    override fun addToFavorite(productId: Int) {
        val flowable = mPharmacyService.addToFavorites(productId)

        val disposable = flowable.subscribe({
            this.responseAddToFavorite(it)
        },{
            this.errorAddToFavorite(it)
        })

        mDisposable.add(disposable)
    }

    private fun responseAddToFavorite(responseModel: ResponseModel<String>) {
        // A false flag shows the generic server error string instead of a NetworkError message,
        // and a null flag throws NullPointerException here.
        if (!responseModel.success!!) {
            mMedicineDetailsActivityView.serverError(
                mContext.resources.getString(
                    R.string.server_error_text
                )
            )
        } else {
            mMedicineDetailsActivityView.addToFavorite()
        }
    }

    private fun errorAddToFavorite(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // The first matching branch wins, so an error NetworkError flags as both an authorization
        // failure and a server error is silently dropped.
        when {
            e.isAuthorizationFailure() -> {
                // authorization failures are not reported to the view
            }
            e.isServerError() -> mMedicineDetailsActivityView.serverError(e.appErrorMessage!!)
            e.isNetworkError() -> mMedicineDetailsActivityView.networkError(e.appErrorMessage!!)
            e.getError() is HttpException -> mMedicineDetailsActivityView.serverError(
                e.appErrorMessage!!
            )
            else -> mMedicineDetailsActivityView.serverError(e.appErrorMessage!!)
        }
    }

    /*#########REMOVE FROM FAVORITE ###################*/

    override fun removeFromFavorite(productId: Int) {
        val flowable = mPharmacyService.removeFromFavorites(productId)

        val disposable = flowable.subscribe({
            this.responseRemoveFromFavorite(it)
        },{
            this.errorRemoveFromFavorite(it)
        })

        mDisposable.add(disposable)
    }

    private fun responseRemoveFromFavorite(responseModel: ResponseModel<String>) {
        // Same handling as responseAddToFavorite, but a true flag tells the view the product was
        // removed.
        if (!responseModel.success!!) {
            mMedicineDetailsActivityView.serverError(
                mContext.resources.getString(
                    R.string.server_error_text
                )
            )
        } else {
            mMedicineDetailsActivityView.removeFromFavorite()
        }
    }

    private fun errorRemoveFromFavorite(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // Same classification as errorAddToFavorite, so authorization failures are again not
        // reported.
        when {
            e.isAuthorizationFailure() -> {
                // authorization failures are not reported to the view
            }
            e.isServerError() -> mMedicineDetailsActivityView.serverError(e.appErrorMessage!!)
            e.isNetworkError() -> mMedicineDetailsActivityView.networkError(e.appErrorMessage!!)
            e.getError() is HttpException -> mMedicineDetailsActivityView.serverError(
                e.appErrorMessage!!
            )
            else -> mMedicineDetailsActivityView.serverError(e.appErrorMessage!!)
        }
    }
}
