/*
 * Bridges NetModule.provideRetrofit into Dagger's Factory form. get() first pulls an OkHttpClient
 * from okHttpClientProvider, so the scope of that provider decides whether Retrofit instances
 * share a client. It then passes that client to the module.
 */
package am.armboldmind.fastmed.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies NetModule's Retrofit on the given OkHttpClient; each get() builds a new one.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static entry for callers that already hold a client. A null Retrofit from the module becomes a
   * NullPointerException with the given message.
   */
  public static Retrofit provideRetrofit(NetModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
