/*
 * Builds the networking graph and app-wide helpers. The Builder collects a required AppModule and
 * an optional NetModule, then the private constructor runs initialize once. That step wires two
 * chains of providers: Application to Cache to OkHttpClient to Retrofit, and Context to
 * SharedPreferencesHelper. Every provider is wrapped in DoubleCheck, so each object is created
 * lazily on its first request and then reused for the life of this component.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.shared.di.modules.AppModule;
import am.armboldmind.fastmed.shared.di.modules.AppModule_ProvideContextFactory;
import am.armboldmind.fastmed.shared.di.modules.AppModule_ProvidesApplicationFactory;
import am.armboldmind.fastmed.shared.di.modules.AppModule_ProvidesSharedPreferencesHelperFactory;
import am.armboldmind.fastmed.shared.di.modules.NetModule;
import am.armboldmind.fastmed.shared.di.modules.NetModule_ProvideOkHttpCacheFactory;
import am.armboldmind.fastmed.shared.di.modules.NetModule_ProvideOkHttpClientFactory;
import am.armboldmind.fastmed.shared.di.modules.NetModule_ProvideRetrofitFactory;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Application> providesApplicationProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesHelper> providesSharedPreferencesHelperProvider;

  /**
   * Private, so the only way in is Builder.build, which has already made sure both modules are
   * non-null.
   */
  private DaggerNetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory below captures the current value of the provider fields passed
    // to it, so a field read before it is assigned would hand a null provider to the factory.
    this.providesApplicationProvider =
        DoubleCheck.provider(
            AppModule_ProvidesApplicationFactory.create(builder.appModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCacheFactory.create(
                builder.netModule, providesApplicationProvider));

    // The client takes both the cache provider and the Application provider, so both paths resolve
    // to the same cached Application instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                builder.netModule, provideOkHttpCacheProvider, providesApplicationProvider));

    // Retrofit is built over the single cached client, so retrofit() and okHttpClient() expose the
    // same OkHttpClient.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideOkHttpClientProvider));

    // This chain does not depend on the network chain, so requesting a Context or
    // SharedPreferencesHelper never builds Cache, OkHttpClient or Retrofit.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule));

    this.providesSharedPreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesHelperFactory.create(
                builder.appModule, provideContextProvider));
  }

  @Override
  public Retrofit retrofit() {
    // The first call builds, in turn, Application, Cache, OkHttpClient and then Retrofit; later
    // calls return the cached Retrofit.
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    return providesSharedPreferencesHelperProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException here, so a null module fails at the setter rather
      // than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // appModule has no default: if it was never set, this throws IllegalStateException.
      // netModule falls back to a no-argument instance.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(this);
    }
  }
}
