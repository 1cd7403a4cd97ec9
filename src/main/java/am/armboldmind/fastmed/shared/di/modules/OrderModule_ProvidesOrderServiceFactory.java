/*
 * Provides an OrderService by passing an IOrderService from its provider to
 * OrderModule.providesOrderService. OrderModule_ProvidesIOrderServiceFactory builds that
 * IOrderService type from a Retrofit.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IOrderService;
import am.armboldmind.fastmed.shared.data.services.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvidesOrderServiceFactory implements Factory<OrderService> {
  private final OrderModule module;

  private final Provider<IOrderService> iOrderServiceProvider;

  public OrderModule_ProvidesOrderServiceFactory(OrderModule module,
      Provider<IOrderService> iOrderServiceProvider) {
    this.module = module;
    this.iOrderServiceProvider = iOrderServiceProvider;
  }

  @Override
  public OrderService get() {
    // The provider is asked on every call, so each OrderService gets whatever IOrderService the
    // provider returns at that moment.
    return providesOrderService(module, iOrderServiceProvider.get());
  }

  public static OrderModule_ProvidesOrderServiceFactory create(OrderModule module,
      Provider<IOrderService> iOrderServiceProvider) {
    return new OrderModule_ProvidesOrderServiceFactory(module, iOrderServiceProvider);
  }

  public static OrderService providesOrderService(OrderModule instance,
      IOrderService iOrderService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.providesOrderService(iOrderService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
