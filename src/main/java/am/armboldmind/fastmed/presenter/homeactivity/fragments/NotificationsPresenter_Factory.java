/*
 * Produces NotificationsPresenter instances from a notifications service and the Android context.
 * The two providers are stored at construction and read only when get runs, which then delegates
 * to the static newInstance. Each call yields a separate presenter because nothing is cached here.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.NotificationsService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsService> mNotificationsServiceProvider;

  private final Provider<Context> mContextProvider;

  public NotificationsPresenter_Factory(
      Provider<NotificationsService> mNotificationsServiceProvider,
      Provider<Context> mContextProvider) {
    this.mNotificationsServiceProvider = mNotificationsServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return newInstance(mNotificationsServiceProvider.get(), mContextProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsService> mNotificationsServiceProvider,
      Provider<Context> mContextProvider) {
    return new NotificationsPresenter_Factory(mNotificationsServiceProvider, mContextProvider);
  }

  public static NotificationsPresenter newInstance(NotificationsService mNotificationsService,
      Context mContext) {
    // The argument order is service then context, as in the presenter constructor; keep the two in
    // step if that constructor changes.
    return new NotificationsPresenter(mNotificationsService, mContext);
  }
}
