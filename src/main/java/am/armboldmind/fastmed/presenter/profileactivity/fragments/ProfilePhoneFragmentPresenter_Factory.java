/*
 * Creates ProfilePhoneFragmentPresenter objects. The factory stores a PersonService provider and a
 * Context provider, resolves both whenever get is invoked, and passes them to the presenter's
 * constructor through newInstance.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePhoneFragmentPresenter_Factory implements Factory<ProfilePhoneFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  /**
   * Takes the service provider first and the context provider second. The fields are declared the
   * other way round, which does not affect assignment.
   */
  public ProfilePhoneFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
  }

  @Override
  public ProfilePhoneFragmentPresenter get() {
    // Returns a freshly built presenter on every call; the factory keeps no reference to it.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static ProfilePhoneFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    return new ProfilePhoneFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static ProfilePhoneFragmentPresenter newInstance(PersonService mPersonService,
      Context mContext) {
    return new ProfilePhoneFragmentPresenter(mPersonService, mContext);
  }
}
