/*
 * Creates the order API through Retrofit and wraps it in OrderService, with OrderScope keeping a
 * single instance of each for every OrderComponent built.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.data.api.IOrderService
import am.armboldmind.fastmed.shared.data.services.OrderService
import am.armboldmind.fastmed.shared.di.scopes.OrderScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class OrderModule {
    @OrderScope
    @Provides
    fun providesIOrderService(retrofit: Retrofit): IOrderService {
        return retrofit.create(IOrderService::class.java)
    }

    @OrderScope
    @Provides
    fun providesOrderService(iOrderService: IOrderService): OrderService {
        return OrderService(iOrderService)
    }
}
