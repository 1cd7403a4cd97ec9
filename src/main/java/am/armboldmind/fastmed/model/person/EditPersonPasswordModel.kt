package am.armboldmind.fastmed.model.person

/**
 * ConfirmPassword is never compared with NewPassword in this class.
 */
class EditPersonPasswordModel{
    var OldPassword:String?=null
    var NewPassword:String?=null
    var ConfirmPassword:String?=null
}
