/*
 * Creates ProductDetailsPresenter objects on demand. The factory keeps a PharmacyService provider
 * and a Context provider, and each get resolves both and forwards them to the presenter's
 * constructor.
 */
package am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  /**
   * The parameter order is service then context, and create mirrors it. Swapping the two arguments
   * would not compile, because the provider types differ.
   */
  public ProductDetailsPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // Each call resolves both dependencies afresh and constructs a new presenter, so nothing is
    // cached between calls.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static ProductDetailsPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProductDetailsPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static ProductDetailsPresenter newInstance(PharmacyService mPharmacyService,
      Context mContext) {
    return new ProductDetailsPresenter(mPharmacyService, mContext);
  }
}
