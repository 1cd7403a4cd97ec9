/*
 * Gives access to the person's profile, order history, subscriptions and settings, each as a
 * Flowable made by handing an IPersonService call to BaseService's request helper. The name,
 * phone, address and birth-date changes return a PersonDetailsModel, while the password,
 * device-token and language changes return a String payload. The class is open but none of its
 * members are, so subclasses cannot override them.
 */
package am.armboldmind.fastmed.shared.data.services

import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsModel
import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels
import am.armboldmind.fastmed.model.person.EditPersonAddressModel
import am.armboldmind.fastmed.model.person.EditPersonDateOfBirthModel
import am.armboldmind.fastmed.model.person.EditPersonNameModel
import am.armboldmind.fastmed.model.person.EditPersonPasswordModel
import am.armboldmind.fastmed.model.person.EditPersonPhoneModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.api.IPersonService
import am.armboldmind.fastmed.shared.data.services.root.BaseService

import io.reactivex.Flowable

import java.util.ArrayList

open class PersonService(private val mIPersonService: IPersonService) : BaseService() {

    fun getPersonDetails(): Flowable<ResponseModel<PersonDetailsModel>> {
        return request(mIPersonService.getPersonDetails())
    }

    /**
     * The getter runs on every read, so each access calls getSubscriptionList and request anew
     * rather than reusing one Flowable.
     */
    val subscriptionList: Flowable<ResponseModel<ArrayList<Int>>>
        get() = request(mIPersonService.getSubscriptionList())

    /**
     * Page number and item quantity are forwarded unchanged, and no range checks are made here.
     */
    fun getOrderHistoryList(pageNumber: Int, itemQuantity: Int): Flowable<ResponseModel<OrderHistoryListModels>> {
        return request(mIPersonService.getOrderHistoryList(pageNumber, itemQuantity))
    }

    /**
     * Takes the same paging arguments as getOrderHistoryList but calls a separate interface
     * method, getOrderHistoryListDeviceToken.
     */
    fun getOrderHistoryListDeviceToken(pageNumber: Int, itemQuantity: Int): Flowable<ResponseModel<OrderHistoryListModels>> {
        return request(mIPersonService.getOrderHistoryListDeviceToken(pageNumber, itemQuantity))
    }

    /**
     * Asks for the same unseen count as NotificationsService does, but goes through IPersonService
     * instead.
     */
    val unSeenNotificationCount: Flowable<ResponseModel<Int?>>
        get() = request(mIPersonService.getUnSeenNotificationCount())

    fun changeUserName(editPersonNameModel: EditPersonNameModel): Flowable<ResponseModel<PersonDetailsModel>> {
        return request(mIPersonService.changeUserName(editPersonNameModel))
    }

    fun changePhoneNumber(editPersonPhoneModel: EditPersonPhoneModel): Flowable<ResponseModel<PersonDetailsModel>> {
        return request(mIPersonService.changePhoneNumber(editPersonPhoneModel))
    }

    fun changeAddress(editPersonAddressModel: EditPersonAddressModel): Flowable<ResponseModel<PersonDetailsModel>> {
        return request(mIPersonService.changeAddress(editPersonAddressModel))
    }

    fun changeDateOfBirth(ditPersonDateOfBirthModel: EditPersonDateOfBirthModel): Flowable<ResponseModel<PersonDetailsModel>> {
        return request(mIPersonService.changeDateOfBirth(ditPersonDateOfBirthModel))
    }

    fun changePassword(editPersonPasswordModel: EditPersonPasswordModel): Flowable<ResponseModel<String>> {
        return request(mIPersonService.changePassword(editPersonPasswordModel))
    }

    /**
     * A null deviceToken is passed on to the interface without a check.
     */
    fun deletePersonDeviceToken(deviceToken: String?): Flowable<ResponseModel<String>> {
        return request(mIPersonService.deletePersonDeviceToken(deviceToken))
    }

    fun changeLanguage(shortCode: String): Flowable<ResponseModel<String>> {
        return request(mIPersonService.changeLanguage(shortCode))
    }

    fun getOrderDetails(id: Int): Flowable<ResponseModel<OrderHistoryDetailsModel>> {
        return request(mIPersonService.getOrderDetails(id))
    }


}
