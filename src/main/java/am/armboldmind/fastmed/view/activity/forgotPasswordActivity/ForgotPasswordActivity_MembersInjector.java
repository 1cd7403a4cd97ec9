/*
 * Injects ForgotPasswordActivity's presenter. The injector keeps the provider, not its value, so
 * every injectMembers call fetches a presenter anew. Whether that is the same object each time
 * depends on the provider's scope. The static method makes the assignment by reaching the field
 * directly, so the field must not be private.
 */
package am.armboldmind.fastmed.view.activity.forgotPasswordActivity;

import am.armboldmind.fastmed.presenter.authorization.fragments.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {

	private final Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider;

	public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
		this.mForgotPasswordPresenterProvider = mForgotPasswordPresenterProvider;
	}

	public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
		return new ForgotPasswordActivity_MembersInjector(mForgotPasswordPresenterProvider);
	}

	@Override
	public void injectMembers(ForgotPasswordActivity instance) {
		injectMForgotPasswordPresenter(instance, mForgotPasswordPresenterProvider.get());
	}

	public static void injectMForgotPasswordPresenter(ForgotPasswordActivity instance, ForgotPasswordPresenter mForgotPasswordPresenter) {
		instance.mForgotPasswordPresenter = mForgotPasswordPresenter;
	}
}
