/*
 * Injects the order presenter into OrderDetailsFragment, borrowing Retrofit, Context and
 * SharedPreferencesHelper from a NetComponent. The Builder requires the NetComponent and defaults
 * the OrderModule. initialize wires Retrofit to IOrderService to OrderService. The presenter then
 * combines that service with the borrowed Context and SharedPreferencesHelper. The presenter and
 * both services are cached, so every fragment injected by one component shares a single presenter.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.presenter.orderactivity.OrderActivityPresenter;
import am.armboldmind.fastmed.presenter.orderactivity.OrderActivityPresenter_Factory;
import am.armboldmind.fastmed.shared.data.api.IOrderService;
import am.armboldmind.fastmed.shared.data.services.OrderService;
import am.armboldmind.fastmed.shared.di.modules.OrderModule;
import am.armboldmind.fastmed.shared.di.modules.OrderModule_ProvidesIOrderServiceFactory;
import am.armboldmind.fastmed.shared.di.modules.OrderModule_ProvidesOrderServiceFactory;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments.OrderDetailsFragment;
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments.OrderDetailsFragment_MembersInjector;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<IOrderService> providesIOrderServiceProvider;

  /**
   * Adapter fields delegate each get() to the NetComponent without caching here. They rely on that
   * component's own caching for a single instance.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<OrderService> providesOrderServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<OrderActivityPresenter> orderActivityPresenterProvider;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the order-service factories below, which capture this provider's value when
    // created.
    this.retrofitProvider = new NetComponentRetrofitProvider(builder.netComponent);

    this.providesIOrderServiceProvider =
        DoubleCheck.provider(
            OrderModule_ProvidesIOrderServiceFactory.create(
                builder.orderModule, retrofitProvider));

    // OrderService depends only on the cached IOrderService, so Retrofit is used once to create
    // that interface.
    this.providesOrderServiceProvider =
        DoubleCheck.provider(
            OrderModule_ProvidesOrderServiceFactory.create(
                builder.orderModule, providesIOrderServiceProvider));

    this.contextProvider = new NetComponentContextProvider(builder.netComponent);

    // Of the three adapters, only this one is needed by no service, only by the presenter below.
    this.sharedPreferencesHelperProvider =
        new NetComponentSharedPreferencesHelperProvider(builder.netComponent);

    // Cached, so repeated injections receive the same presenter together with its single
    // OrderService.
    this.orderActivityPresenterProvider =
        DoubleCheck.provider(
            OrderActivityPresenter_Factory.create(
                providesOrderServiceProvider, contextProvider, sharedPreferencesHelperProvider));
  }

  @Override
  public void inject(OrderDetailsFragment fragment) {
    injectOrderDetailsFragment(fragment);
  }

  /**
   * The first call creates the whole chain: IOrderService through Retrofit, then OrderService,
   * then the presenter. It also reads Context and SharedPreferencesHelper from the NetComponent.
   */
  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectMOrderActivityPresenter(
        instance, orderActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * A missing OrderModule is replaced with a no-argument instance; only the NetComponent is
     * mandatory.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      // Throws IllegalStateException when netComponent was never set, so the three adapters always
      // receive a non-null component.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerOrderComponent(this);
    }
  }

  /**
   * Exposes the NetComponent's sharedPreferencesHelper() method as a Provider for the presenter
   * factory.
   */
  private static class NetComponentSharedPreferencesHelperProvider
      implements Provider<SharedPreferencesHelper> {
    private final NetComponent netComponent;

    NetComponentSharedPreferencesHelperProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public SharedPreferencesHelper get() {
      // A null helper from the NetComponent becomes a NullPointerException with this message when
      // the presenter is first built.
      return Preconditions.checkNotNull(
          netComponent.sharedPreferencesHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter and the Context one below work like the helper adapter: each call delegates to
   * the NetComponent and rejects a null result.
   */
  private static class NetComponentRetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    NetComponentRetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
