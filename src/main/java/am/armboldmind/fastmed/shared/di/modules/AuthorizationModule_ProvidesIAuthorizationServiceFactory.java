/*
 * Turns a Retrofit from its provider into an IAuthorizationService through
 * AuthorizationModule.providesIAuthorizationService. Its result type is the input of
 * AuthorizationModule_ProvidesAuthorizationServiceFactory, so it is the first step of that
 * two-step chain.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IAuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorizationModule_ProvidesIAuthorizationServiceFactory implements Factory<IAuthorizationService> {
  private final AuthorizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvidesIAuthorizationServiceFactory(AuthorizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAuthorizationService get() {
    return providesIAuthorizationService(module, retrofitProvider.get());
  }

  public static AuthorizationModule_ProvidesIAuthorizationServiceFactory create(
      AuthorizationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvidesIAuthorizationServiceFactory(module, retrofitProvider);
  }

  public static IAuthorizationService providesIAuthorizationService(AuthorizationModule instance,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the failure happens here instead of a null being passed on to whatever is being injected.
    return Preconditions.checkNotNull(
        instance.providesIAuthorizationService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
