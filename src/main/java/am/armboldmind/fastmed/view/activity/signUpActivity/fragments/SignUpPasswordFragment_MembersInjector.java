/*
 * Fills the mSignUpPasswordPresenter field of a SignUpPasswordFragment. The provider held here is
 * asked for one SignUpPasswordPresenter per injectMembers call, and the static method assigns it
 * to the fragment.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments;

import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPasswordFragment_MembersInjector implements MembersInjector<SignUpPasswordFragment> {
	
	/**
	 * Stored once and never replaced; each fragment injected through this instance draws from it.
	 */
	private final Provider<SignUpPasswordPresenter> mSignUpPasswordPresenterProvider;
	
	public SignUpPasswordFragment_MembersInjector(Provider<SignUpPasswordPresenter> mSignUpPasswordPresenterProvider) {
		this.mSignUpPasswordPresenterProvider = mSignUpPasswordPresenterProvider;
	}
	
	public static MembersInjector<SignUpPasswordFragment> create(Provider<SignUpPasswordPresenter> mSignUpPasswordPresenterProvider) {
		return new SignUpPasswordFragment_MembersInjector(mSignUpPasswordPresenterProvider);
	}
	
	@Override
	public void injectMembers(SignUpPasswordFragment instance) {
		// get() runs on every call, so two fragments injected in turn each receive whatever the
		// provider returns at that moment.
		injectMSignUpPasswordPresenter(instance, mSignUpPasswordPresenterProvider.get());
	}
	
	/**
	 * Plain field assignment with no checks, callable without a provider; the target field must
	 * not be private.
	 */
	public static void injectMSignUpPasswordPresenter(SignUpPasswordFragment instance, SignUpPasswordPresenter mSignUpPasswordPresenter) {
		instance.mSignUpPasswordPresenter = mSignUpPasswordPresenter;
	}
}
