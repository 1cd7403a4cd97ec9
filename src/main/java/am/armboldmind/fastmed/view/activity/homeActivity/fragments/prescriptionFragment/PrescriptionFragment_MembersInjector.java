/*
 * Gives a PrescriptionFragment the PrescriptionFragmentPresenter it needs. The provider given to
 * the constructor or create is asked once per injectMembers call. The result is passed to the
 * static setter, which assigns the fragment's field.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment;

import am.armboldmind.fastmed.presenter.prescriptionactivity.PrescriptionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionFragment_MembersInjector implements MembersInjector<PrescriptionFragment> {

	/**
	 * The provider and the target field are both named mPrescriptionTranscriptFragmentPresenter,
	 * but they hold a PrescriptionFragmentPresenter. Renaming the fragment's field means changing
	 * the setter's assignment too.
	 */
	private final Provider<PrescriptionFragmentPresenter> mPrescriptionTranscriptFragmentPresenterProvider;

	public PrescriptionFragment_MembersInjector(Provider<PrescriptionFragmentPresenter> mPrescriptionTranscriptFragmentPresenterProvider) {
		this.mPrescriptionTranscriptFragmentPresenterProvider = mPrescriptionTranscriptFragmentPresenterProvider;
	}

	public static MembersInjector<PrescriptionFragment> create(Provider<PrescriptionFragmentPresenter> mPrescriptionTranscriptFragmentPresenterProvider) {
		return new PrescriptionFragment_MembersInjector(mPrescriptionTranscriptFragmentPresenterProvider);
	}

	@Override
	public void injectMembers(PrescriptionFragment instance) {
		injectMPrescriptionTranscriptFragmentPresenter(instance, mPrescriptionTranscriptFragmentPresenterProvider.get());
	}

	public static void injectMPrescriptionTranscriptFragmentPresenter(PrescriptionFragment instance, PrescriptionFragmentPresenter mPrescriptionTranscriptFragmentPresenter) {
		// This is a plain field write, so the field must stay visible within this package; a null
		// instance throws NullPointerException.
		instance.mPrescriptionTranscriptFragmentPresenter = mPrescriptionTranscriptFragmentPresenter;
	}
}
