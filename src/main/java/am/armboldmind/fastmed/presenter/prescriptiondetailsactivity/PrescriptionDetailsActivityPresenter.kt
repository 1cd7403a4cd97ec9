/*
 * Fetches the medicines of one prescription from the pharmacy service and sends the outcome to the
 * attached view. onViewCreated must run before getMedicineList, because both result handlers read
 * the view field. Every request's subscription joins one composite, so stopSubscriptions ends all
 * pending loads together.
 */
package am.armboldmind.fastmed.presenter.prescriptiondetailsactivity

import am.armboldmind.fastmed.model.pharmacy.PrescriptionDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment.PrescriptionDetailsFragmentView

import android.content.Context

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class PrescriptionDetailsActivityPresenter @Inject constructor(private val mPharmacyService: PharmacyService,
                                                               private val mContext: Context) : IPrescriptionDetailsActivityPresenter {
    /**
     * Set only by onViewCreated; reading it earlier throws an uninitialized-property exception.
     */
    private lateinit var mPrescriptionDetailsFragmentView: PrescriptionDetailsFragmentView
    /**
     * After stopSubscriptions disposes it, this composite disposes anything added later at once,
     * so stopping should be the last call.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()


    override fun onViewCreated(view: PrescriptionDetailsFragmentView) {
        mPrescriptionDetailsFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getMedicineList(prescriptionId: Int) {
        val prescriptionMedicines : Flowable<ResponseModel<PrescriptionDetailsModel>> = mPharmacyService.getPrescriptionMedicines(prescriptionId)
        // Emissions go to response and failures to error; the handle is kept so stopSubscriptions
        // can cancel it.
        val disposable = prescriptionMedicines.subscribe(this::response,this::error)
        mDisposable.add(disposable)
    }

    private fun response(responseModel: ResponseModel<PrescriptionDetailsModel>) {
        // success is asserted non-null, and on the true branch data is asserted non-null too.
        if (!responseModel.success!!){
            mPrescriptionDetailsFragmentView.showServerErrorLayout()
        } else{
            mPrescriptionDetailsFragmentView.showMedicineList(responseModel.data!!)
        }
    }
    private fun error(throwable: Throwable) {
        // Only a network failure shows the network error layout; each other case shows the server
        // error layout.
        val e = NetworkError(mContext, throwable)
        if (e.isServerError()) {
            mPrescriptionDetailsFragmentView.showServerErrorLayout()
        } else if (e.isNetworkError()) {
            mPrescriptionDetailsFragmentView.showNetworkErrorLayout()
        } else if (e.error is HttpException) {
            mPrescriptionDetailsFragmentView.showServerErrorLayout()
        } else {
            mPrescriptionDetailsFragmentView.showServerErrorLayout()
        }
    }
}
