/*
 * Builds FavoritesPresenter objects from a pharmacy service, the Android context and a
 * shared-preferences helper, each reached through a provider kept in a final field. get asks the
 * providers in that order and passes the results to newInstance, which runs the presenter
 * constructor; create wraps three providers in a new factory. The factory holds no presenter, so
 * each get produces a new one.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<PharmacyService> mPharmacyServiceProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Resolved only when get runs, never while the factory is being built.
   */
  private final Provider<SharedPreferencesHelper> mSharedProvider;

  public FavoritesPresenter_Factory(Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public FavoritesPresenter get() {
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static FavoritesPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    return new FavoritesPresenter_Factory(mPharmacyServiceProvider, mContextProvider, mSharedProvider);
  }

  public static FavoritesPresenter newInstance(PharmacyService mPharmacyService, Context mContext,
      SharedPreferencesHelper mShared) {
    return new FavoritesPresenter(mPharmacyService, mContext, mShared);
  }
}
