/*
 * Builds ProfileFragmentPresenter instances from three providers, for a PersonService, a Context
 * and a SharedPreferencesHelper. The constructor or create stores them, and get resolves all three
 * and forwards them, in order, to newInstance, which calls the presenter constructor.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragmentPresenter_Factory implements Factory<ProfileFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  /**
   * Order is person service, context, preferences, the service-first order used by most factories
   * here. It differs from MoreFragmentPresenter_Factory, which takes the context first even though
   * it has the same three dependency types.
   */
  public ProfileFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public ProfileFragmentPresenter get() {
    // Resolves all three dependencies on every call and returns a new presenter each time, so
    // presenters are never reused by this factory.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static ProfileFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    return new ProfileFragmentPresenter_Factory(
        mPersonServiceProvider, mContextProvider, mSharedProvider);
  }

  public static ProfileFragmentPresenter newInstance(
      PersonService mPersonService,
      Context mContext,
      SharedPreferencesHelper mShared) {
    return new ProfileFragmentPresenter(mPersonService, mContext, mShared);
  }
}
