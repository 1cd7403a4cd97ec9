/*
 * Provides a PharmacyService by giving an IPharmacyService from its provider to
 * PharmacyModule.providesPharmacyService. When the provider is
 * PharmacyModule_ProvidesIPharmacyServiceFactory, each get() here first builds the
 * IPharmacyService from a Retrofit and then hands it to the module.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IPharmacyService;
import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PharmacyModule_ProvidesPharmacyServiceFactory implements Factory<PharmacyService> {
  private final PharmacyModule module;

  private final Provider<IPharmacyService> iPharmacyServiceProvider;

  public PharmacyModule_ProvidesPharmacyServiceFactory(PharmacyModule module,
      Provider<IPharmacyService> iPharmacyServiceProvider) {
    this.module = module;
    this.iPharmacyServiceProvider = iPharmacyServiceProvider;
  }

  @Override
  public PharmacyService get() {
    return providesPharmacyService(module, iPharmacyServiceProvider.get());
  }

  public static PharmacyModule_ProvidesPharmacyServiceFactory create(PharmacyModule module,
      Provider<IPharmacyService> iPharmacyServiceProvider) {
    return new PharmacyModule_ProvidesPharmacyServiceFactory(module, iPharmacyServiceProvider);
  }

  public static PharmacyService providesPharmacyService(PharmacyModule instance,
      IPharmacyService iPharmacyService) {
    // A null return from the module is turned into a NullPointerException with this message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(
        instance.providesPharmacyService(iPharmacyService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
