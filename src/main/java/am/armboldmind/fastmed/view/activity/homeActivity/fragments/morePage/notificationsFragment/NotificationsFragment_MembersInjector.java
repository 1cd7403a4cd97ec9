/*
 * Fills a NotificationsFragment's presenter field. The injector holds the provider it was built
 * with, and each injectMembers call takes one NotificationsPresenter from it. The presenter is
 * then handed to the static setter, which assigns the field.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {

	private final Provider<NotificationsPresenter> mNotificationsPresenterProvider;

	public NotificationsFragment_MembersInjector(Provider<NotificationsPresenter> mNotificationsPresenterProvider) {
		this.mNotificationsPresenterProvider = mNotificationsPresenterProvider;
	}

	public static MembersInjector<NotificationsFragment> create(Provider<NotificationsPresenter> mNotificationsPresenterProvider) {
		return new NotificationsFragment_MembersInjector(mNotificationsPresenterProvider);
	}

	@Override
	public void injectMembers(NotificationsFragment instance) {
		// The provider is called before the instance is touched, so it runs even when the
		// assignment then fails on a null instance.
		injectMNotificationsPresenter(instance, mNotificationsPresenterProvider.get());
	}

	public static void injectMNotificationsPresenter(NotificationsFragment instance, NotificationsPresenter mNotificationsPresenter) {
		// Direct assignment: the field must remain reachable from this package.
		instance.mNotificationsPresenter = mNotificationsPresenter;
	}
}
