/*
 * Builds notification-settings presenters from a notifications service and a context. create and
 * the public constructor only store the two providers. get resolves them at call time and builds
 * through newInstance, which callers can also use directly with values they already hold. No
 * presenter is cached, so each get returns a new one.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.NotificationsService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationsFragmentPresenter_Factory
    implements Factory<SettingsNotificationsFragmentPresenter> {
  private final Provider<NotificationsService> mNotificationsServiceProvider;

  private final Provider<Context> mContextProvider;

  public SettingsNotificationsFragmentPresenter_Factory(
      Provider<NotificationsService> mNotificationsServiceProvider,
      Provider<Context> mContextProvider) {
    this.mNotificationsServiceProvider = mNotificationsServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SettingsNotificationsFragmentPresenter get() {
    // The providers are first queried here, not at construction, so building the factory creates
    // neither the service nor the context.
    return newInstance(mNotificationsServiceProvider.get(), mContextProvider.get());
  }

  public static SettingsNotificationsFragmentPresenter_Factory create(
      Provider<NotificationsService> mNotificationsServiceProvider,
      Provider<Context> mContextProvider) {
    return new SettingsNotificationsFragmentPresenter_Factory(
        mNotificationsServiceProvider, mContextProvider);
  }

  public static SettingsNotificationsFragmentPresenter newInstance(
      NotificationsService mNotificationsService, Context mContext) {
    return new SettingsNotificationsFragmentPresenter(mNotificationsService, mContext);
  }
}
