/*
 * Produces FindPharmacyFragmentPresenter instances from a pharmacy service provider and a context
 * provider. The factory stores the providers unchanged and waits until get to resolve them, then
 * feeds the results to newInstance and so to the presenter constructor. Each call creates a
 * separate presenter.
 */
package am.armboldmind.fastmed.presenter.findpharmacyactivity;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPharmacyFragmentPresenter_Factory implements Factory<FindPharmacyFragmentPresenter> {
  private final Provider<PharmacyService> mPharmacyServiceProvider;

  private final Provider<Context> mContextProvider;

  public FindPharmacyFragmentPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FindPharmacyFragmentPresenter get() {
    // The pharmacy service is fetched first and the context second, matching the parameter order
    // of newInstance.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static FindPharmacyFragmentPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    return new FindPharmacyFragmentPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static FindPharmacyFragmentPresenter newInstance(PharmacyService mPharmacyService,
      Context mContext) {
    return new FindPharmacyFragmentPresenter(mPharmacyService, mContext);
  }
}
