/*
 * Supplies PrescriptionFragmentPresenter instances. The factory keeps a PharmacyService provider
 * and a Context provider, resolves both each time get is invoked, and constructs the presenter
 * from them through newInstance.
 */
package am.armboldmind.fastmed.presenter.prescriptionactivity;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionFragmentPresenter_Factory implements Factory<PrescriptionFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  /**
   * Service provider first, context provider second; the static create takes them in the same
   * order and only delegates to this constructor.
   */
  public PrescriptionFragmentPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public PrescriptionFragmentPresenter get() {
    // A fresh presenter comes back on each call, because newInstance uses new and no result is
    // stored in the factory.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static PrescriptionFragmentPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    return new PrescriptionFragmentPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static PrescriptionFragmentPresenter newInstance(PharmacyService mPharmacyService,
      Context mContext) {
    return new PrescriptionFragmentPresenter(mPharmacyService, mContext);
  }
}
