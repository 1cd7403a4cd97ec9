/*
 * Fills HomeActivity.mHomePresenter. create and the constructor only store the provider, and
 * nothing is fetched until injection. Each injectMembers call then gets one HomePresenter and
 * passes it to the static setter, which writes the field directly.
 */
package am.armboldmind.fastmed.view.activity.homeActivity;

import am.armboldmind.fastmed.presenter.homeactivity.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

	private final Provider<HomePresenter> mHomePresenterProvider;

	public HomeActivity_MembersInjector(Provider<HomePresenter> mHomePresenterProvider) {
		this.mHomePresenterProvider = mHomePresenterProvider;
	}

	public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mHomePresenterProvider) {
		return new HomeActivity_MembersInjector(mHomePresenterProvider);
	}

	@Override
	public void injectMembers(HomeActivity instance) {
		injectMHomePresenter(instance, mHomePresenterProvider.get());
	}

	public static void injectMHomePresenter(HomeActivity instance, HomePresenter mHomePresenter) {
		instance.mHomePresenter = mHomePresenter;
	}
}
