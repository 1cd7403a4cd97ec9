/*
 * Builds the object graph for signing in, signing up and password recovery: an authorization API
 * interface that the module provides from Retrofit, a service on top of it, and four presenters.
 * These presenters are injected into SignInActivity, ForgotPasswordActivity,
 * SignUpPasswordFragment and SignUpEmailFragment. Builder gathers an AuthorizationModule and a
 * required NetComponent, and the constructor then runs initialize, which wires providers in
 * dependency order without creating any object yet. Retrofit, context and shared preferences come
 * from NetComponent through the three nested adapter providers. Each presenter sits behind a
 * DoubleCheck provider, so within one component every screen of a kind receives the same
 * presenter, created on first request.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.presenter.authorization.SignInPresenter;
import am.armboldmind.fastmed.presenter.authorization.SignInPresenter_Factory;
import am.armboldmind.fastmed.presenter.authorization.fragments.ForgotPasswordPresenter;
import am.armboldmind.fastmed.presenter.authorization.fragments.ForgotPasswordPresenter_Factory;
import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpEmailPresenter;
import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpEmailPresenter_Factory;
import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpPasswordPresenter;
import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpPasswordPresenter_Factory;
import am.armboldmind.fastmed.shared.data.api.IAuthorizationService;
import am.armboldmind.fastmed.shared.data.services.AuthorizationService;
import am.armboldmind.fastmed.shared.di.modules.AuthorizationModule;
import am.armboldmind.fastmed.shared.di.modules.AuthorizationModule_ProvidesAuthorizationServiceFactory;
import am.armboldmind.fastmed.shared.di.modules.AuthorizationModule_ProvidesIAuthorizationServiceFactory;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;
import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivity;
import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivity_MembersInjector;
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity;
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity_MembersInjector;
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpEmailFragment;
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpEmailFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpPasswordFragment;
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpPasswordFragment_MembersInjector;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAuthorizationComponent implements AuthorizationComponent {
  /**
   * Every field is assigned once in initialize and only read afterwards. They cannot be final
   * because they are assigned in a method rather than in the constructor body.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<IAuthorizationService> providesIAuthorizationServiceProvider;

  private Provider<AuthorizationService> providesAuthorizationServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<SignInPresenter> signInPresenterProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<SignUpPasswordPresenter> signUpPasswordPresenterProvider;

  private Provider<SignUpEmailPresenter> signUpEmailPresenterProvider;

  private DaggerAuthorizationComponent(
      AuthorizationModule authorizationModuleParam, NetComponent netComponentParam) {
    initialize(authorizationModuleParam, netComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AuthorizationModule authorizationModuleParam, final NetComponent netComponentParam) {
    // The three NetComponent adapters cache nothing: each get calls NetComponent again.
    this.retrofitProvider = new RetrofitProvider(netComponentParam);
    // Order matters: each provider must be assigned before the line that passes it to a factory,
    // because create captures the reference as it stands at that moment. Moving a line below its
    // user would hand null to the factory.
    this.providesIAuthorizationServiceProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvidesIAuthorizationServiceFactory.create(
                authorizationModuleParam, retrofitProvider));
    // DoubleCheck caches the first value, so the service and the API interface under it are each
    // made once per component and shared by all four presenters.
    this.providesAuthorizationServiceProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvidesAuthorizationServiceFactory.create(
                authorizationModuleParam, providesIAuthorizationServiceProvider));
    this.contextProvider = new ContextProvider(netComponentParam);
    this.sharedPreferencesHelperProvider = new SharedPreferencesHelperProvider(netComponentParam);
    // Sign-in is the only presenter that also takes SharedPreferencesHelper; the other three take
    // just the service and the context.
    this.signInPresenterProvider =
        DoubleCheck.provider(
            SignInPresenter_Factory.create(
                providesAuthorizationServiceProvider,
                contextProvider,
                sharedPreferencesHelperProvider));
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordPresenter_Factory.create(
                providesAuthorizationServiceProvider, contextProvider));
    this.signUpPasswordPresenterProvider =
        DoubleCheck.provider(
            SignUpPasswordPresenter_Factory.create(
                providesAuthorizationServiceProvider, contextProvider));
    this.signUpEmailPresenterProvider =
        DoubleCheck.provider(
            SignUpEmailPresenter_Factory.create(
                providesAuthorizationServiceProvider, contextProvider));
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(SignUpPasswordFragment fragment) {
    injectSignUpPasswordFragment(fragment);
  }

  @Override
  public void inject(SignUpEmailFragment fragment) {
    injectSignUpEmailFragment(fragment);
  }

  /**
   * Example: injecting two SignInActivity objects from the same component gives both the one
   * cached presenter. A second component from another Builder gives a different presenter.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    SignInActivity_MembersInjector.injectMSignInPresenter(
        instance, signInPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectMForgotPasswordPresenter(
        instance, forgotPasswordPresenterProvider.get());
    return instance;
  }

  private SignUpPasswordFragment injectSignUpPasswordFragment(SignUpPasswordFragment instance) {
    SignUpPasswordFragment_MembersInjector.injectMSignUpPasswordPresenter(
        instance, signUpPasswordPresenterProvider.get());
    return instance;
  }

  private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
    SignUpEmailFragment_MembersInjector.injectMSignUpEmailPresenter(
        instance, signUpEmailPresenterProvider.get());
    return instance;
  }

  /**
   * Only netComponent is required. If it was never set, build fails in checkBuilderRequirement
   * with an IllegalStateException.
   */
  public static final class Builder {
    private AuthorizationModule authorizationModule;

    private NetComponent netComponent;

    private Builder() {}

    public AuthorizationComponent build() {
      // A missing module is replaced by a new AuthorizationModule made with its no-argument
      // constructor, so callers pass one only to supply their own instance.
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerAuthorizationComponent(authorizationModule, netComponent);
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      // A null argument throws NullPointerException here, not later in build. Calling a setter
      // again replaces the earlier value.
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Adapts NetComponent.retrofit to a Provider. A null return throws NullPointerException with the
   * message shown, when the value is first needed rather than at build.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    RetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the context. It is not wrapped in DoubleCheck, so it is read each time a
   * presenter is created, and here that happens once per presenter.
   */
  private static class ContextProvider implements Provider<Context> {
    private final NetComponent netComponent;

    ContextProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          netComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the sign-in presenter uses this helper, so it is read once, when that presenter is first
   * built.
   */
  private static class SharedPreferencesHelperProvider
      implements Provider<SharedPreferencesHelper> {
    private final NetComponent netComponent;

    SharedPreferencesHelperProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public SharedPreferencesHelper get() {
      return Preconditions.checkNotNull(
          netComponent.sharedPreferencesHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
