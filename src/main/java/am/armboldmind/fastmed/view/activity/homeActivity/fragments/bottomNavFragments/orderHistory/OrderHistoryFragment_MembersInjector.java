/*
 * Gives an OrderHistoryFragment its OrderHistoryPresenter. Construction only stores the provider.
 * Each injectMembers call resolves it once and passes the result to the static helper, which
 * writes the fragment's field. Because that write is a plain field access, the field must stay
 * reachable from this package, and making it private would break this class.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory;

import am.armboldmind.fastmed.presenter.homeactivity.fragments.OrderHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {

	private final Provider<OrderHistoryPresenter> mOrderHistoryPresenterProvider;

	public OrderHistoryFragment_MembersInjector(Provider<OrderHistoryPresenter> mOrderHistoryPresenterProvider) {
		this.mOrderHistoryPresenterProvider = mOrderHistoryPresenterProvider;
	}

	public static MembersInjector<OrderHistoryFragment> create(Provider<OrderHistoryPresenter> mOrderHistoryPresenterProvider) {
		return new OrderHistoryFragment_MembersInjector(mOrderHistoryPresenterProvider);
	}

	@Override
	public void injectMembers(OrderHistoryFragment instance) {
		injectMOrderHistoryPresenter(instance, mOrderHistoryPresenterProvider.get());
	}

	public static void injectMOrderHistoryPresenter(OrderHistoryFragment instance, OrderHistoryPresenter mOrderHistoryPresenter) {
		instance.mOrderHistoryPresenter = mOrderHistoryPresenter;
	}
}
