/*
 * Links SearchFragment to a SearchFragmentPresenter. injectMembers fetches the presenter from
 * mSearchFragmentPresenterProvider on every call, and the static injectMSearchFragmentPresenter
 * stores it in the fragment. No value is cached in the injector, so any reuse of presenters comes
 * from the provider.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment;

import am.armboldmind.fastmed.presenter.searchactivity.SearchFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {

	private final Provider<SearchFragmentPresenter> mSearchFragmentPresenterProvider;

	public SearchFragment_MembersInjector(Provider<SearchFragmentPresenter> mSearchFragmentPresenterProvider) {
		this.mSearchFragmentPresenterProvider = mSearchFragmentPresenterProvider;
	}

	public static MembersInjector<SearchFragment> create(Provider<SearchFragmentPresenter> mSearchFragmentPresenterProvider) {
		return new SearchFragment_MembersInjector(mSearchFragmentPresenterProvider);
	}

	@Override
	public void injectMembers(SearchFragment instance) {
		injectMSearchFragmentPresenter(instance, mSearchFragmentPresenterProvider.get());
	}

	public static void injectMSearchFragmentPresenter(SearchFragment instance, SearchFragmentPresenter mSearchFragmentPresenter) {
		instance.mSearchFragmentPresenter = mSearchFragmentPresenter;
	}
}
