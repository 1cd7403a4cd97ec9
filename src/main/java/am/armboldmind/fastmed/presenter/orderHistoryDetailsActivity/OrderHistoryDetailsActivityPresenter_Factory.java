/*
 * Builds OrderHistoryDetailsActivityPresenter objects by resolving a PersonService and a Context
 * from stored providers on each get call. Those values go to the presenter's constructor through
 * the static newInstance, which can also be called directly with ready-made values.
 */
package am.armboldmind.fastmed.presenter.orderHistoryDetailsActivity;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryDetailsActivityPresenter_Factory implements Factory<OrderHistoryDetailsActivityPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  /**
   * Takes the person service provider before the context provider. create and newInstance keep
   * this order, and it matches the presenter constructor.
   */
  public OrderHistoryDetailsActivityPresenter_Factory(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
  }

  @Override
  public OrderHistoryDetailsActivityPresenter get() {
    // Neither provider is touched before this call, and every call yields a new presenter.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static OrderHistoryDetailsActivityPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    return new OrderHistoryDetailsActivityPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static OrderHistoryDetailsActivityPresenter newInstance(PersonService mPersonService,
      Context mContext) {
    return new OrderHistoryDetailsActivityPresenter(mPersonService, mContext);
  }
}
