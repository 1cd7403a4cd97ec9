/*
 * Creates an IPersonService from a Retrofit by calling PersonModule.providesIProfilePageService
 * and rejecting a null result. Its output type is the input of
 * PersonModule_ProvidesProfilePageServiceFactory.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IPersonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonModule_ProvidesIProfilePageServiceFactory implements Factory<IPersonService> {
  private final PersonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonModule_ProvidesIProfilePageServiceFactory(PersonModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPersonService get() {
    // The Retrofit is fetched from the provider on each call and passed straight to the static
    // method, so nothing outlives a single call.
    return providesIProfilePageService(module, retrofitProvider.get());
  }

  public static PersonModule_ProvidesIProfilePageServiceFactory create(PersonModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PersonModule_ProvidesIProfilePageServiceFactory(module, retrofitProvider);
  }

  public static IPersonService providesIProfilePageService(PersonModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesIProfilePageService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
