/*
 * Supplies an OkHttpClient by handing a Cache and an Application, each taken from its own
 * provider, to NetModule.provideOkHttpClient. Its three fields are set once in the constructor,
 * and no client is kept between calls.
 */
package am.armboldmind.fastmed.shared.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Cache provider is asked before the
    // Application provider. If the Cache provider throws, the Application provider is never
    // called.
    return provideOkHttpClient(module, cacheProvider.get(), applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
