/*
 * Wires a ProfileFragmentPresenter into a ProfileFragment: injectMembers pulls one presenter from
 * the stored Provider and passes it to injectMPresenter, which writes the fragment's field.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments;

import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {

	private final Provider<ProfileFragmentPresenter> mPresenterProvider;

	public ProfileFragment_MembersInjector(Provider<ProfileFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	/**
	 * Static factory with the same effect as the constructor, returning the injector typed as
	 * MembersInjector.
	 */
	public static MembersInjector<ProfileFragment> create(Provider<ProfileFragmentPresenter> mPresenterProvider) {
		return new ProfileFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfileFragment instance) {
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(ProfileFragment instance, ProfileFragmentPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
