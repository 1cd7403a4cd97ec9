/*
 * Sends pick-up and delivery orders and delivery-price requests through OrderService, then passes
 * each result to the order-details fragment view. onViewCreated must run before any result
 * arrives, because the view field is lateinit. Every subscription goes into one
 * CompositeDisposable, and stopSubscriptions disposes it, so any request added later is disposed
 * at once. A false success flag and most failures both end in serverError.
 */
package am.armboldmind.fastmed.presenter.orderactivity

import am.armboldmind.fastmed.model.order.DeliveryModel
import am.armboldmind.fastmed.model.order.PickUpModel
import am.armboldmind.fastmed.model.order.delyveryModels.DeliveryPriceModel
import am.armboldmind.fastmed.model.order.delyveryModels.GetDeliveryPriceModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.OrderService
import am.armboldmind.fastmed.shared.di.scopes.OrderScope
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments.OrderDetailsFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@OrderScope
class OrderActivityPresenter @Inject constructor(
    private val mOrderService: OrderService,
    private val mContext: Context,
    private val mShared: SharedPreferencesHelper
) : IOrderActivityPresenter {

    /**
     * Set only by onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOrderDetailsFragmentView: OrderDetailsFragmentView
    /**
     * Holds every request subscription so that stopSubscriptions can cancel them all together.
     */
    private val mDisposable = CompositeDisposable()


    override fun onViewCreated(view: OrderDetailsFragmentView) {
        mOrderDetailsFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    /**
     * Picks the helper by whether a TOKEN value is stored. A missing (null) value selects
     * pickUpOrderDeviceToken.
     */
    override fun pickUpOrder(pickUpModel: PickUpModel) {
        if (mShared.getStringSharedPreferences(Constants.TOKEN) != null)
            pickUpOrderToken(pickUpModel)
        else
            pickUpOrderDeviceToken(pickUpModel)
    }

    private fun pickUpOrderToken(pickUpModel: PickUpModel) {
        // Replaces any deviceToken the caller set with the stored DEVICE_TOKEN, which may be null.
        pickUpModel.deviceToken = mShared.getStringSharedPreferences(Constants.DEVICE_TOKEN)
        val flowable = mOrderService.addPickUpOrderToken(pickUpModel)
        mDisposable.add(
            flowable.subscribe(
                this::responsePickUpOrder,
                this::errorPickUpOrder
            )
        )
    }

    private fun pickUpOrderDeviceToken(pickUpModel: PickUpModel) {
        pickUpModel.deviceToken = mShared.getStringSharedPreferences(Constants.DEVICE_TOKEN)
        val flowable = mOrderService.addPickUpOrderToken(pickUpModel)
        mDisposable.add(
            flowable.subscribe(
                this::responsePickUpOrder,
                this::errorPickUpOrder
            )
        )
    }

    private fun responsePickUpOrder(responseModel: ResponseModel<String>) {
        // Because of the !!, a response with a null success flag throws NullPointerException
        // instead of taking either branch.
        if (!responseModel.success!!) {
            mOrderDetailsFragmentView.serverError()
        } else {
            mOrderDetailsFragmentView.openOrderFinishedAlertDialog()

        }
    }

    private fun errorPickUpOrder(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Authorization failures are dropped here with no call to the view. Every other error
        // shows either networkError or serverError.
        if (!networkError.isAuthorizationFailure()) {
            // Branch order matters: isServerError is tested before isNetworkError, so an error
            // that matches both shows serverError. The HttpException and else branches give the
            // same result as the first branch.
            when {
                networkError.isServerError() -> {
                    mOrderDetailsFragmentView.serverError()
                }
                networkError.isNetworkError() -> {
                    mOrderDetailsFragmentView.networkError()
                }
                networkError.error is HttpException -> {
                    mOrderDetailsFragmentView.serverError()
                }
                else -> {
                    mOrderDetailsFragmentView.serverError()
                }
            }
        }
    }

    /**
     * Posts the order with no token check. A false success flag and errors are handled the same
     * way as for pick-up.
     */
    override fun deliveryOrder(deliveryModel: DeliveryModel) {
        val flowable = mOrderService.addDeliveryOrder(deliveryModel)
        mDisposable.add(
            flowable.subscribe(
                this::responseDeliveryOrder,
                this::errorDeliveryOrder
            )
        )
    }

    /**
     * Also uses errorDeliveryOrder for failures, so a failed price lookup shows the same views as
     * a failed delivery order.
     */
    override fun getDeliveryAmount(getDeliveryPriceModel: GetDeliveryPriceModel) {
        val deliveryPrice = mOrderService.getDeliveryPrice(getDeliveryPriceModel)
        mDisposable.add(
            deliveryPrice.subscribe(
                this::responseDeliveryPrice,
                this::errorDeliveryOrder
            )
        )
    }

    private fun responseDeliveryOrder(responseModel: ResponseModel<String>) {
        if (!responseModel.success!!) {
            mOrderDetailsFragmentView.serverError()
        } else {
            mOrderDetailsFragmentView.openOrderFinishedAlertDialog()
        }
    }

    private fun responseDeliveryPrice(responseModel: ResponseModel<DeliveryPriceModel?>) {
        if (!responseModel.success!!) {
            mOrderDetailsFragmentView.serverError()
        } else {
            // data is nullable and is passed on unchanged, so a successful response without data
            // hands null to the view.
            mOrderDetailsFragmentView.responseDeliveryPrice(responseModel.data)
        }
    }

    private fun errorDeliveryOrder(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Authorization failures stay silent, network problems show networkError, and everything
        // else shows serverError.
        if (!networkError.isAuthorizationFailure()) {
            when {
                networkError.isServerError() -> {
                    mOrderDetailsFragmentView.serverError()
                }
                networkError.isNetworkError() -> {
                    mOrderDetailsFragmentView.networkError()
                }
                networkError.error is HttpException -> {
                    mOrderDetailsFragmentView.serverError()
                }
                else -> {
                    mOrderDetailsFragmentView.serverError()
                }
            }
        }
    }
}
