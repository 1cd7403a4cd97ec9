/*
 * Creates the category API through Retrofit and wraps it in CategoryService, with CategoryScope
 * caching both once per CategoryComponent.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.data.api.ICategoryService
import am.armboldmind.fastmed.shared.data.services.CategoryService
import am.armboldmind.fastmed.shared.di.scopes.CategoryScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CategoryModule {
    @CategoryScope
    @Provides
    fun providesICategoryService(retrofit: Retrofit): ICategoryService {
        return retrofit.create(ICategoryService::class.java)
    }

    /**
     * Depends on the provider above, so CategoryService wraps the scoped ICategoryService of the
     * same component.
     */
    @CategoryScope
    @Provides
    fun providesCategoryService(iCategoryService: ICategoryService): CategoryService {
        return CategoryService(iCategoryService)
    }
}
