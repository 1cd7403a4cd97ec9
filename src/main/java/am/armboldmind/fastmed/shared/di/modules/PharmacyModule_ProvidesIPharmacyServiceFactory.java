/*
 * Turns a Retrofit from its provider into an IPharmacyService through
 * PharmacyModule.providesIPharmacyService. PharmacyModule_ProvidesPharmacyServiceFactory takes
 * this type as its input.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IPharmacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacyModule_ProvidesIPharmacyServiceFactory implements Factory<IPharmacyService> {
  private final PharmacyModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores only the module and the provider. The Retrofit is not requested until get() runs.
   */
  public PharmacyModule_ProvidesIPharmacyServiceFactory(PharmacyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPharmacyService get() {
    return providesIPharmacyService(module, retrofitProvider.get());
  }

  public static PharmacyModule_ProvidesIPharmacyServiceFactory create(PharmacyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PharmacyModule_ProvidesIPharmacyServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for a caller that already holds a PharmacyModule and a Retrofit. It
   * performs the same null check that get() goes through.
   */
  public static IPharmacyService providesIPharmacyService(PharmacyModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesIPharmacyService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
