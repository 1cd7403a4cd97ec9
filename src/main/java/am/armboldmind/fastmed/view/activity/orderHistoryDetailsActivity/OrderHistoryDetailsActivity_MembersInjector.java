/*
 * Fills the activity's mPresenter field. injectMembers takes one presenter from the provider and
 * hands it to the static injectMPresenter, which assigns it straight to the activity.
 */
package am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity;

import am.armboldmind.fastmed.presenter.orderHistoryDetailsActivity.OrderHistoryDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryDetailsActivity_MembersInjector implements MembersInjector<OrderHistoryDetailsActivity> {

	private final Provider<OrderHistoryDetailsActivityPresenter> mPresenterProvider;

	public OrderHistoryDetailsActivity_MembersInjector(Provider<OrderHistoryDetailsActivityPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<OrderHistoryDetailsActivity> create(Provider<OrderHistoryDetailsActivityPresenter> mPresenterProvider) {
		return new OrderHistoryDetailsActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(OrderHistoryDetailsActivity instance) {
		// Each call asks the provider again, so injecting twice writes the field again with the
		// provider's latest answer.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(OrderHistoryDetailsActivity instance, OrderHistoryDetailsActivityPresenter mPresenter) {
		// Direct assignment, so mPresenter cannot be private in the activity.
		instance.mPresenter = mPresenter;
	}
}
