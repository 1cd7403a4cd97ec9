/*
 * Fills a ProfileAddressFragment's presenter field from a Provider given at construction. The
 * constructor or create keeps the provider, and each injectMembers call asks it for a presenter
 * and passes that presenter to the static setter.
 */
package am.armboldmind.fastmed.view.activity.profileActivity.fragments;

import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileAddressFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAddressFragment_MembersInjector implements MembersInjector<ProfileAddressFragment> {

	/**
	 * Kept for the injector's whole life; get() is only called from injectMembers, never when the
	 * injector is built.
	 */
	private final Provider<ProfileAddressFragmentPresenter> mPresenterProvider;

	public ProfileAddressFragment_MembersInjector(Provider<ProfileAddressFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ProfileAddressFragment> create(Provider<ProfileAddressFragmentPresenter> mPresenterProvider) {
		return new ProfileAddressFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfileAddressFragment instance) {
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(ProfileAddressFragment instance, ProfileAddressFragmentPresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
