/*
 * Puts a presenter into a MedicineListByCategoryFragment. The injector keeps the Provider it was
 * built with, through the constructor or create. On each injectMembers call it asks that provider
 * for one MedicineByCategoryPresenter and passes it to the static setter. Other code can also call
 * the setter directly with a presenter of its own.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment;

import am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity.MedicineByCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineListByCategoryFragment_MembersInjector implements MembersInjector<MedicineListByCategoryFragment> {

	private final Provider<MedicineByCategoryPresenter> mMedicineByCategoryPresenterProvider;

	public MedicineListByCategoryFragment_MembersInjector(Provider<MedicineByCategoryPresenter> mMedicineByCategoryPresenterProvider) {
		this.mMedicineByCategoryPresenterProvider = mMedicineByCategoryPresenterProvider;
	}

	public static MembersInjector<MedicineListByCategoryFragment> create(Provider<MedicineByCategoryPresenter> mMedicineByCategoryPresenterProvider) {
		return new MedicineListByCategoryFragment_MembersInjector(mMedicineByCategoryPresenterProvider);
	}

	@Override
	public void injectMembers(MedicineListByCategoryFragment instance) {
		// The provider is asked before the setter runs, so a null instance still triggers a get()
		// before the NullPointerException.
		injectMMedicineByCategoryPresenter(instance, mMedicineByCategoryPresenterProvider.get());
	}

	public static void injectMMedicineByCategoryPresenter(MedicineListByCategoryFragment instance, MedicineByCategoryPresenter mMedicineByCategoryPresenter) {
		// This is a plain field write from another class, so the fragment's field must stay
		// visible within this package; a private field would stop this from compiling.
		instance.mMedicineByCategoryPresenter = mMedicineByCategoryPresenter;
	}
}
