/*
 * Builds shopping-cart presenters from a context and a pharmacy service. Unlike the other
 * presenter factories here, the context comes first in every signature, mirroring the presenter's
 * constructor. get asks both providers for values on each call and builds a new presenter, and no
 * instance is cached here.
 */
package am.armboldmind.fastmed.presenter.shoppingcartactivity;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<PharmacyService> mPharmacyServiceProvider;

  public ShoppingCartPresenter_Factory(
      Provider<Context> mContextProvider, Provider<PharmacyService> mPharmacyServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // The context is fetched before the service, the reverse of the order in
    // SearchFragmentPresenter_Factory.
    return newInstance(mContextProvider.get(), mPharmacyServiceProvider.get());
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<Context> mContextProvider, Provider<PharmacyService> mPharmacyServiceProvider) {
    return new ShoppingCartPresenter_Factory(mContextProvider, mPharmacyServiceProvider);
  }

  public static ShoppingCartPresenter newInstance(
      Context mContext, PharmacyService mPharmacyService) {
    return new ShoppingCartPresenter(mContext, mPharmacyService);
  }
}
