/*
 * Produces an INotificationsService from a Retrofit through
 * NotificationsModule.providesINotificationsService.
 * NotificationsModule_ProvidesNotificationsServiceFactory takes this type as its input.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.INotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsModule_ProvidesINotificationsServiceFactory implements Factory<INotificationsService> {
  private final NotificationsModule module;

  /**
   * This is held as a Provider rather than a Retrofit, so the Retrofit is obtained only inside
   * get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvidesINotificationsServiceFactory(NotificationsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public INotificationsService get() {
    return providesINotificationsService(module, retrofitProvider.get());
  }

  public static NotificationsModule_ProvidesINotificationsServiceFactory create(
      NotificationsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsModule_ProvidesINotificationsServiceFactory(module, retrofitProvider);
  }

  public static INotificationsService providesINotificationsService(NotificationsModule instance,
      Retrofit retrofit) {
    // A null from the module raises a NullPointerException with this message, so callers of get()
    // or of this static method never receive null.
    return Preconditions.checkNotNull(
        instance.providesINotificationsService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
