/*
 * Supplies ConfigPresenter instances, passing the context first and the pharmacy service second to
 * match this presenter's constructor, unlike most factories in this package. get resolves both
 * providers on every call and passes them to newInstance. create builds the factory from the two
 * providers without resolving either.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigPresenter_Factory implements Factory<ConfigPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  public ConfigPresenter_Factory(Provider<Context> mContextProvider,
      Provider<PharmacyService> mPharmacyServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public ConfigPresenter get() {
    return newInstance(mContextProvider.get(), mPharmacyServiceProvider.get());
  }

  public static ConfigPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<PharmacyService> mPharmacyServiceProvider) {
    return new ConfigPresenter_Factory(mContextProvider, mPharmacyServiceProvider);
  }

  public static ConfigPresenter newInstance(Context mContext, PharmacyService mPharmacyService) {
    // A direct constructor call with no provider lookup, usable when both values are already in
    // hand.
    return new ConfigPresenter(mContext, mPharmacyService);
  }
}
