/*
 * Hands a SettingsNotificationsFragment its SettingsNotificationsFragmentPresenter. The Provider
 * passed to the constructor or to create is stored, and injectMembers reads one presenter from it
 * and sets the fragment's field through the static injector method.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments;

import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsNotificationsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationsFragment_MembersInjector
  implements MembersInjector<SettingsNotificationsFragment>
{
  /**
   * Final and set once; the same provider serves every fragment this injector is applied to.
   */
  private final Provider<SettingsNotificationsFragmentPresenter> mSettingsNotificationsFragmentPresenterProvider;

  public SettingsNotificationsFragment_MembersInjector(Provider<SettingsNotificationsFragmentPresenter> mSettingsNotificationsFragmentPresenterProvider)
  {
    this.mSettingsNotificationsFragmentPresenterProvider = mSettingsNotificationsFragmentPresenterProvider;
  }

  public static MembersInjector<SettingsNotificationsFragment> create(Provider<SettingsNotificationsFragmentPresenter> mSettingsNotificationsFragmentPresenterProvider)
  {
    return new SettingsNotificationsFragment_MembersInjector(mSettingsNotificationsFragmentPresenterProvider);
  }

  public void injectMembers(SettingsNotificationsFragment instance)
  {
    injectMSettingsNotificationsFragmentPresenter(instance, this.mSettingsNotificationsFragmentPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without a provider; the field must be visible within the
   * package for this assignment.
   */
  public static void injectMSettingsNotificationsFragmentPresenter(SettingsNotificationsFragment instance, SettingsNotificationsFragmentPresenter mSettingsNotificationsFragmentPresenter)
  {
    instance.mSettingsNotificationsFragmentPresenter = mSettingsNotificationsFragmentPresenter;
  }
}
