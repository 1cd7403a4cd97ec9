package am.armboldmind.fastmed.model.order

class PickUpModel {
    var FirstName: String? = null
    var LastName: String? = null
    var PhoneNumber: String? = null
    /**
     * An Int rather than a Boolean, and it starts at 0.
     */
    var WithinHour: Int = 0
    var OrderItemModel: ArrayList<OrderItemModel>? = null
    var DeviceToken: String? = null
}
