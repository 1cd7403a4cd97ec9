/*
 * Fills a ConfigFragment's presenter field. injectMembers takes one ConfigPresenter from the
 * provider given at construction and hands it to the static setter, which writes the field
 * directly.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.ConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigFragment_MembersInjector implements MembersInjector<ConfigFragment> {

	private final Provider<ConfigPresenter> mPresenterProvider;

	public ConfigFragment_MembersInjector(Provider<ConfigPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ConfigFragment> create(Provider<ConfigPresenter> mPresenterProvider) {
		return new ConfigFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ConfigFragment instance) {
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(ConfigFragment instance, ConfigPresenter mPresenter) {
		// Direct field write: the field must not be private in ConfigFragment, and a null instance
		// throws NullPointerException here.
		instance.mPresenter = mPresenter;
	}
}
