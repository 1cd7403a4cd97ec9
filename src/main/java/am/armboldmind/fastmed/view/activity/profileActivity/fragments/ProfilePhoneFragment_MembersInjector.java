/*
 * Assigns a ProfilePhoneFragmentPresenter to a ProfilePhoneFragment. The constructor or create
 * keeps a Provider, and injectMembers fetches from it and delegates to the static setter.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments;

import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfilePhoneFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePhoneFragment_MembersInjector implements MembersInjector<ProfilePhoneFragment> {

	private final Provider<ProfilePhoneFragmentPresenter> mPresenterProvider;

	public ProfilePhoneFragment_MembersInjector(Provider<ProfilePhoneFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ProfilePhoneFragment> create(Provider<ProfilePhoneFragmentPresenter> mPresenterProvider) {
		return new ProfilePhoneFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfilePhoneFragment instance) {
		injectMPresenter(instance, mPresenterProvider.get());
	}

	/**
	 * Works without an injector instance: any presenter passed in, null included, is stored as is,
	 * and a null instance throws NullPointerException.
	 */
	public static void injectMPresenter(ProfilePhoneFragment instance, ProfilePhoneFragmentPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
