/*
 * Produces a CategoryService by feeding an ICategoryService from its provider to
 * CategoryModule.providesCategoryService. CategoryModule_ProvidesICategoryServiceFactory makes
 * that ICategoryService type from a Retrofit, so the two factories form a chain.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.ICategoryService;
import am.armboldmind.fastmed.shared.data.services.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvidesCategoryServiceFactory implements Factory<CategoryService> {
  private final CategoryModule module;

  private final Provider<ICategoryService> iCategoryServiceProvider;

  public CategoryModule_ProvidesCategoryServiceFactory(CategoryModule module,
      Provider<ICategoryService> iCategoryServiceProvider) {
    this.module = module;
    this.iCategoryServiceProvider = iCategoryServiceProvider;
  }

  @Override
  public CategoryService get() {
    return providesCategoryService(module, iCategoryServiceProvider.get());
  }

  public static CategoryModule_ProvidesCategoryServiceFactory create(CategoryModule module,
      Provider<ICategoryService> iCategoryServiceProvider) {
    // Equivalent to calling the constructor. The module and provider are stored as given, with no
    // null check here, so a null argument only surfaces when get() runs.
    return new CategoryModule_ProvidesCategoryServiceFactory(module, iCategoryServiceProvider);
  }

  public static CategoryService providesCategoryService(CategoryModule instance,
      ICategoryService iCategoryService) {
    return Preconditions.checkNotNull(
        instance.providesCategoryService(iCategoryService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
