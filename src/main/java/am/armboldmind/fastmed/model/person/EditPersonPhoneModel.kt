/*
 * Plain holder for one nullable phone number string, null until set.
 */
package am.armboldmind.fastmed.model.person

class EditPersonPhoneModel{
    var phoneNumber:String?=null
}
