/*
 * Runs medicine searches and favorite toggles for a search screen. Each public call starts a
 * PharmacyService request and adds its subscription to one CompositeDisposable. The reply goes to
 * a private response handler or error handler, and both call back into the attached view.
 * onViewCreated must attach the view before any reply arrives, because every handler reads the
 * lateinit view field. Name and barcode searches share the same outcome rules, and the two
 * favorite calls share one position field that each reply resets before the view is told which row
 * changed.
 */
package am.armboldmind.fastmed.presenter.searchactivity

import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameListModel
import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class SearchFragmentPresenter @Inject constructor(
    private val mPharmacyService: PharmacyService,
    private val mContext : Context
): ISearchFragmentPresenter {

    private lateinit var mSearchFragmentView: SearchFragmentView
    /**
     * Holds every request's subscription. Once stopSubscriptions disposes it, RxJava disposes
     * anything added later at once, so requests made afterwards are cancelled right away and never
     * reach the view.
     */
    private var mDisposable = CompositeDisposable()
    /**
     * Position of the addToFavorite or removeFromFavorite request whose reply is being handled.
     * Each reply stores its own request's position just before its response handler reads it.
     */
    private var mRemoveItemPosition = 0

    override fun onViewCreated(view: SearchFragmentView) {
        this.mSearchFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun searchMedicineByName(model: MedicineSearchByNameModel) {
        mDisposable.add(mPharmacyService.getMedicineByName(model).subscribe({ response ->
            responseSearchMedicineByName(response)
        }, { throwable ->
            errorSearchMedicineByName(throwable)
        }))

    }

    private fun responseSearchMedicineByName(responseModel: ResponseModel<MedicineSearchByNameListModel>) {
        // A false success flag sends serverError even if data is present. A null flag, data or
        // medicines list throws at the !! instead of reaching any view method.
        if(!responseModel.success!!) {
           mSearchFragmentView.serverError()
           return
        }

        // Example: three medicines pass the whole data model to showMedicineList, while zero
        // medicines call noMedicineList.
        if(responseModel.data!!.medicines!!.size > 0 ) {
            mSearchFragmentView.showMedicineList(responseModel.data!!)
        } else {
            mSearchFragmentView.noMedicineList()
        }
    }

    private fun errorSearchMedicineByName(throwable: Throwable) {
        val networkError = NetworkError(mContext,throwable)
        // Branch order matters: a server error wins over a network error. Every case except a
        // network error ends in serverError, so the HttpException and else branches give the same
        // result. Unlike the favorite handlers, no authorization check is made here.
        when {
            networkError.isServerError() -> {
                mSearchFragmentView.serverError()
            }
            networkError.isNetworkError() -> {
                mSearchFragmentView.networkError()
            }
            networkError.getError() is HttpException -> {
                mSearchFragmentView.serverError()
            }
            else -> {
                mSearchFragmentView.serverError()
            }
        }
    }

    override fun searchMedicineByBarCode(barcode: String) {
        mDisposable.add(mPharmacyService.getMedicineByBarCode(barcode).subscribe({ response ->
            responseSearchMedicineByBarCode(response)
        }, { throwable ->
            errorSearchMedicineByBarCode(throwable)
        }))
    }

    private fun responseSearchMedicineByBarCode(responseModel: ResponseModel<MedicineSearchByNameListModel>) {
        if(!responseModel.success!!) {
            mSearchFragmentView.serverError()
            return
        }

        // Same outcome rules as the name search: a false flag gives serverError, and an empty list
        // gives noMedicineList.
        if(responseModel.data!!.medicines!!.size > 0 ) {
            mSearchFragmentView.showMedicineList(responseModel.data!!)
        } else {
            mSearchFragmentView.noMedicineList()
        }
    }

    private fun errorSearchMedicineByBarCode(throwable: Throwable) {
        val networkError = NetworkError(mContext,throwable)
        when {
            networkError.isServerError() -> {
                mSearchFragmentView.serverError()
            }
            networkError.isNetworkError() -> {
                mSearchFragmentView.networkError()
            }
            networkError.getError() is HttpException -> {
                mSearchFragmentView.serverError()
            }
            else -> {
                mSearchFragmentView.serverError()
            }
        }
    }

    override fun addToFavorite(medicineId: Int,position: Int) {
        // The position is stored again inside the reply lambda because another add or remove may
        // overwrite the field in between. Example: add at row 2, then remove at row 5 before the
        // first reply. The field reads 5 until the add reply resets it to 2 for its own handler.
        mRemoveItemPosition = position
        mDisposable.add(mPharmacyService.addToFavorites(medicineId).subscribe({ response ->
            mRemoveItemPosition = position
            responseAddToFavorite(response)
        }, { throwable ->
            errorAddToFavorite(throwable)
        }))
    }

    private fun responseAddToFavorite(responseModel: ResponseModel<String>) {
        // On a false success flag the view gets serverError and is never told to update the row.
        if(!responseModel.success!!) {
            mSearchFragmentView.serverError()
            return
        }
        // This is the position stored for this request when its reply arrived.
        mSearchFragmentView.addToFavorite(mRemoveItemPosition)
    }

    private fun errorAddToFavorite(throwable: Throwable) {
        val networkError = NetworkError(mContext,throwable)
        when {
            // Authorization is checked before the other cases, so an authorization failure that
            // also looks like a server or network error still shows nothing. No error branch reads
            // the stored position.
            networkError.isAuthorizationFailure() -> {
                // no error is shown for authorization failures
            }
            networkError.isServerError() -> {
                mSearchFragmentView.serverError()
            }
            networkError.isNetworkError() -> {
                mSearchFragmentView.networkError()
            }
            networkError.getError() is HttpException -> {
                mSearchFragmentView.serverError()
            }
            else -> {
                mSearchFragmentView.serverError()
            }
        }
    }

    override fun removeFromFavorite(medicineId: Int,position: Int) {
        // Uses the same position handling as addToFavorite and the same shared field. An add and a
        // remove in flight together each rely on their own lambda resetting the field before the
        // handler reads it.
        mRemoveItemPosition = position
        mDisposable.add(mPharmacyService.removeFromFavorites(medicineId).subscribe({ response ->
            mRemoveItemPosition = position
            responseRemoveFromFavorite(response)
        }, { throwable ->
            errorRemoveFromFavorite(throwable)
        }))
    }

    private fun responseRemoveFromFavorite(responseModel: ResponseModel<String>) {
        if(!responseModel.success!!) {
            mSearchFragmentView.serverError()
            return
        }
        mSearchFragmentView.removeFromFavorite(mRemoveItemPosition)
    }

    private fun errorRemoveFromFavorite(throwable: Throwable) {
        val networkError = NetworkError(mContext,throwable)
        when {
            // Same branch order as the add error handler: authorization, then server, then
            // network. Everything else falls back to serverError.
            networkError.isAuthorizationFailure() -> {
                // no error is shown for authorization failures
            }
            networkError.isServerError() -> {
                mSearchFragmentView.serverError()
            }
            networkError.isNetworkError() -> {
                mSearchFragmentView.networkError()
            }
            networkError.getError() is HttpException -> {
                mSearchFragmentView.serverError()
            }
            else -> {
                mSearchFragmentView.serverError()
            }
        }
    }
}
