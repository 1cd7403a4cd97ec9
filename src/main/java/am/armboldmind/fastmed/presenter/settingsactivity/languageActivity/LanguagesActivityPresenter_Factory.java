/*
 * Builds presenters for the language activity from a person service and a context, the same inputs
 * the settings language presenter factory takes. get reads each provider once per call and builds
 * a new presenter through newInstance. create is the static entry point a component uses to wire
 * the providers in.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.languageActivity;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesActivityPresenter_Factory
    implements Factory<LanguagesActivityPresenter> {
  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<Context> mContextProvider;

  public LanguagesActivityPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider, Provider<Context> mContextProvider) {
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LanguagesActivityPresenter get() {
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static LanguagesActivityPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider, Provider<Context> mContextProvider) {
    return new LanguagesActivityPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static LanguagesActivityPresenter newInstance(
      PersonService mPersonService, Context mContext) {
    // newInstance skips the providers, so it suits callers that already hold both values.
    return new LanguagesActivityPresenter(mPersonService, mContext);
  }
}
