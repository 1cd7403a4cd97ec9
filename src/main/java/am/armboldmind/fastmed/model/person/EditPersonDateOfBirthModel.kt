package am.armboldmind.fastmed.model.person

/**
 * DateOfBirth is a plain string, so no date format is enforced here.
 */
class EditPersonDateOfBirthModel{
    var DateOfBirth:String?=null
}
