/*
 * Injects MedicineDetailsFragment, whose presenter has the type ProductDetailsPresenter and sits
 * in the field mProductDetailsPresenter. The injector keeps only the provider. injectMembers
 * requests one presenter per call, and the static method writes it into that field, so renaming or
 * hiding the field breaks this class.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment;

import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineDetailsFragment_MembersInjector implements MembersInjector<MedicineDetailsFragment> {

	private final Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider;

	public MedicineDetailsFragment_MembersInjector(Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {
		this.mProductDetailsPresenterProvider = mProductDetailsPresenterProvider;
	}

	public static MembersInjector<MedicineDetailsFragment> create(Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {
		return new MedicineDetailsFragment_MembersInjector(mProductDetailsPresenterProvider);
	}

	@Override
	public void injectMembers(MedicineDetailsFragment instance) {
		injectMProductDetailsPresenter(instance, mProductDetailsPresenterProvider.get());
	}

	public static void injectMProductDetailsPresenter(MedicineDetailsFragment instance, ProductDetailsPresenter mProductDetailsPresenter) {
		// Overwrites any presenter already in the field.
		instance.mProductDetailsPresenter = mProductDetailsPresenter;
	}
}
