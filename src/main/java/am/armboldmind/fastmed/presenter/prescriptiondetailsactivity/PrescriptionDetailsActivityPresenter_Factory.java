/*
 * Produces PrescriptionDetailsActivityPresenter objects for the injector. The factory holds
 * providers for a PharmacyService and a Context, and it defers resolving them until get, where
 * both values are passed to the presenter's constructor by way of newInstance.
 */
package am.armboldmind.fastmed.presenter.prescriptiondetailsactivity;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionDetailsActivityPresenter_Factory implements Factory<PrescriptionDetailsActivityPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  /**
   * The providers are only stored here, and the service provider comes before the context
   * provider. Building the factory therefore has no effect on either dependency.
   */
  public PrescriptionDetailsActivityPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public PrescriptionDetailsActivityPresenter get() {
    // Each invocation resolves both providers and constructs a distinct presenter, so the factory
    // holds no state beyond the two provider references.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static PrescriptionDetailsActivityPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    return new PrescriptionDetailsActivityPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static PrescriptionDetailsActivityPresenter newInstance(PharmacyService mPharmacyService,
      Context mContext) {
    return new PrescriptionDetailsActivityPresenter(mPharmacyService, mContext);
  }
}
