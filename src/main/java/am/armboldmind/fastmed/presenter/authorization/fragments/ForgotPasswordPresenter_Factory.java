/*
 * Builds ForgotPasswordPresenter objects for Dagger by holding one provider for each constructor
 * dependency and resolving both whenever get is called. The static create wraps a pair of
 * providers in this factory, while newInstance takes values that are already resolved and calls
 * the constructor directly. No instance is cached here, so each get call yields a new presenter.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments;

import am.armboldmind.fastmed.shared.data.services.AuthorizationService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<AuthorizationService> mAuthorizationServiceProvider;

  private final Provider<Context> mContextProvider;

  public ForgotPasswordPresenter_Factory(Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider) {
    this.mAuthorizationServiceProvider = mAuthorizationServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Java evaluates the arguments left to right, so the service provider is asked before the
    // context provider.
    return newInstance(mAuthorizationServiceProvider.get(), mContextProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider) {
    return new ForgotPasswordPresenter_Factory(mAuthorizationServiceProvider, mContextProvider);
  }

  public static ForgotPasswordPresenter newInstance(AuthorizationService mAuthorizationService,
      Context mContext) {
    return new ForgotPasswordPresenter(mAuthorizationService, mContext);
  }
}
