/*
 * Loads one page of the user's order history and hands the result to the fragment view. The view
 * must be attached through onViewCreated before any load, because the result and error handlers
 * call it. getOrderHistory sends the signed-in request when a stored token exists. Otherwise it
 * sends the device-token request, but only once Firebase can supply a token. Every subscription
 * goes into one CompositeDisposable, which stopSubscriptions disposes.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragmentView

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import retrofit2.HttpException

class OrderHistoryPresenter @Inject constructor(private val mPersonService: PersonService,
                                                private val mContext: Context,
                                                private val mShared: SharedPreferencesHelper) : IOrderHistoryPresenter {

    private var mDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mOrderHistoryFragmentView: OrderHistoryFragmentView


    override fun onViewCreated(view: OrderHistoryFragmentView) {
        mOrderHistoryFragmentView = view
    }


    override fun stopSubscriptions() {
        // Disposing cancels pending requests, and a disposed CompositeDisposable also disposes
        // anything added to it later, so loads after this call are cancelled at once.
        mDisposable.dispose()
    }


    override fun getOrderHistory(pageNumber: Int, itemQuantity: Int) {
        // Only a null stored token selects the device-token path.
        if (mShared.getStringSharedPreferences(Constants.TOKEN) != null) {
            getOrderHistoryToken(pageNumber, itemQuantity)
        } else {
            getOrderHistoryDeviceToken(pageNumber, itemQuantity)
        }
    }


    private fun getOrderHistoryToken(pageNumber: Int, itemQuantity: Int) {
        val orderList: Flowable<ResponseModel<OrderHistoryListModels>> =
            mPersonService.getOrderHistoryList(pageNumber, itemQuantity)
        // Each emitted response goes to response and any failure goes to error.
        val disposable: Disposable = orderList.subscribe(this::response, this::error)
        mDisposable.add(disposable)
    }

    private fun getOrderHistoryDeviceToken(pageNumber: Int, itemQuantity: Int) {
        try {
            // Throws when no Firebase token is available yet
            FirebaseInstanceId.getInstance().token!!
            val orderList: Flowable<ResponseModel<OrderHistoryListModels>> =
                mPersonService.getOrderHistoryListDeviceToken(pageNumber, itemQuantity)
            val disposable: Disposable = orderList.subscribe(this::response, this::error)
            mDisposable.add(disposable)
        } catch (e: Exception) {
            // Any exception here, including a missing Firebase token, shows the server error
            // layout rather than the network one, and no request is sent.
            mOrderHistoryFragmentView.showServerErrorLayout()
        }
    }


    private fun response(responseModel: ResponseModel<OrderHistoryListModels>) {
        // A false success flag shows the server error layout even when data is present.
        if (!responseModel.success!!) {
            mOrderHistoryFragmentView.showServerErrorLayout()
        } else {
            // An empty orders list shows the empty-history state instead of the list.
            if (responseModel.data!!.orders!!.isNotEmpty()) {
                mOrderHistoryFragmentView.showOrderHistoryList(responseModel.data!!)
            } else {
                mOrderHistoryFragmentView.noOrderHistoryList()
            }
        }
    }


    private fun error(error: Throwable) {
        val networkError = NetworkError(mContext, error)
        // An authorization failure leaves the view unchanged here, and server errors are checked
        // before network errors.
        if (!networkError.isAuthorizationFailure()) {
            if (networkError.isServerError) {
                mOrderHistoryFragmentView.showServerErrorLayout()
            } else if (networkError.isNetworkError) {
                mOrderHistoryFragmentView.showNetworkErrorLayout()
            } else if (networkError.error is HttpException) {
                mOrderHistoryFragmentView.showServerErrorLayout()
            } else {
                mOrderHistoryFragmentView.showServerErrorLayout()
            }
        }
    }

}
