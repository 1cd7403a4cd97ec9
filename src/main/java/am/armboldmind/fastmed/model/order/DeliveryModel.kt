package am.armboldmind.fastmed.model.order

import am.armboldmind.fastmed.model.person.AddressModel

class DeliveryModel {
    var FirstName: String? = null
    var LastName: String? = null
    var Note: String? = null
    var PhoneNumber: String? = null
    var Address: AddressModel? = null
    /**
     * Dates stay as raw strings, and no format is checked or parsed here.
     */
    var DateFrom: String? = null
    var DateTo: String? = null
    var DeliveryTimeType: Int = 0
    var OrderItemModel: ArrayList<OrderItemModel>? = null
}
