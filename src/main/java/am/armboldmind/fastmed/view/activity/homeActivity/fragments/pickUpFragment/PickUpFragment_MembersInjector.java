/*
 * Puts a PickUpPresenter into a PickUpFragment. injectMembers gets one presenter from the provider
 * stored at construction and passes it to the static setter, which writes the field.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.PickUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpFragment_MembersInjector implements MembersInjector<PickUpFragment> {

	private final Provider<PickUpPresenter> mPickUpPresenterProvider;

	public PickUpFragment_MembersInjector(Provider<PickUpPresenter> mPickUpPresenterProvider) {
		this.mPickUpPresenterProvider = mPickUpPresenterProvider;
	}

	public static MembersInjector<PickUpFragment> create(Provider<PickUpPresenter> mPickUpPresenterProvider) {
		return new PickUpFragment_MembersInjector(mPickUpPresenterProvider);
	}

	@Override
	public void injectMembers(PickUpFragment instance) {
		// A second call on the same fragment asks the provider again and replaces the earlier
		// value.
		injectMPickUpPresenter(instance, mPickUpPresenterProvider.get());
	}

	public static void injectMPickUpPresenter(PickUpFragment instance, PickUpPresenter mPickUpPresenter) {
		// Writes the field directly, so it must not be private; there is no null check.
		instance.mPickUpPresenter = mPickUpPresenter;
	}
}
