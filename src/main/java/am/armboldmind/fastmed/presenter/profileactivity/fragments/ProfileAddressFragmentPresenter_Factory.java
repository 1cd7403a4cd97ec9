/*
 * Creates ProfileAddressFragmentPresenter instances. On each get, the factory takes a
 * PersonService and a Context from its two stored providers and hands them to the presenter's
 * constructor through the static newInstance.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAddressFragmentPresenter_Factory implements Factory<ProfileAddressFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  /**
   * Expects the person service provider first and the context provider second; create and
   * newInstance repeat that order.
   */
  public ProfileAddressFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
  }

  @Override
  public ProfileAddressFragmentPresenter get() {
    // Both providers are consulted on every call, and the result is always a newly constructed
    // presenter that the factory does not keep.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static ProfileAddressFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProfileAddressFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static ProfileAddressFragmentPresenter newInstance(PersonService mPersonService,
      Context mContext) {
    return new ProfileAddressFragmentPresenter(mPersonService, mContext);
  }
}
