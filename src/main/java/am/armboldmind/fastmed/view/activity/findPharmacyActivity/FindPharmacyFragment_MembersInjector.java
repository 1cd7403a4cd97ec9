/*
 * Dagger member injector for FindPharmacyFragment. injectMembers asks the stored provider for a
 * FindPharmacyFragmentPresenter on each run and writes it into the fragment's field. The static
 * inject method does only the assignment, so it can take a presenter obtained elsewhere.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity;

import am.armboldmind.fastmed.presenter.findpharmacyactivity.FindPharmacyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPharmacyFragment_MembersInjector implements MembersInjector<FindPharmacyFragment> {

	private final Provider<FindPharmacyFragmentPresenter> mFindPharmacyFragmentPresenterProvider;

	public FindPharmacyFragment_MembersInjector(Provider<FindPharmacyFragmentPresenter> mFindPharmacyFragmentPresenterProvider) {
		this.mFindPharmacyFragmentPresenterProvider = mFindPharmacyFragmentPresenterProvider;
	}

	public static MembersInjector<FindPharmacyFragment> create(Provider<FindPharmacyFragmentPresenter> mFindPharmacyFragmentPresenterProvider) {
		return new FindPharmacyFragment_MembersInjector(mFindPharmacyFragmentPresenterProvider);
	}

	@Override
	public void injectMembers(FindPharmacyFragment instance) {
		injectMFindPharmacyFragmentPresenter(instance, mFindPharmacyFragmentPresenterProvider.get());
	}

	public static void injectMFindPharmacyFragmentPresenter(FindPharmacyFragment instance, FindPharmacyFragmentPresenter mFindPharmacyFragmentPresenter) {
		// This is a direct field write, so the field must be non-private and visible from this
		// package.
		instance.mFindPharmacyFragmentPresenter = mFindPharmacyFragmentPresenter;
	}
}
