/*
 * Supplies ProductDetailsMainPresenter instances. A PharmacyService provider and a Context
 * provider are stored at construction, and on each get they are resolved and handed to the
 * presenter's constructor through newInstance.
 */
package am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsMainPresenter_Factory implements Factory<ProductDetailsMainPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  /**
   * The service provider comes first and the context provider second. The fields are declared in
   * the opposite order, which does not change how they are assigned.
   */
  public ProductDetailsMainPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public ProductDetailsMainPresenter get() {
    // The providers are queried only here and newInstance always uses new, so each call gives a
    // distinct presenter.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static ProductDetailsMainPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProductDetailsMainPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static ProductDetailsMainPresenter newInstance(PharmacyService mPharmacyService,
      Context mContext) {
    return new ProductDetailsMainPresenter(mPharmacyService, mContext);
  }
}
