/*
 * Fills the fragment's mOrderActivityPresenter field. injectMembers takes one presenter from the
 * provider and passes it to the static injectMOrderActivityPresenter, which writes the field
 * directly.
 */
package am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments;

import am.armboldmind.fastmed.presenter.orderactivity.OrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {

	private final Provider<OrderActivityPresenter> mOrderActivityPresenterProvider;

	public OrderDetailsFragment_MembersInjector(Provider<OrderActivityPresenter> mOrderActivityPresenterProvider) {
		this.mOrderActivityPresenterProvider = mOrderActivityPresenterProvider;
	}

	public static MembersInjector<OrderDetailsFragment> create(Provider<OrderActivityPresenter> mOrderActivityPresenterProvider) {
		return new OrderDetailsFragment_MembersInjector(mOrderActivityPresenterProvider);
	}

	@Override
	public void injectMembers(OrderDetailsFragment instance) {
		// The provider is asked again on every call, so a second injection writes the field again
		// with whatever the provider then gives.
		injectMOrderActivityPresenter(instance, mOrderActivityPresenterProvider.get());
	}

	public static void injectMOrderActivityPresenter(OrderDetailsFragment instance, OrderActivityPresenter mOrderActivityPresenter) {
		// The field is assigned with no setter, so it cannot be private.
		instance.mOrderActivityPresenter = mOrderActivityPresenter;
	}
}
