/*
 * Creates SignUpPasswordPresenter objects on demand. The two stored providers are resolved inside
 * get and passed, in constructor order, to the static newInstance. create only wraps the
 * providers, so building the factory does not touch either dependency until get runs.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments;

import am.armboldmind.fastmed.shared.data.services.AuthorizationService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPasswordPresenter_Factory implements Factory<SignUpPasswordPresenter> {
  private final Provider<AuthorizationService> mAuthorizationServiceProvider;

  private final Provider<Context> mContextProvider;

  public SignUpPasswordPresenter_Factory(
      Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider) {
    this.mAuthorizationServiceProvider = mAuthorizationServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SignUpPasswordPresenter get() {
    return newInstance(mAuthorizationServiceProvider.get(), mContextProvider.get());
  }

  public static SignUpPasswordPresenter_Factory create(
      Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider) {
    return new SignUpPasswordPresenter_Factory(mAuthorizationServiceProvider, mContextProvider);
  }

  /**
   * Works without any providers when the caller already holds the service and context; the
   * argument order matches the presenter constructor and must stay in step with it.
   */
  public static SignUpPasswordPresenter newInstance(AuthorizationService mAuthorizationService,
      Context mContext) {
    return new SignUpPasswordPresenter(mAuthorizationService, mContext);
  }
}
