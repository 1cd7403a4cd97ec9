/*
 * Injects ShoppingCartFragment with a ShoppingCartPresenter. The provider is stored at creation
 * and asked once per injectMembers call, and the resulting presenter goes through the static
 * method into the fragment's field. Any presenter can also be passed to that static method
 * directly, bypassing the provider.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment;

import am.armboldmind.fastmed.presenter.shoppingcartactivity.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {

	private final Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider;

	public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
		this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
	}

	public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
		return new ShoppingCartFragment_MembersInjector(mShoppingCartPresenterProvider);
	}

	@Override
	public void injectMembers(ShoppingCartFragment instance) {
		// A failing provider leaves the field untouched, since the lookup happens before the
		// assignment.
		injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
	}

	public static void injectMShoppingCartPresenter(ShoppingCartFragment instance, ShoppingCartPresenter mShoppingCartPresenter) {
		instance.mShoppingCartPresenter = mShoppingCartPresenter;
	}
}
