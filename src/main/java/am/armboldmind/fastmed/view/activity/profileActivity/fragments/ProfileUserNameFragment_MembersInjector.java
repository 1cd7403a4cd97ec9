/*
 * Populates ProfileUserNameFragment.mPresenter. A Provider stored at construction is read once per
 * injectMembers call, and its result is passed to injectMPresenter for a direct field write.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments;

import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileUserNameFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUserNameFragment_MembersInjector implements MembersInjector<ProfileUserNameFragment> {

	private final Provider<ProfileUserNameFragmentPresenter> mPresenterProvider;

	public ProfileUserNameFragment_MembersInjector(Provider<ProfileUserNameFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ProfileUserNameFragment> create(Provider<ProfileUserNameFragmentPresenter> mPresenterProvider) {
		return new ProfileUserNameFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfileUserNameFragment instance) {
		// Injecting the same fragment twice calls get() twice and replaces the first presenter
		// with the second; whether the two are the same object depends on the provider.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(ProfileUserNameFragment instance, ProfileUserNameFragmentPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
