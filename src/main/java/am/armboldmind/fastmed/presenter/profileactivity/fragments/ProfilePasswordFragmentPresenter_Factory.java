/*
 * Produces ProfilePasswordFragmentPresenter instances. A PersonService provider and a Context
 * provider are kept, and each get resolves both and constructs the presenter through newInstance.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePasswordFragmentPresenter_Factory implements Factory<ProfilePasswordFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  /**
   * The person service provider comes before the context provider; the static create method takes
   * the same order and forwards it unchanged.
   */
  public ProfilePasswordFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
  }

  @Override
  public ProfilePasswordFragmentPresenter get() {
    // Providers are queried only at this point, and each call yields a new presenter.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static ProfilePasswordFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProfilePasswordFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static ProfilePasswordFragmentPresenter newInstance(PersonService mPersonService,
      Context mContext) {
    return new ProfilePasswordFragmentPresenter(mPersonService, mContext);
  }
}
