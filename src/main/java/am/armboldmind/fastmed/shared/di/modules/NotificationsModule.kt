/*
 * Creates the notifications API through Retrofit and wraps it in NotificationsService.
 * NotificationsScope keeps one of each per NotificationsComponent instance, shared by both
 * fragments it injects.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.data.api.INotificationsService
import am.armboldmind.fastmed.shared.data.services.NotificationsService
import am.armboldmind.fastmed.shared.di.scopes.NotificationsScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NotificationsModule {
    @NotificationsScope
    @Provides
    fun providesINotificationsService(retrofit: Retrofit): INotificationsService {
        return retrofit.create(INotificationsService::class.java)
    }

    @NotificationsScope
    @Provides
    fun providesNotificationsService(iNotificationsService: INotificationsService): NotificationsService {
        return NotificationsService(iNotificationsService)
    }
}
