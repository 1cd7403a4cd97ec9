/*
 * Loads one order's details through PersonService and passes the outcome to the view.
 * onViewCreated must supply the view before getDetails runs, because both subscription callbacks
 * use the lateinit view. Each request is held in a CompositeDisposable that stopSubscriptions
 * disposes. A successful response hands its data to the view, while a false success flag or a
 * thrown error shows an error layout.
 */
package am.armboldmind.fastmed.presenter.orderHistoryDetailsActivity

import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivityView

import android.content.Context

import com.bumptech.glide.load.HttpException

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class OrderHistoryDetailsActivityPresenter @Inject constructor(
    private val mPersonService: PersonService,
    private val mContext: Context
) : IOrderHistoryDetailsActivityPresenter {

    private lateinit var mOrderHistoryDetailsActivityView: OrderHistoryDetailsActivityView
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: OrderHistoryDetailsActivityView) {
        mOrderHistoryDetailsActivityView = view
    }

    override fun stopSubscriptions() {
        // Once disposed, the container also disposes anything added to it later, so a getDetails
        // call after this one never reaches the view.
        mDisposable.dispose()
    }

    override fun getDetails(id: Int) {
        val orderDetails = mPersonService.getOrderDetails(id)
                .subscribe(
                        { t: ResponseModel<OrderHistoryDetailsModel> -> response(t) },
                        { t: Throwable -> error(t) }
                )
        mDisposable.add(orderDetails)
    }

    private fun response(responseModel: ResponseModel<OrderHistoryDetailsModel>) {
        // The success flag in the response body, not the transport result, decides between the
        // server-error layout and showing the data.
        if (!responseModel.success!!) {
            mOrderHistoryDetailsActivityView.showServerErrorLayout()
        } else {
            mOrderHistoryDetailsActivityView.getOrderDetails(responseModel.data!!)
        }
    }

    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Authorization failures show no layout here; every other error shows the server-error
        // layout unless NetworkError reports a network problem.
        if (!networkError.isAuthorizationFailure) {
            if (networkError.isServerError) {
                mOrderHistoryDetailsActivityView.showServerErrorLayout()
            } else if (networkError.isNetworkError) {
                mOrderHistoryDetailsActivityView.showNetworkErrorLayout()
            } else if (networkError.error is HttpException) {
                mOrderHistoryDetailsActivityView.showServerErrorLayout()
            } else {
                mOrderHistoryDetailsActivityView.showServerErrorLayout()
            }
        }
    }
}
