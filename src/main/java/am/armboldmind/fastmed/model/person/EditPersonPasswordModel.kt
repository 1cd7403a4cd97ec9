package am.armboldmind.fastmed.model.person

/**
 * confirmPassword is never compared with newPassword in this class.
 */
class EditPersonPasswordModel{
    var oldPassword:String?=null
    var newPassword:String?=null
    var confirmPassword:String?=null
}
