/*
 * Yields an ICategoryService by passing a Retrofit from its provider to
 * CategoryModule.providesICategoryService and rejecting a null result.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.data.api.ICategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoryModule_ProvidesICategoryServiceFactory implements Factory<ICategoryService> {
  private final CategoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CategoryModule_ProvidesICategoryServiceFactory(CategoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICategoryService get() {
    // A Retrofit is requested and the module method is called on every get(). Whether the same
    // Retrofit comes back each time depends on the provider, not on this class.
    return providesICategoryService(module, retrofitProvider.get());
  }

  public static CategoryModule_ProvidesICategoryServiceFactory create(CategoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CategoryModule_ProvidesICategoryServiceFactory(module, retrofitProvider);
  }

  /**
   * This method is static, so a caller that holds a CategoryModule and a Retrofit can skip
   * building a factory. It applies the same null check as get().
   */
  public static ICategoryService providesICategoryService(CategoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesICategoryService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
