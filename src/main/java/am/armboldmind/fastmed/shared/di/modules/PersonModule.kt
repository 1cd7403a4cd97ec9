/*
 * Provides the Retrofit-generated IPersonService and a PersonService wrapping it, both @Singleton,
 * so only a singleton-scoped component such as PersonComponent can install this module.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.data.api.IPersonService
import am.armboldmind.fastmed.shared.data.services.PersonService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class PersonModule {
    @Provides
    @Singleton
    fun providesIProfilePageService(retrofit: Retrofit): IPersonService {
        return retrofit.create(IPersonService::class.java)
    }

    @Provides
    @Singleton
    fun providesProfilePageService(iPersonService: IPersonService): PersonService {
        return PersonService(iPersonService)
    }
}
