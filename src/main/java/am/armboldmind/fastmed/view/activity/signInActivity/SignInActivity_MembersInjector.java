/*
 * Sets SignInActivity.mSignInPresenter from a Provider of SignInPresenter that is stored when the
 * injector is built and read once each time injectMembers runs.
 */
package am.armboldmind.fastmed.view.activity.signInActivity;

import am.armboldmind.fastmed.presenter.authorization.SignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {

	private final Provider<SignInPresenter> mSignInPresenterProvider;

	public SignInActivity_MembersInjector(Provider<SignInPresenter> mSignInPresenterProvider) {
		this.mSignInPresenterProvider = mSignInPresenterProvider;
	}

	public static MembersInjector<SignInActivity> create(Provider<SignInPresenter> mSignInPresenterProvider) {
		return new SignInActivity_MembersInjector(mSignInPresenterProvider);
	}

	@Override
	public void injectMembers(SignInActivity instance) {
		// This class sets the activity's field only here, so the activity must be injected before
		// it uses the presenter.
		injectMSignInPresenter(instance, mSignInPresenterProvider.get());
	}

	public static void injectMSignInPresenter(SignInActivity instance, SignInPresenter mSignInPresenter) {
		instance.mSignInPresenter = mSignInPresenter;
	}
}
