/*
 * Fills a SearchMedicineFragment's presenter field. injectMembers takes a
 * SearchMedicineFragmentPresenter from the provider stored at construction and passes it to the
 * static setter. Code that already holds a presenter can call the setter directly.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment;

import am.armboldmind.fastmed.presenter.searchmedicineactivity.SearchMedicineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMedicineFragment_MembersInjector implements MembersInjector<SearchMedicineFragment> {

	private final Provider<SearchMedicineFragmentPresenter> mSearchMedicineFragmentPresenterProvider;

	public SearchMedicineFragment_MembersInjector(Provider<SearchMedicineFragmentPresenter> mSearchMedicineFragmentPresenterProvider) {
		this.mSearchMedicineFragmentPresenterProvider = mSearchMedicineFragmentPresenterProvider;
	}

	public static MembersInjector<SearchMedicineFragment> create(Provider<SearchMedicineFragmentPresenter> mSearchMedicineFragmentPresenterProvider) {
		return new SearchMedicineFragment_MembersInjector(mSearchMedicineFragmentPresenterProvider);
	}

	@Override
	public void injectMembers(SearchMedicineFragment instance) {
		// The provider is asked on every call, so repeated injection replaces the field with
		// whatever the provider returns the next time.
		injectMSearchMedicineFragmentPresenter(instance, mSearchMedicineFragmentPresenterProvider.get());
	}

	public static void injectMSearchMedicineFragmentPresenter(SearchMedicineFragment instance, SearchMedicineFragmentPresenter mSearchMedicineFragmentPresenter) {
		// The field is assigned from outside its class, so it cannot be private; null values are
		// stored as given.
		instance.mSearchMedicineFragmentPresenter = mSearchMedicineFragmentPresenter;
	}
}
