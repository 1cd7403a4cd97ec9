/*
 * Builds an AuthorizationService by passing an IAuthorizationService into
 * AuthorizationModule.providesAuthorizationService.
 * AuthorizationModule_ProvidesIAuthorizationServiceFactory yields that IAuthorizationService type
 * from a Retrofit, so this is the second step of a two-step chain. Callers can hold an instance
 * and call get(), or call the static providesAuthorizationService directly with a module and
 * service they already have.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IAuthorizationService;
import am.armboldmind.fastmed.shared.data.services.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final AuthorizationModule module;

  private final Provider<IAuthorizationService> iAuthorizationServiceProvider;

  public AuthorizationModule_ProvidesAuthorizationServiceFactory(AuthorizationModule module,
      Provider<IAuthorizationService> iAuthorizationServiceProvider) {
    this.module = module;
    this.iAuthorizationServiceProvider = iAuthorizationServiceProvider;
  }

  @Override
  public AuthorizationService get() {
    // The provider's get() runs before the module method, so a failure there stops the call before
    // the module is reached. No result is kept between calls.
    return providesAuthorizationService(module, iAuthorizationServiceProvider.get());
  }

  public static AuthorizationModule_ProvidesAuthorizationServiceFactory create(
      AuthorizationModule module,
      Provider<IAuthorizationService> iAuthorizationServiceProvider) {
    return new AuthorizationModule_ProvidesAuthorizationServiceFactory(module, iAuthorizationServiceProvider);
  }

  public static AuthorizationService providesAuthorizationService(AuthorizationModule instance,
      IAuthorizationService iAuthorizationService) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesAuthorizationService(iAuthorizationService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
