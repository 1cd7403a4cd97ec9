/*
 * Gives a FavoritesFragment its FavoritesPresenter. The provider passed to the constructor or
 * create is asked once per injectMembers call, and the result goes through the static setter into
 * the fragment's field.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.FavoritesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {

	private final Provider<FavoritesPresenter> mFavoritesPresenterProvider;

	public FavoritesFragment_MembersInjector(Provider<FavoritesPresenter> mFavoritesPresenterProvider) {
		this.mFavoritesPresenterProvider = mFavoritesPresenterProvider;
	}

	public static MembersInjector<FavoritesFragment> create(Provider<FavoritesPresenter> mFavoritesPresenterProvider) {
		return new FavoritesFragment_MembersInjector(mFavoritesPresenterProvider);
	}

	@Override
	public void injectMembers(FavoritesFragment instance) {
		// Each call asks the provider again, so injecting the same fragment twice overwrites the
		// field with the second result.
		injectMFavoritesPresenter(instance, mFavoritesPresenterProvider.get());
	}

	public static void injectMFavoritesPresenter(FavoritesFragment instance, FavoritesPresenter mFavoritesPresenter) {
		// There is no null check; the value is stored exactly as given, null included.
		instance.mFavoritesPresenter = mFavoritesPresenter;
	}
}
