/*
 * Creates OrderActivityPresenter instances from three providers: an OrderService, a Context and a
 * SharedPreferencesHelper. The providers are captured by the constructor or by create. Each get
 * resolves all three and passes them, in constructor order, to newInstance, which calls the
 * presenter constructor.
 */
package am.armboldmind.fastmed.presenter.orderactivity;

import am.armboldmind.fastmed.shared.data.services.OrderService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderActivityPresenter_Factory implements Factory<OrderActivityPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  /**
   * Parameter order is order service, context, preferences. This same order is repeated in create,
   * get and newInstance, and it must line up with the presenter constructor.
   */
  public OrderActivityPresenter_Factory(
      Provider<OrderService> mOrderServiceProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mContextProvider = mContextProvider;
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public OrderActivityPresenter get() {
    // All three providers are queried on every call, so a new presenter is built each time
    // together with whatever values the providers return at that moment.
    return newInstance(mOrderServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static OrderActivityPresenter_Factory create(
      Provider<OrderService> mOrderServiceProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    return new OrderActivityPresenter_Factory(
        mOrderServiceProvider, mContextProvider, mSharedProvider);
  }

  public static OrderActivityPresenter newInstance(
      OrderService mOrderService,
      Context mContext,
      SharedPreferencesHelper mShared) {
    return new OrderActivityPresenter(mOrderService, mContext, mShared);
  }
}
