/*
 * Contract for the date of birth editing presenter: attach the view through onViewCreated, save an
 * edited date of birth model, then stop subscriptions.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.EditPersonDateOfBirthModel
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileDateOfBirthFragmentView

interface IProfileDateOfBirthFragmentPresenter {
    fun onViewCreated(view: ProfileDateOfBirthFragmentView)

    fun save(editPersonDateOfBirthModel: EditPersonDateOfBirthModel)

    fun stopSubscriptions()
}
