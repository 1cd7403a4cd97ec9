/*
 * Creates the pharmacy API through Retrofit and wraps it in PharmacyService. PharmacyScope keeps
 * one of each per PharmacyComponent, shared by all twelve screens it injects.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.data.api.IPharmacyService
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class PharmacyModule {
    @PharmacyScope
    @Provides
    fun providesIPharmacyService(retrofit: Retrofit): IPharmacyService {
        return retrofit.create(IPharmacyService::class.java)
    }

    @PharmacyScope
    @Provides
    fun providesPharmacyService(iPharmacyService: IPharmacyService): PharmacyService {
        return PharmacyService(iPharmacyService)
    }
}
