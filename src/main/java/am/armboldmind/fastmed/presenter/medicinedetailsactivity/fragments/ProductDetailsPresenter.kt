/*
 * Loads a medicine's details through PharmacyService and hands the result or an error state to a
 * MedicineDetailsFragmentView. A request is made either by medicine id or by medicine id plus
 * language id. Each request is kept in one shared CompositeDisposable, and each success or failure
 * ends in exactly one view call. onViewCreated must run before any result arrives.
 */
package am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments

import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class ProductDetailsPresenter
@Inject
constructor
    (private val mPharmacyService: PharmacyService,
     private val mContext: Context)

    : IProductDetailsPresenter {

    // Set only by onViewCreated; a callback that comes before that throws
    // UninitializedPropertyAccessException.
    private lateinit var mMedicineDetailsFragmentView: MedicineDetailsFragmentView

    // Collects every request subscription so that stopSubscriptions cancels them all in one call.
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: MedicineDetailsFragmentView) {
        mMedicineDetailsFragmentView = view
    }

    override fun stopSubscriptions() {
        // A disposed CompositeDisposable also disposes anything added to it later, so requests
        // started after this call are cancelled at once.
        mDisposable.dispose()
    }

    override fun getProductDetailsById(medicineId: Int) {
        // Added to mDisposable so that stopSubscriptions also cancels this request.
        mDisposable.add(
            mPharmacyService.getMedicineById(medicineId)
                .subscribe({ responseById(it) },
                    { errorById(it) })
        )
    }

    private fun responseById(responseModel: ResponseModel<MedicineDetailsModel>) {
        // A null success throws through !!. Data is read only when success is true, and it must
        // then be non-null.
        if (!responseModel.success!!) {
            mMedicineDetailsFragmentView.showServerErrorLayout()
        } else {
            mMedicineDetailsFragmentView.getProductDetails(responseModel.data!!)
        }
    }

    private fun errorById(throwable: Throwable) {
        // The server check runs before the network check, so an error that matches both shows the
        // server layout.
        val networkError = NetworkError(mContext, throwable)
        if (networkError.isServerError()) {
            mMedicineDetailsFragmentView.showServerErrorLayout()
        } else if (networkError.isNetworkError()) {
            mMedicineDetailsFragmentView.showNetworkErrorLayout()
        } else {
            // Every other error, whether an HttpException or not, ends in the server error layout.
            when (networkError.error) {
                is HttpException -> {
                    mMedicineDetailsFragmentView.showServerErrorLayout()
                }
                else -> {
                    mMedicineDetailsFragmentView.showServerErrorLayout()
                }
            }
        }
    }

    // Follows the same flow as getProductDetailsById; only the request differs, since it also
    // sends languageId.
    override fun getProductDetailsByLanguageId(medicineId: Int, languageId: Int) {
        mDisposable.add(
            mPharmacyService.getMedicineByLanguageId(medicineId, languageId)
                .subscribe(
                    { responseByLanguageId(it) },
                    { errorByLanguageId(it) })
        )
    }

    private fun responseByLanguageId(responseModel: ResponseModel<MedicineDetailsModel>) {
        // Same rules as responseById: success must be non-null, and data must be non-null when
        // success is true.
        if (!responseModel.success!!) {
            mMedicineDetailsFragmentView.showServerErrorLayout()
        } else {
            mMedicineDetailsFragmentView.getProductDetails(responseModel.data!!)
        }
    }

    private fun errorByLanguageId(throwable: Throwable) {
        // Classifies the error in the same order as errorById.
        val networkError = NetworkError(mContext, throwable)
        if (networkError.isServerError()) {
            mMedicineDetailsFragmentView.showServerErrorLayout()
        } else if (networkError.isNetworkError()) {
            mMedicineDetailsFragmentView.showNetworkErrorLayout()
        } else {
            when (networkError.error) {
                is HttpException -> {
                    mMedicineDetailsFragmentView.showServerErrorLayout()
                }
                else -> {
                    mMedicineDetailsFragmentView.showServerErrorLayout()
                }
            }
        }
    }
}
