/*
 * Member injector for MoreFragment, whose presenter field is named mPresenter. injectMembers gets
 * one MoreFragmentPresenter from the provider per call and stores it through injectMPresenter. The
 * provider itself is held for the injector's lifetime.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.moreFragment.MoreFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {

	private final Provider<MoreFragmentPresenter> mPresenterProvider;

	public MoreFragment_MembersInjector(Provider<MoreFragmentPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MoreFragment> create(Provider<MoreFragmentPresenter> mPresenterProvider) {
		return new MoreFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MoreFragment instance) {
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(MoreFragment instance, MoreFragmentPresenter mPresenter) {
		// A direct write with no null check.
		instance.mPresenter = mPresenter;
	}
}
