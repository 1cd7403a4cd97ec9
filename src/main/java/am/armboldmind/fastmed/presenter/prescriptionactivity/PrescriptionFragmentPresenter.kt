/*
 * Drives the prescription screen by turning view requests into PharmacyService calls and reporting
 * each outcome back to the attached view. Every request sends the device's Firebase instance
 * token. Each subscription joins one CompositeDisposable so that stopSubscriptions can cancel them
 * together. A false success flag or a failed call is routed to the view's error methods. Listing
 * uses full-screen error layouts, while uploads and removals use the lighter serverError and
 * networkError callbacks. Removal keeps the list position so the view can drop that row once the
 * server confirms.
 */
package am.armboldmind.fastmed.presenter.prescriptionactivity

import am.armboldmind.fastmed.model.pharmacy.PrescriptionListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragmentView

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.HttpException

@PharmacyScope
class PrescriptionFragmentPresenter @Inject constructor(private val mPharmacyService: PharmacyService, private val mContext: Context) : IPrescriptionFragmentPresenter {

    /**
     * Set only by onViewCreated, so that call must come before any request; otherwise the first
     * view access throws.
     */
    private lateinit var mPrescriptionFragmentView: PrescriptionFragmentView
    /**
     * Set to the position of each removal request just before its response is handled.
     */
    private var mRemoveItemPosition: Int = 0
    /**
     * Holds every request's subscription; responses arriving after it is disposed are not
     * delivered.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: PrescriptionFragmentView) {
        mPrescriptionFragmentView = view
    }

    /**
     * Once disposed, the composite also disposes any subscription added to it later, so requests
     * made afterwards get no callbacks.
     */
    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getPrescriptionsList() {
        try {
            // If the token is null, the !! throws before any request is sent, and the catch below
            // reports it as a server error.
            mPharmacyService
                    .getPrescriptionsList(FirebaseInstanceId.getInstance().token!!)
                    .subscribe(
                            this::responseGetPrescriptionsList,
                            this::errorGetPrescriptionsList
                    ).let { mDisposable.add(it) }
        } catch (e: Exception) {
            mPrescriptionFragmentView.serverError()
        }
    }

    private fun responseGetPrescriptionsList(responseModel: ResponseModel<ArrayList<PrescriptionListModel>>) {
        // A null success flag throws here; false shows the server error layout.
        if (!responseModel.success!!) {
            mPrescriptionFragmentView.showServerErrorLayout()
        } else {
            // An empty list calls noPrescription instead of showing an empty list.
            if (responseModel.data!!.isNotEmpty()) {
                mPrescriptionFragmentView.showPrescriptionList(responseModel.data!!)
            } else {
                mPrescriptionFragmentView.noPrescription()
            }
        }
    }

    private fun errorGetPrescriptionsList(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // Authorization failures show nothing. Server errors and any unclassified error show the
        // server error layout. Only network errors show the network layout.
        if (!e.isAuthorizationFailure()) {
            if (e.isServerError()) {
                mPrescriptionFragmentView.showServerErrorLayout()
            } else if (e.isNetworkError()) {
                mPrescriptionFragmentView.showNetworkErrorLayout()
            } else {
                if (e.error is HttpException) {
                    mPrescriptionFragmentView.showServerErrorLayout()
                } else {
                    mPrescriptionFragmentView.showServerErrorLayout()
                }
            }
        }
    }

    override fun addPrescription(part: MultipartBody.Part, prescriptionName: String, phoneNumber: String) {
        try {
            mPharmacyService
                    .addPrescription(part, prescriptionName, FirebaseInstanceId.getInstance().token!!, phoneNumber)
                    .subscribe(
                            this::responseAddPrescription,
                            this::errorAddPrescription
                    ).let { mDisposable.add(it) }
        } catch (e: Exception) {
            mPrescriptionFragmentView.serverError()
        }
    }

    /**
     * Only a true success flag opens the confirmation dialog; false reports a server error.
     */
    private fun responseAddPrescription(responseModel: ResponseModel<String>) {
        if (!responseModel.success!!) {
            mPrescriptionFragmentView.serverError()
        } else {
            mPrescriptionFragmentView.openSendTranscriptionAlertDialog()
        }
    }

    private fun errorAddPrescription(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // Same mapping as the list errors, but through serverError and networkError, so the
        // current screen stays in place.
        if (!e.isAuthorizationFailure()) {
            if (e.isServerError()) {
                mPrescriptionFragmentView.serverError()
            } else if (e.isNetworkError()) {
                mPrescriptionFragmentView.networkError()
            } else {
                if (e.error is HttpException) {
                    mPrescriptionFragmentView.serverError()
                } else {
                    mPrescriptionFragmentView.serverError()
                }
            }
        }
    }

    override fun removePrescription(id: Int, position: Int) {
        try {
            // Stored before subscribing, so the field already holds this position if the response
            // arrives at once.
            mRemoveItemPosition = position

            mPharmacyService
                    .removePrescription(id, FirebaseInstanceId.getInstance().token!!)
                    .subscribe(
                            { response ->
                                mRemoveItemPosition = position
                                // The position is written again here so the row removed is the one
                                // from this request, even if a later removePrescription call has
                                // changed the field.
                                responseRemovePrescription(response)
                            },
                            this::errorRemovePrescription
                    ).let { mDisposable.add(it) }
        } catch (e: Exception) {
            mPrescriptionFragmentView.serverError()
        }
    }

    private fun responseRemovePrescription(responseModel: ResponseModel<String>) {
        if (!responseModel.success!!) {
            mPrescriptionFragmentView.serverError()
        } else {
            // The view receives the position, not the id, so it can remove that row without
            // reloading the list.
            mPrescriptionFragmentView.removePrescription(mRemoveItemPosition)
        }
    }

    private fun errorRemovePrescription(throwable: Throwable) {
        val e = NetworkError(mContext, throwable)
        // A failed removal leaves the list unchanged. Authorization failures produce no message.
        if (!e.isAuthorizationFailure()) {
            if (e.isServerError()) {
                mPrescriptionFragmentView.serverError()
            } else if (e.isNetworkError()) {
                mPrescriptionFragmentView.networkError()
            } else {
                if (e.error is HttpException) {
                    mPrescriptionFragmentView.serverError()
                } else {
                    mPrescriptionFragmentView.serverError()
                }
            }
        }
    }

    override fun validFileExtension(fileExtension: String): Boolean {
        // The match is exact and case-sensitive: "png" is accepted, but "PNG", ".png" and "gif"
        // return false.
        return fileExtension == "jpg" || fileExtension == "jpeg" || fileExtension == "png"
    }
}
