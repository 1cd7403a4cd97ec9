/*
 * Sets HomeFragment.mHomeFragmentPresenter from a Provider. Each injectMembers call makes one
 * provider lookup, so injecting the same fragment twice replaces the field with the result of the
 * second lookup. The static method skips the provider and assigns a given presenter directly to
 * the non-private field.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

	private final Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider;

	public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider) {
		this.mHomeFragmentPresenterProvider = mHomeFragmentPresenterProvider;
	}

	public static MembersInjector<HomeFragment> create(Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider) {
		return new HomeFragment_MembersInjector(mHomeFragmentPresenterProvider);
	}

	@Override
	public void injectMembers(HomeFragment instance) {
		injectMHomeFragmentPresenter(instance, mHomeFragmentPresenterProvider.get());
	}

	public static void injectMHomeFragmentPresenter(HomeFragment instance, HomeFragmentPresenter mHomeFragmentPresenter) {
		instance.mHomeFragmentPresenter = mHomeFragmentPresenter;
	}
}
