/*
 * Loads a page of order history for the pick-up screen and passes the outcome to the fragment's
 * view. onViewCreated must be called first, because every later callback writes to that view.
 * getOrderHistory chooses the logged-in or device-token request and subscribes through one shared
 * CompositeDisposable. Each emission goes to response and each failure goes to error, while
 * stopSubscriptions cancels pending requests.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment.PickUpFragmentView

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class PickUpPresenter @Inject constructor(private val mPersonService: PersonService,
                                          private val mContext: Context,
                                          private val mShared: SharedPreferencesHelper) : IPickUpPresenter {

    /**
     * Set only by onViewCreated; because the property is lateinit, a result arriving before then
     * throws.
     */
    private lateinit var pickUpFragmentView: PickUpFragmentView
    /**
     * Once stopSubscriptions disposes this container, RxJava disposes anything added later at
     * once, so requests made after that are never delivered.
     */
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: PickUpFragmentView) {
        pickUpFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getOrderHistory(pageNumber: Int, itemQuantity: Int) {
        // A stored non-null token selects the authenticated endpoint; a missing token falls back
        // to the device-token request.
        if (mShared.getStringSharedPreferences(Constants.TOKEN) != null) {
            getOrderHistoryToken(pageNumber, itemQuantity)
        } else {
            getOrderHistoryDeviceToken(pageNumber, itemQuantity)
        }
    }

    private fun getOrderHistoryToken(pageNumber: Int, itemQuantity: Int) {
        val orderHistoryList: Flowable<ResponseModel<OrderHistoryListModels>> = mPersonService.getOrderHistoryList(pageNumber, itemQuantity)

        val disposable = orderHistoryList.subscribe(
                this::response,
                this::error)
        mDisposable.add(disposable)
    }

    private fun getOrderHistoryDeviceToken(pageNumber: Int, itemQuantity: Int) {

        try {
            // Throws when no Firebase token is available yet, which ends in the server error layout
            val token = FirebaseInstanceId.getInstance().token!!

            val orderHistoryListDeviceToken: Flowable<ResponseModel<OrderHistoryListModels>> = mPersonService.getOrderHistoryListDeviceToken(pageNumber, itemQuantity)

            val disposable = orderHistoryListDeviceToken.subscribe(
                    this::response,
                    this::error)
            mDisposable.add(disposable)

        } catch (e: Exception) {
            pickUpFragmentView.showServerErrorLayout()
        }
    }


    /**
     * success false shows the server error layout, a non-empty orders list is displayed, and an
     * empty list shows the no-history state. A null success, data or orders throws here, and the
     * lambda subscriber routes that exception to error.
     */
    private fun response(responseModel: ResponseModel<OrderHistoryListModels>) {
        if (!responseModel.success!!) {
            pickUpFragmentView.showServerErrorLayout()
        } else if (!responseModel.data!!.orders!!.isEmpty()) {
            pickUpFragmentView.showOrderHistoryList(responseModel.data!!)
        } else pickUpFragmentView.noOrderHistoryList()
    }

    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)

        // Authorization failures leave the view unchanged. Every other failure shows the server
        // error layout, except when NetworkError reports a network problem.
        if (!networkError.isAuthorizationFailure) {
            if (networkError.isServerError) {
                pickUpFragmentView.showServerErrorLayout()
            } else if (networkError.isNetworkError) {
                pickUpFragmentView.showNetworkErrorLayout()
            } else if (networkError.error is HttpException) {
                pickUpFragmentView.showServerErrorLayout()
            } else {
                pickUpFragmentView.showServerErrorLayout()
            }
        }
    }
}
