/*
 * Fills the fragment's mPrescriptionDetailsActivityPresenter field. create wraps a provider in a
 * new injector. injectMembers takes one presenter from that provider and passes it to the static
 * setter, which assigns it to the fragment.
 */
package am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment;

import am.armboldmind.fastmed.presenter.prescriptiondetailsactivity.PrescriptionDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionDetailsFragment_MembersInjector implements MembersInjector<PrescriptionDetailsFragment> {

	private final Provider<PrescriptionDetailsActivityPresenter> mPrescriptionDetailsActivityPresenterProvider;

	public PrescriptionDetailsFragment_MembersInjector(Provider<PrescriptionDetailsActivityPresenter> mPrescriptionDetailsActivityPresenterProvider) {
		this.mPrescriptionDetailsActivityPresenterProvider = mPrescriptionDetailsActivityPresenterProvider;
	}

	public static MembersInjector<PrescriptionDetailsFragment> create(Provider<PrescriptionDetailsActivityPresenter> mPrescriptionDetailsActivityPresenterProvider) {
		return new PrescriptionDetailsFragment_MembersInjector(mPrescriptionDetailsActivityPresenterProvider);
	}

	@Override
	public void injectMembers(PrescriptionDetailsFragment instance) {
		// The provider is read on every call, not once when the injector is built, so a later
		// injection writes the field again.
		injectMPrescriptionDetailsActivityPresenter(instance, mPrescriptionDetailsActivityPresenterProvider.get());
	}

	public static void injectMPrescriptionDetailsActivityPresenter(PrescriptionDetailsFragment instance, PrescriptionDetailsActivityPresenter mPrescriptionDetailsActivityPresenter) {
		// The field is set directly with no accessor, so it cannot be private in the fragment.
		instance.mPrescriptionDetailsActivityPresenter = mPrescriptionDetailsActivityPresenter;
	}
}
