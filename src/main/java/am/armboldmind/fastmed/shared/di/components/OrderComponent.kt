/*
 * Dagger graph in OrderScope that pairs NetComponent's exported Retrofit with OrderModule to
 * inject OrderDetailsFragment, its only target.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.OrderModule
import am.armboldmind.fastmed.shared.di.scopes.OrderScope
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments.OrderDetailsFragment

import dagger.Component

@OrderScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(OrderModule::class))
interface OrderComponent {
    fun inject(fragment: OrderDetailsFragment)
}
