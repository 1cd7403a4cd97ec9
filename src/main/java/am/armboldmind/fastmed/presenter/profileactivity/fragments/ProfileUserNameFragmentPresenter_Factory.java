/*
 * Supplies ProfileUserNameFragmentPresenter instances. The factory holds a PersonService provider
 * and a Context provider, and each get pulls a value from both and constructs the presenter
 * through the static newInstance.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUserNameFragmentPresenter_Factory implements Factory<ProfileUserNameFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  /**
   * Stores the providers in service-then-context order, with create mirroring it, and resolves
   * nothing at this point.
   */
  public ProfileUserNameFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
  }

  @Override
  public ProfileUserNameFragmentPresenter get() {
    // Each call queries both providers and builds a new presenter, so callers that need one shared
    // presenter must keep the returned object themselves.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static ProfileUserNameFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProfileUserNameFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static ProfileUserNameFragmentPresenter newInstance(PersonService mPersonService,
      Context mContext) {
    return new ProfileUserNameFragmentPresenter(mPersonService, mContext);
  }
}
