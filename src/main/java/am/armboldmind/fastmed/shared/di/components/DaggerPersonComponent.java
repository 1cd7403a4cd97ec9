/*
 * Builds a dependency graph that creates presenters and stores them into activities and fragments,
 * drawing on three modules for networking, app context and person services. The Builder collects
 * the modules, makes a default PersonModule and NetModule when none is given, and requires an
 * AppModule. The private constructor then runs initialize once to link the providers. All eight
 * providers are wrapped in DoubleCheck, so each dependency is created at most once per component
 * instance and then shared. Each inject call builds a fresh presenter from these shared providers
 * and writes it into the target through that class's members injector, while the four accessor
 * methods return the shared instances directly.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.presenter.homeactivity.HomePresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.HomeFragmentPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.OrderHistoryPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.PickUpPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.moreFragment.MoreFragmentPresenter;
import am.armboldmind.fastmed.presenter.orderHistoryDetailsActivity.OrderHistoryDetailsActivityPresenter;
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileAddressFragmentPresenter;
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileDateOfBirthFragmentPresenter;
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileFragmentPresenter;
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfilePasswordFragmentPresenter;
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfilePhoneFragmentPresenter;
import am.armboldmind.fastmed.presenter.profileactivity.fragments.ProfileUserNameFragmentPresenter;
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsLanguageFragmentPresenter;
import am.armboldmind.fastmed.presenter.settingsactivity.languageActivity.LanguagesActivityPresenter;
import am.armboldmind.fastmed.shared.data.api.IPersonService;
import am.armboldmind.fastmed.shared.data.services.PersonService;
import am.armboldmind.fastmed.shared.di.modules.AppModule;
import am.armboldmind.fastmed.shared.di.modules.AppModule_ProvideContextFactory;
import am.armboldmind.fastmed.shared.di.modules.AppModule_ProvidesApplicationFactory;
import am.armboldmind.fastmed.shared.di.modules.AppModule_ProvidesSharedPreferencesHelperFactory;
import am.armboldmind.fastmed.shared.di.modules.NetModule;
import am.armboldmind.fastmed.shared.di.modules.NetModule_ProvideOkHttpCacheFactory;
import am.armboldmind.fastmed.shared.di.modules.NetModule_ProvideOkHttpClientFactory;
import am.armboldmind.fastmed.shared.di.modules.NetModule_ProvideRetrofitFactory;
import am.armboldmind.fastmed.shared.di.modules.PersonModule;
import am.armboldmind.fastmed.shared.di.modules.PersonModule_ProvidesIProfilePageServiceFactory;
import am.armboldmind.fastmed.shared.di.modules.PersonModule_ProvidesProfilePageServiceFactory;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity;
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.MoreFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.MoreFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment.PickUpFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment.PickUpFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.languageActivity.LanguageActivity;
import am.armboldmind.fastmed.view.activity.languageActivity.LanguageActivity_MembersInjector;
import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivity;
import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivity_MembersInjector;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileAddressFragment;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileAddressFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileDateOfBirthFragment;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileDateOfBirthFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileFragment;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePasswordFragment;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePasswordFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePhoneFragment;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePhoneFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileUserNameFragment;
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileUserNameFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsLanguagesFragment;
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsLanguagesFragment_MembersInjector;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPersonComponent implements PersonComponent {
  /**
   * Assigned inline while the Retrofit provider is built in initialize. It also feeds that
   * provider, so okHttpClient() and Retrofit share one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Used only as an input to the client provider; nothing reads it outside initialize.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Feeds both the cache and the client factories. Because it is memoized, both receive the same
   * Application object.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Must be assigned before the IPersonService provider is built in initialize, because that
   * factory captures this field's value when it is created.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Built from the context provider and passed only to the presenters that take three arguments.
   */
  private Provider<SharedPreferencesHelper> providesSharedPreferencesHelperProvider;

  /**
   * Assigned inline while the preferences helper provider is built. Every presenter factory method
   * reads it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Wraps the IPersonService provider. Each presenter receives this concrete service, not the
   * interface.
   */
  private Provider<PersonService> providesProfilePageServiceProvider;

  /**
   * Consumed only to build the PersonService provider; no accessor or presenter reads it directly.
   */
  private Provider<IPersonService> providesIProfilePageServiceProvider;

  /**
   * Reached only through Builder.build, which makes sure all three module arguments are non-null
   * before this runs.
   */
  private DaggerPersonComponent(PersonModule personModuleParam, AppModule appModuleParam, NetModule netModuleParam) {
    initialize(personModuleParam, appModuleParam, netModuleParam);

  }

  /**
   * The only way to obtain a component, since both constructors are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call, but its three arguments come from memoized providers.
   * For example, two HomeActivity injections get two distinct presenters that share one service,
   * one context and one helper.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get(), providesSharedPreferencesHelperProvider.get());
  }

  /**
   * Takes only the service and context, unlike the three-argument presenters that also get the
   * preferences helper.
   */
  private ProfilePasswordFragmentPresenter getProfilePasswordFragmentPresenter() {
    return new ProfilePasswordFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private ProfileAddressFragmentPresenter getProfileAddressFragmentPresenter() {
    return new ProfileAddressFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private ProfileDateOfBirthFragmentPresenter getProfileDateOfBirthFragmentPresenter() {
    return new ProfileDateOfBirthFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private ProfilePhoneFragmentPresenter getProfilePhoneFragmentPresenter() {
    return new ProfilePhoneFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  /**
   * One of the presenters that also receives the preferences helper, like the home, pick-up, more
   * and profile presenters.
   */
  private OrderHistoryPresenter getOrderHistoryPresenter() {
    return new OrderHistoryPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get(), providesSharedPreferencesHelperProvider.get());
  }

  private ProfileUserNameFragmentPresenter getProfileUserNameFragmentPresenter() {
    return new ProfileUserNameFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private SettingsLanguageFragmentPresenter getSettingsLanguageFragmentPresenter() {
    return new SettingsLanguageFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private HomeFragmentPresenter getHomeFragmentPresenter() {
    return new HomeFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private LanguagesActivityPresenter getLanguagesActivityPresenter() {
    return new LanguagesActivityPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  private PickUpPresenter getPickUpPresenter() {
    return new PickUpPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get(), providesSharedPreferencesHelperProvider.get());
  }

  private OrderHistoryDetailsActivityPresenter getOrderHistoryDetailsActivityPresenter() {
    return new OrderHistoryDetailsActivityPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get());
  }

  /**
   * The argument order differs here: context comes first, then the service, then the helper,
   * matching this presenter's constructor.
   */
  private MoreFragmentPresenter getMoreFragmentPresenter() {
    return new MoreFragmentPresenter(provideContextProvider.get(), providesProfilePageServiceProvider.get(), providesSharedPreferencesHelperProvider.get());
  }

  /**
   * Like the other factory methods, this is called once per injection and never cached.
   */
  private ProfileFragmentPresenter getProfileFragmentPresenter() {
    return new ProfileFragmentPresenter(providesProfilePageServiceProvider.get(), provideContextProvider.get(), providesSharedPreferencesHelperProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PersonModule personModuleParam, final AppModule appModuleParam, final NetModule netModuleParam) {
    // The nested assignments are evaluated innermost first: the application provider, then the
    // cache (netModule, application), then the client (netModule, cache, application), and finally
    // Retrofit (netModule, client). Nothing is created yet; objects are made on the first get().
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam)))), providesApplicationProvider))));
    // The context provider is assigned inline first, and then the preferences helper provider is
    // built around it.
    this.providesSharedPreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesHelperFactory.create(appModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam))));
    // Must follow the Retrofit line: the IPersonService factory receives provideRetrofitProvider,
    // which would still be null if this line came earlier. The PersonService provider is then
    // built from the IPersonService provider.
    this.providesProfilePageServiceProvider = DoubleCheck.provider(PersonModule_ProvidesProfilePageServiceFactory.create(personModuleParam, providesIProfilePageServiceProvider = DoubleCheck.provider(PersonModule_ProvidesIProfilePageServiceFactory.create(personModuleParam, provideRetrofitProvider))));
  }

  @Override
  public Retrofit retrofit() {
    // The first call creates the application, cache, client and Retrofit in that order. Later
    // calls return the same Retrofit instance.
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Returns the same client object that Retrofit was built with, because both read the one
    // memoized provider.
    return provideOkHttpClientProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    // Repeated calls return one helper per component; its context is the same one the presenters
    // receive.
    return providesSharedPreferencesHelperProvider.get();
  }

  @Override
  public Context context() {
    // Returns the shared context that every presenter factory method also passes on.
    return provideContextProvider.get();
  }

  @Override
  public void inject(HomeActivity activity) {
    // Each inject method delegates to a private helper. The helper returns the instance, and the
    // value is discarded here.
    injectHomeActivity(activity);
  }

  @Override
  public void inject(ProfilePasswordFragment fragment) {
    // A new password presenter replaces whatever the fragment's field held before, so injecting
    // the same fragment twice gives it a second presenter.
    injectProfilePasswordFragment(fragment);
  }

  @Override
  public void inject(ProfileAddressFragment fragment) {
    injectProfileAddressFragment(fragment);
  }

  @Override
  public void inject(ProfileDateOfBirthFragment fragment) {
    injectProfileDateOfBirthFragment(fragment);
  }

  @Override
  public void inject(ProfilePhoneFragment fragment) {
    injectProfilePhoneFragment(fragment);
  }

  @Override
  public void inject(OrderHistoryFragment fragment) {
    injectOrderHistoryFragment(fragment);
  }

  @Override
  public void inject(ProfileUserNameFragment fragment) {
    injectProfileUserNameFragment(fragment);
  }

  @Override
  public void inject(SettingsLanguagesFragment fragment) {
    injectSettingsLanguagesFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(LanguageActivity activity) {
    injectLanguageActivity(activity);
  }

  @Override
  public void inject(PickUpFragment fragment) {
    injectPickUpFragment(fragment);
  }

  @Override
  public void inject(OrderHistoryDetailsActivity activity) {
    injectOrderHistoryDetailsActivity(activity);
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The presenter is fully built before the field is written. If any provider throws while
    // building it, the activity's field stays unchanged.
    HomeActivity_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
    return instance;
  }

  private ProfilePasswordFragment injectProfilePasswordFragment(ProfilePasswordFragment instance) {
    ProfilePasswordFragment_MembersInjector.injectMPresenter(instance, getProfilePasswordFragmentPresenter());
    return instance;
  }

  private ProfileAddressFragment injectProfileAddressFragment(ProfileAddressFragment instance) {
    ProfileAddressFragment_MembersInjector.injectMPresenter(instance, getProfileAddressFragmentPresenter());
    return instance;
  }

  private ProfileDateOfBirthFragment injectProfileDateOfBirthFragment(ProfileDateOfBirthFragment instance) {
    ProfileDateOfBirthFragment_MembersInjector.injectMPresenter(instance, getProfileDateOfBirthFragmentPresenter());
    return instance;
  }

  private ProfilePhoneFragment injectProfilePhoneFragment(ProfilePhoneFragment instance) {
    ProfilePhoneFragment_MembersInjector.injectMPresenter(instance, getProfilePhoneFragmentPresenter());
    return instance;
  }

  private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
    // The target field name differs from the common presenter field, so this fragment uses its own
    // injector method.
    OrderHistoryFragment_MembersInjector.injectMOrderHistoryPresenter(instance, getOrderHistoryPresenter());
    return instance;
  }

  private ProfileUserNameFragment injectProfileUserNameFragment(ProfileUserNameFragment instance) {
    ProfileUserNameFragment_MembersInjector.injectMPresenter(instance, getProfileUserNameFragmentPresenter());
    return instance;
  }

  private SettingsLanguagesFragment injectSettingsLanguagesFragment(SettingsLanguagesFragment instance) {
    // The settings fragment receives a SettingsLanguageFragmentPresenter built with only the
    // service and context.
    SettingsLanguagesFragment_MembersInjector.injectMSettingsLanguageFragmentPresenter(instance, getSettingsLanguageFragmentPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMHomeFragmentPresenter(instance, getHomeFragmentPresenter());
    return instance;
  }

  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    // The language activity gets a new presenter on each injection, sharing the same service and
    // context as every other target.
    LanguageActivity_MembersInjector.injectMLanguagesActivityPresenter(instance, getLanguagesActivityPresenter());
    return instance;
  }

  private PickUpFragment injectPickUpFragment(PickUpFragment instance) {
    // The pick-up presenter also receives the preferences helper, which is memoized and shared
    // with the other three-argument presenters.
    PickUpFragment_MembersInjector.injectMPickUpPresenter(instance, getPickUpPresenter());
    return instance;
  }

  private OrderHistoryDetailsActivity injectOrderHistoryDetailsActivity(OrderHistoryDetailsActivity instance) {
    // Uses the two-argument presenter and writes it through the activity's injector.
    OrderHistoryDetailsActivity_MembersInjector.injectMPresenter(instance, getOrderHistoryDetailsActivityPresenter());
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // Built with context first; see the order note on getMoreFragmentPresenter.
    MoreFragment_MembersInjector.injectMPresenter(instance, getMoreFragmentPresenter());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // Last target in the graph. Like the others, it gets a fresh presenter over shared
    // dependencies.
    ProfileFragment_MembersInjector.injectMPresenter(instance, getProfileFragmentPresenter());
    return instance;
  }

  /**
   * Holds the modules until build. Each setter may be called any number of times, and the last
   * value wins.
   */
  public static final class Builder {
    private PersonModule personModule;

    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder personModule(PersonModule personModule) {
      // checkNotNull throws on a null argument, so a null module cannot be stored and then
      // mistaken for "not set" in build.
      this.personModule = Preconditions.checkNotNull(personModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // This is the only module without a default, so callers must reach this setter before build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public PersonComponent build() {
      // Falls back to a no-arg PersonModule when the caller set none.
      if (personModule == null) {
        this.personModule = new PersonModule();
      }
      // Throws if appModule was never set, because no default exists for it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Falls back to a no-arg NetModule when the caller set none.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Each build call creates a new component with its own memoized providers, so calling build
      // twice gives two separate Retrofit clients, contexts and services.
      return new DaggerPersonComponent(personModule, appModule, netModule);
    }
  }
}
