/*
 * Supplies a SettingsLanguagesFragment with a SettingsLanguageFragmentPresenter through its
 * mSettingsLanguageFragmentPresenter field. The provider handed to create or the constructor is
 * kept, and each injectMembers call takes one presenter from it and writes it into that field.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments;

import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsLanguageFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsLanguagesFragment_MembersInjector implements MembersInjector<SettingsLanguagesFragment> {
	
	/**
	 * Not read until injectMembers runs, so building the injector does not touch the provider.
	 */
	private final Provider<SettingsLanguageFragmentPresenter> mSettingsLanguageFragmentPresenterProvider;
	
	public SettingsLanguagesFragment_MembersInjector(Provider<SettingsLanguageFragmentPresenter> mSettingsLanguageFragmentPresenterProvider) {
		this.mSettingsLanguageFragmentPresenterProvider = mSettingsLanguageFragmentPresenterProvider;
	}
	
	public static MembersInjector<SettingsLanguagesFragment> create(Provider<SettingsLanguageFragmentPresenter> mSettingsLanguageFragmentPresenterProvider) {
		return new SettingsLanguagesFragment_MembersInjector(mSettingsLanguageFragmentPresenterProvider);
	}
	
	@Override
	public void injectMembers(SettingsLanguagesFragment instance) {
		injectMSettingsLanguageFragmentPresenter(instance, mSettingsLanguageFragmentPresenterProvider.get());
	}
	
	/**
	 * Direct write to a field in the same package, so the fragment must not declare it private;
	 * the value, null included, replaces whatever was there.
	 */
	public static void injectMSettingsLanguageFragmentPresenter(SettingsLanguagesFragment instance, SettingsLanguageFragmentPresenter mSettingsLanguageFragmentPresenter) {
		instance.mSettingsLanguageFragmentPresenter = mSettingsLanguageFragmentPresenter;
	}
}
