/*
 * Supplies ProfileDateOfBirthFragmentPresenter objects. The factory stores a PersonService
 * provider and a Context provider, and each get resolves them and builds the presenter through
 * newInstance, whose argument order follows the presenter constructor.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDateOfBirthFragmentPresenter_Factory implements Factory<ProfileDateOfBirthFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  /**
   * Captures the providers without calling them, so neither dependency is created or checked until
   * get runs.
   */
  public ProfileDateOfBirthFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
  }

  @Override
  public ProfileDateOfBirthFragmentPresenter get() {
    // Every call produces a separate presenter, because newInstance always constructs with new and
    // nothing is memoised.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static ProfileDateOfBirthFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProfileDateOfBirthFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static ProfileDateOfBirthFragmentPresenter newInstance(PersonService mPersonService,
      Context mContext) {
    return new ProfileDateOfBirthFragmentPresenter(mPersonService, mContext);
  }
}
