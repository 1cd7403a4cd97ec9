/*
 * Dagger factory that builds a SignInPresenter from providers of an authorization service, a
 * Context and a SharedPreferencesHelper. Each get call asks all three providers for a value, in
 * that order, and constructs a new presenter; this factory caches nothing itself. create only
 * wraps the providers.
 */
package am.armboldmind.fastmed.presenter.authorization;

import am.armboldmind.fastmed.shared.data.services.AuthorizationService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<AuthorizationService> mAuthorizationServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  public SignInPresenter_Factory(Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mAuthorizationServiceProvider = mAuthorizationServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public SignInPresenter get() {
    // Whether the same dependency instances are reused across calls depends on each provider's own
    // scoping.
    return newInstance(mAuthorizationServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static SignInPresenter_Factory create(
      Provider<AuthorizationService> mAuthorizationServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    return new SignInPresenter_Factory(mAuthorizationServiceProvider, mContextProvider, mSharedProvider);
  }

  /**
   * Builds a presenter straight from already resolved values, without going through any provider.
   */
  public static SignInPresenter newInstance(AuthorizationService mAuthorizationService,
      Context mContext, SharedPreferencesHelper mShared) {
    return new SignInPresenter(mAuthorizationService, mContext, mShared);
  }
}
