/*
 * Gives a LanguageActivity its LanguagesActivityPresenter. The injector keeps the provider from
 * its constructor or create, and each injectMembers call takes one presenter from it. That
 * presenter is written into the activity through the static setter.
 */
package am.armboldmind.fastmed.view.activity.languageActivity;

import am.armboldmind.fastmed.presenter.settingsactivity.languageActivity.LanguagesActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {

	private final Provider<LanguagesActivityPresenter> mLanguagesActivityPresenterProvider;

	public LanguageActivity_MembersInjector(Provider<LanguagesActivityPresenter> mLanguagesActivityPresenterProvider) {
		this.mLanguagesActivityPresenterProvider = mLanguagesActivityPresenterProvider;
	}

	public static MembersInjector<LanguageActivity> create(Provider<LanguagesActivityPresenter> mLanguagesActivityPresenterProvider) {
		return new LanguageActivity_MembersInjector(mLanguagesActivityPresenterProvider);
	}

	@Override
	public void injectMembers(LanguageActivity instance) {
		// The get() call comes before the assignment, so it still runs when a null activity then
		// causes a NullPointerException.
		injectMLanguagesActivityPresenter(instance, mLanguagesActivityPresenterProvider.get());
	}

	public static void injectMLanguagesActivityPresenter(LanguageActivity instance, LanguagesActivityPresenter mLanguagesActivityPresenter) {
		// Direct field write: the activity's field must stay visible to this package.
		instance.mLanguagesActivityPresenter = mLanguagesActivityPresenter;
	}
}
