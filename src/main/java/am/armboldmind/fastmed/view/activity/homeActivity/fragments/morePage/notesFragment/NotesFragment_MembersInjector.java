/*
 * Sets a NotesFragment's presenter. injectMembers gets a NotesPresenter from the stored provider
 * and passes it to the static setter, which other code may also call with its own presenter.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {

	private final Provider<NotesPresenter> mNotesPresenterProvider;

	public NotesFragment_MembersInjector(Provider<NotesPresenter> mNotesPresenterProvider) {
		this.mNotesPresenterProvider = mNotesPresenterProvider;
	}

	public static MembersInjector<NotesFragment> create(Provider<NotesPresenter> mNotesPresenterProvider) {
		return new NotesFragment_MembersInjector(mNotesPresenterProvider);
	}

	@Override
	public void injectMembers(NotesFragment instance) {
		injectMNotesPresenter(instance, mNotesPresenterProvider.get());
	}

	public static void injectMNotesPresenter(NotesFragment instance, NotesPresenter mNotesPresenter) {
		// This writes the field from outside the class, so the field has to stay non-private; a
		// null instance throws NullPointerException.
		instance.mNotesPresenter = mNotesPresenter;
	}
}
