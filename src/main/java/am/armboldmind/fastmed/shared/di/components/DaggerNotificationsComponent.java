/*
 * Injects notification presenters into two fragments, borrowing Retrofit and Context from an
 * already built NetComponent. The Builder requires the NetComponent and defaults the
 * NotificationsModule. initialize wires Retrofit to INotificationsService to NotificationsService,
 * then to both presenters, so the two presenters share one NotificationsService. Each inject
 * overload sets the presenter field on the fragment it is given. Presenters are cached, so every
 * fragment injected through the same component receives the same presenter object.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotificationsPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotificationsPresenter_Factory;
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsNotificationsFragmentPresenter;
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsNotificationsFragmentPresenter_Factory;
import am.armboldmind.fastmed.shared.data.api.INotificationsService;
import am.armboldmind.fastmed.shared.data.services.NotificationsService;
import am.armboldmind.fastmed.shared.di.modules.NotificationsModule;
import am.armboldmind.fastmed.shared.di.modules.NotificationsModule_ProvidesINotificationsServiceFactory;
import am.armboldmind.fastmed.shared.di.modules.NotificationsModule_ProvidesNotificationsServiceFactory;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsNotificationsFragment;
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsNotificationsFragment_MembersInjector;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNotificationsComponent implements NotificationsComponent {
  private Provider<INotificationsService> providesINotificationsServiceProvider;

  /**
   * Not cached here: each get() calls into the NetComponent, which keeps its own single Retrofit.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<NotificationsService> providesNotificationsServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private Provider<SettingsNotificationsFragmentPresenter>
      settingsNotificationsFragmentPresenterProvider;

  private DaggerNotificationsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter providers must exist before the factories that capture them, because those
    // factories take the field's value at this point.
    this.retrofitProvider = new NetComponentRetrofitProvider(builder.netComponent);

    // Cached, so the service interface is created from Retrofit only once per component.
    this.providesINotificationsServiceProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvidesINotificationsServiceFactory.create(
                builder.notificationsModule, retrofitProvider));

    this.providesNotificationsServiceProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvidesNotificationsServiceFactory.create(
                builder.notificationsModule, providesINotificationsServiceProvider));

    this.contextProvider = new NetComponentContextProvider(builder.netComponent);

    // Both presenter providers receive the same cached NotificationsService provider and the same
    // Context adapter.
    this.notificationsPresenterProvider =
        DoubleCheck.provider(
            NotificationsPresenter_Factory.create(
                providesNotificationsServiceProvider, contextProvider));

    // Cached as well: injecting a second SettingsNotificationsFragment, for example after the
    // fragment is recreated, reuses the first presenter instead of creating a new one.
    this.settingsNotificationsFragmentPresenterProvider =
        DoubleCheck.provider(
            SettingsNotificationsFragmentPresenter_Factory.create(
                providesNotificationsServiceProvider, contextProvider));
  }

  /**
   * Java picks the overload from the argument's static type, so a fragment typed only as its base
   * class would not match either overload.
   */
  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(SettingsNotificationsFragment fragment) {
    injectSettingsNotificationsFragment(fragment);
  }

  /**
   * The first call creates the presenter and, through it, the service and the Retrofit interface;
   * the returned instance is not used by inject.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectMNotificationsPresenter(
        instance, notificationsPresenterProvider.get());
    return instance;
  }

  private SettingsNotificationsFragment injectSettingsNotificationsFragment(
      SettingsNotificationsFragment instance) {
    SettingsNotificationsFragment_MembersInjector.injectMSettingsNotificationsFragmentPresenter(
        instance, settingsNotificationsFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public NotificationsComponent build() {
      // The module may be left unset; a no-argument instance is used instead.
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      // Throws IllegalStateException when no NetComponent was set, so the adapters below never
      // hold a null component.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerNotificationsComponent(this);
    }
  }

  /**
   * Turns the NetComponent's retrofit() method into a Provider so module factories can depend on
   * it.
   */
  private static class NetComponentRetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    NetComponentRetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the NetComponent becomes a NullPointerException with this message, raised when
      // a dependency is first resolved, not at build time.
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as above, for the NetComponent's context() method.
   */
  private static class NetComponentContextProvider implements Provider<Context> {
    private final NetComponent netComponent;

    NetComponentContextProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          netComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
