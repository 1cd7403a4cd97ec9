/*
 * Sets the mPresenter field of a ProfileDateOfBirthFragment, taking the value from a Provider that
 * is stored when the injector is built and queried only when injectMembers runs.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments;

import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileDateOfBirthFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDateOfBirthFragment_MembersInjector implements MembersInjector<ProfileDateOfBirthFragment> {

	private final Provider<ProfileDateOfBirthFragmentPresenter> mPresenterProvider;

	/**
	 * A null provider is accepted here, but injectMembers then throws NullPointerException at the
	 * get() call.
	 */
	public ProfileDateOfBirthFragment_MembersInjector(Provider<ProfileDateOfBirthFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ProfileDateOfBirthFragment> create(Provider<ProfileDateOfBirthFragmentPresenter> mPresenterProvider) {
		return new ProfileDateOfBirthFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfileDateOfBirthFragment instance) {
		injectMPresenter(instance, mPresenterProvider.get());
	}

	/**
	 * Plain assignment that overwrites any earlier value; the fragment's field must not be private
	 * for this same-package write to compile.
	 */
	public static void injectMPresenter(ProfileDateOfBirthFragment instance, ProfileDateOfBirthFragmentPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
