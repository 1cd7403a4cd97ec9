/*
 * Contract for the address editing presenter: attach its view, save an edited address model, and
 * stop pending subscriptions.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.EditPersonAddressModel
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileAddressFragmentView

interface IProfileAddressFragmentPresenter {
    fun onViewCreated(view: ProfileAddressFragmentView)

    fun save(editPersonAddressModel: EditPersonAddressModel)

    fun stopSubscriptions()
}
