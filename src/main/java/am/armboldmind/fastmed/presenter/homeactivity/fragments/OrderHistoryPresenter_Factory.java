/*
 * Builds OrderHistoryPresenter objects from a person service, the Android context and a
 * shared-preferences helper. Providers for all three are captured when the factory is created and
 * resolved together on each get call, then passed to newInstance, which calls the presenter
 * constructor. Because the factory caches nothing, repeated get calls give distinct presenters,
 * while the dependencies themselves may be shared through their own bindings.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  public OrderHistoryPresenter_Factory(Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // A failing provider stops construction before any later provider in the list is asked.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static OrderHistoryPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    return new OrderHistoryPresenter_Factory(mPersonServiceProvider, mContextProvider, mSharedProvider);
  }

  public static OrderHistoryPresenter newInstance(PersonService mPersonService, Context mContext,
      SharedPreferencesHelper mShared) {
    return new OrderHistoryPresenter(mPersonService, mContext, mShared);
  }
}
