/*
 * Creates an IOrderService from a Retrofit through OrderModule.providesIOrderService and rejects a
 * null result. OrderModule_ProvidesOrderServiceFactory takes this type as its input.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.IOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderModule_ProvidesIOrderServiceFactory implements Factory<IOrderService> {
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvidesIOrderServiceFactory(OrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOrderService get() {
    // get() and the static providesIOrderService share one code path, so both apply the same null
    // check and call the module once per request.
    return providesIOrderService(module, retrofitProvider.get());
  }

  public static OrderModule_ProvidesIOrderServiceFactory create(OrderModule module,
      Provider<Retrofit> retrofitProvider) {
    // Mirrors the constructor and stores the provider without calling it.
    return new OrderModule_ProvidesIOrderServiceFactory(module, retrofitProvider);
  }

  public static IOrderService providesIOrderService(OrderModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesIOrderService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
