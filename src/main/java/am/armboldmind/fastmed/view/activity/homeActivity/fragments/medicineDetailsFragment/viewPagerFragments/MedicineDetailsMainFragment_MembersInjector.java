/*
 * Injects MedicineDetailsMainFragment with a ProductDetailsMainPresenter, a type whose name
 * differs from the fragment's. Nothing is resolved when the injector is built. On each
 * injectMembers call the provider is asked once, and the result goes to
 * injectMProductDetailsMainPresenter. That method assigns mProductDetailsMainPresenter directly
 * and can be called on its own with a presenter from elsewhere.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments;

import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineDetailsMainFragment_MembersInjector implements MembersInjector<MedicineDetailsMainFragment> {

	private final Provider<ProductDetailsMainPresenter> mProductDetailsMainPresenterProvider;

	public MedicineDetailsMainFragment_MembersInjector(Provider<ProductDetailsMainPresenter> mProductDetailsMainPresenterProvider) {
		this.mProductDetailsMainPresenterProvider = mProductDetailsMainPresenterProvider;
	}

	public static MembersInjector<MedicineDetailsMainFragment> create(Provider<ProductDetailsMainPresenter> mProductDetailsMainPresenterProvider) {
		return new MedicineDetailsMainFragment_MembersInjector(mProductDetailsMainPresenterProvider);
	}

	@Override
	public void injectMembers(MedicineDetailsMainFragment instance) {
		injectMProductDetailsMainPresenter(instance, mProductDetailsMainPresenterProvider.get());
	}

	public static void injectMProductDetailsMainPresenter(MedicineDetailsMainFragment instance, ProductDetailsMainPresenter mProductDetailsMainPresenter) {
		// No null check is made.
		instance.mProductDetailsMainPresenter = mProductDetailsMainPresenter;
	}
}
