/*
 * Supplies the authorization API in two steps: Retrofit generates an IAuthorizationService
 * implementation, and AuthorizationService wraps it. Both are cached per AuthorizationComponent
 * instance.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.data.api.IAuthorizationService
import am.armboldmind.fastmed.shared.data.services.AuthorizationService
import am.armboldmind.fastmed.shared.di.scopes.AuthorizationScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AuthorizationModule {
    @AuthorizationScope
    @Provides
    fun providesIAuthorizationService(retrofit: Retrofit): IAuthorizationService {
        return retrofit.create(IAuthorizationService::class.java)
    }

    /**
     * Receives the scoped interface from the method above, so the wrapper and direct injections of
     * IAuthorizationService share one instance.
     */
    @AuthorizationScope
    @Provides
    fun providesAuthorizationService(iAuthorizationService: IAuthorizationService): AuthorizationService {
        return AuthorizationService(iAuthorizationService)
    }
}
