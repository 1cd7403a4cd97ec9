package am.armboldmind.fastmed.view.activity.profileActivity.fragments

import am.armboldmind.fastmed.model.person.PersonDetailsModel

/**
 * Callbacks the presenter uses to deliver the person's details or report an error.
 */
interface IProfileFragmentView {
    fun responseUserDetails(personDetailsModel: PersonDetailsModel?)
    fun serverError()
    fun networkError()
}
