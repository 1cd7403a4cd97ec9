/*
 * Builds language-settings presenters from a person service and a context. create stores the two
 * providers, and each get fetches one value from each and passes them, in constructor order, to
 * newInstance. No instance is kept here, so repeated get calls build separate presenters unless
 * the caller wraps the factory in a caching provider.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLanguageFragmentPresenter_Factory
    implements Factory<SettingsLanguageFragmentPresenter> {
  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<Context> mContextProvider;

  public SettingsLanguageFragmentPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider, Provider<Context> mContextProvider) {
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SettingsLanguageFragmentPresenter get() {
    // Service comes before context, matching the constructor that newInstance calls.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static SettingsLanguageFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider, Provider<Context> mContextProvider) {
    return new SettingsLanguageFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static SettingsLanguageFragmentPresenter newInstance(
      PersonService mPersonService, Context mContext) {
    return new SettingsLanguageFragmentPresenter(mPersonService, mContext);
  }
}
