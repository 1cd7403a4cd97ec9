/*
 * Callbacks through which ConfigPresenter hands the fragment its loaded text, a network error or a
 * server error.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment

import am.armboldmind.fastmed.model.config.ConfigModel

interface IConfigFragmentView {
    fun responseTitle(configModel: ConfigModel?)

    fun showNetworkErrorLayout()

    fun showServerErrorLayout()
}
