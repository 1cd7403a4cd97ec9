/*
 * Builds a NotificationsService by passing an INotificationsService into
 * NotificationsModule.providesNotificationsService. When the provider is
 * NotificationsModule_ProvidesINotificationsServiceFactory, one get() here first turns a Retrofit
 * into the INotificationsService and then hands it to the module. Both steps apply their own null
 * check, so a null at either stage throws before anything is returned.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.INotificationsService;
import am.armboldmind.fastmed.shared.data.services.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvidesNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NotificationsModule module;

  private final Provider<INotificationsService> iNotificationsServiceProvider;

  public NotificationsModule_ProvidesNotificationsServiceFactory(NotificationsModule module,
      Provider<INotificationsService> iNotificationsServiceProvider) {
    this.module = module;
    this.iNotificationsServiceProvider = iNotificationsServiceProvider;
  }

  @Override
  public NotificationsService get() {
    // Each call repeats the whole chain, and no NotificationsService is cached in this class.
    return providesNotificationsService(module, iNotificationsServiceProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationsServiceFactory create(
      NotificationsModule module,
      Provider<INotificationsService> iNotificationsServiceProvider) {
    return new NotificationsModule_ProvidesNotificationsServiceFactory(module, iNotificationsServiceProvider);
  }

  public static NotificationsService providesNotificationsService(NotificationsModule instance,
      INotificationsService iNotificationsService) {
    return Preconditions.checkNotNull(
        instance.providesNotificationsService(iNotificationsService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
