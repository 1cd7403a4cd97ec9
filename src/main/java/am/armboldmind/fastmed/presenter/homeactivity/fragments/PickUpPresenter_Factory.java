/*
 * Creates PickUpPresenter instances from a person service, the Android context and a
 * shared-preferences helper. Both create and the public constructor yield a factory that only
 * stores the three providers. get resolves them in that order and delegates to newInstance, which
 * invokes the presenter constructor, so each get returns a new presenter.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpPresenter_Factory implements Factory<PickUpPresenter> {
  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  public PickUpPresenter_Factory(Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public PickUpPresenter get() {
    // Each provider is asked once per call, so one get makes exactly three lookups.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static PickUpPresenter_Factory create(Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    return new PickUpPresenter_Factory(mPersonServiceProvider, mContextProvider, mSharedProvider);
  }

  public static PickUpPresenter newInstance(PersonService mPersonService, Context mContext,
      SharedPreferencesHelper mShared) {
    // Skips the providers entirely; the caller supplies ready values in constructor order.
    return new PickUpPresenter(mPersonService, mContext, mShared);
  }
}
