package am.armboldmind.fastmed.model.person

/**
 * Every field starts null, and none is checked for content here.
 */
class EditPersonAddressModel{
    var Country:String?=null
    var City:String?=null
    var Address:String?=null
}
