/*
 * Supplies a SharedPreferencesHelper to the dependency graph by handing a Context from its
 * provider to AppModule.providesSharedPreferencesHelper. Both get() and the static
 * providesSharedPreferencesHelper go through the same null check, so either path fails the same
 * way if the module returns null.
 */
package am.armboldmind.fastmed.shared.di.modules;

import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferencesHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Each call fetches a Context from the provider and calls the module again, and nothing is
    // cached in this class.
    return providesSharedPreferencesHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferencesHelperFactory(module, contextProvider);
  }

  public static SharedPreferencesHelper providesSharedPreferencesHelper(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferencesHelper(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
