/*
 * Supplies SignUpEmailPresenter instances through Dagger's Factory contract, keeping one provider
 * for the authorization service and one for the Android context. get pulls a value from each
 * provider and hands both to newInstance, which calls the presenter constructor. create is the
 * static entry point that builds the factory from the two providers, and nothing is cached between
 * calls.
 */
package am.armboldmind.fastmed.presenter.authorization.fragments;

import am.armboldmind.fastmed.shared.data.services.AuthorizationService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpEmailPresenter_Factory implements Factory<SignUpEmailPresenter> {
  private final Provider<AuthorizationService> mAuthorizationServiceProvider;

  private final Provider<Context> mContextProvider;

  public SignUpEmailPresenter_Factory(Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider) {
    this.mAuthorizationServiceProvider = mAuthorizationServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SignUpEmailPresenter get() {
    // Both providers are resolved again on every call, so whether the service or context is shared
    // depends on their own bindings, not on this factory.
    return newInstance(mAuthorizationServiceProvider.get(), mContextProvider.get());
  }

  public static SignUpEmailPresenter_Factory create(
      Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider) {
    return new SignUpEmailPresenter_Factory(mAuthorizationServiceProvider, mContextProvider);
  }

  public static SignUpEmailPresenter newInstance(AuthorizationService mAuthorizationService,
      Context mContext) {
    return new SignUpEmailPresenter(mAuthorizationService, mContext);
  }
}
