/*
 * Plain holder for three nullable strings (country, city and address), all null by default.
 */
package am.armboldmind.fastmed.model.person

class EditPersonAddressModel{
    var country:String?=null
    var city:String?=null
    var address:String?=null
}
