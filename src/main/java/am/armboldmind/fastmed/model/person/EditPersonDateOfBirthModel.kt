package am.armboldmind.fastmed.model.person

/**
 * dateOfBirth is a plain string, so no date format is enforced here.
 */
class EditPersonDateOfBirthModel{
    var dateOfBirth:String?=null
}
