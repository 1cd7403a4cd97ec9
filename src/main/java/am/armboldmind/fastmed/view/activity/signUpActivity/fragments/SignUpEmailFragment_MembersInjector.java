/*
 * Puts a SignUpEmailPresenter into a SignUpEmailFragment. The injector keeps the Provider it was
 * built with, and injectMembers fetches a presenter and delegates the field write to
 * injectMSignUpEmailPresenter.
 */
package am.armboldmind.fastmed.view.activity.signUpActivity.fragments;

import am.armboldmind.fastmed.presenter.authorization.fragments.SignUpEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpEmailFragment_MembersInjector implements MembersInjector<SignUpEmailFragment> {
	
	private final Provider<SignUpEmailPresenter> mSignUpEmailPresenterProvider;
	
	/**
	 * No null check: a null provider is only detected when injectMembers calls get().
	 */
	public SignUpEmailFragment_MembersInjector(Provider<SignUpEmailPresenter> mSignUpEmailPresenterProvider) {
		this.mSignUpEmailPresenterProvider = mSignUpEmailPresenterProvider;
	}
	
	public static MembersInjector<SignUpEmailFragment> create(Provider<SignUpEmailPresenter> mSignUpEmailPresenterProvider) {
		return new SignUpEmailFragment_MembersInjector(mSignUpEmailPresenterProvider);
	}
	
	@Override
	public void injectMembers(SignUpEmailFragment instance) {
		injectMSignUpEmailPresenter(instance, mSignUpEmailPresenterProvider.get());
	}
	
	/**
	 * Overwrites any presenter already held by the fragment; a null fragment throws
	 * NullPointerException.
	 */
	public static void injectMSignUpEmailPresenter(SignUpEmailFragment instance, SignUpEmailPresenter mSignUpEmailPresenter) {
		instance.mSignUpEmailPresenter = mSignUpEmailPresenter;
	}
}
