/*
 * Gives a ProfilePasswordFragment its presenter. On each injectMembers call the Provider held by
 * this injector is asked for a ProfilePasswordFragmentPresenter, and the result is assigned
 * straight to the fragment's field.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments;

import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfilePasswordFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePasswordFragment_MembersInjector implements MembersInjector<ProfilePasswordFragment> {

	private final Provider<ProfilePasswordFragmentPresenter> mPresenterProvider;

	public ProfilePasswordFragment_MembersInjector(Provider<ProfilePasswordFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ProfilePasswordFragment> create(Provider<ProfilePasswordFragmentPresenter> mPresenterProvider) {
		return new ProfilePasswordFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfilePasswordFragment instance) {
		// This is the only place the fragment's mPresenter is set, so fragment code that reads it
		// must run after this call.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(ProfilePasswordFragment instance, ProfilePasswordFragmentPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
