/*
 * Dagger graph in NotificationsScope that adds NotificationsModule to NetComponent's exported
 * objects and injects two fragments: the notifications list and notification settings.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.NotificationsModule
import am.armboldmind.fastmed.shared.di.scopes.NotificationsScope
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragment
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsNotificationsFragment

import dagger.Component

/**
 * Both fragments injected from one instance of this component share the same scoped
 * NotificationsService.
 */
@NotificationsScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(NotificationsModule::class))
interface NotificationsComponent {
    fun inject(fragment: NotificationsFragment)
    fun inject(fragment: SettingsNotificationsFragment)
}
