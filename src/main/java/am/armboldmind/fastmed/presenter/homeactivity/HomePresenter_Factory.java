/*
 * Builds HomePresenter objects from three dependencies: the person service, the Android context
 * and the shared-preferences helper. get resolves the three providers and passes them to
 * newInstance, which invokes the presenter constructor directly; create is a static wrapper around
 * the factory constructor. The factory keeps no presenter of its own, so repeated get calls return
 * distinct presenters.
 */
package am.armboldmind.fastmed.presenter.homeactivity;

import am.armboldmind.fastmed.shared.data.services.PersonService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  public HomePresenter_Factory(Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public HomePresenter get() {
    // If any provider throws, the exception propagates and no presenter is built; providers later
    // in the argument list are not asked.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static HomePresenter_Factory create(Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    return new HomePresenter_Factory(mPersonServiceProvider, mContextProvider, mSharedProvider);
  }

  public static HomePresenter newInstance(PersonService mPersonService, Context mContext,
      SharedPreferencesHelper mShared) {
    return new HomePresenter(mPersonService, mContext, mShared);
  }
}
