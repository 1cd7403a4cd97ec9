/*
 * Builds and holds the object graph that supplies presenters to the pharmacy, prescription, cart,
 * search and "more" screens. The Builder collects a PharmacyModule, creating a default one if none
 * is given, and a required NetComponent, then the constructor runs initialize. initialize chains
 * providers in this order: Retrofit from the NetComponent, then IPharmacyService from the module,
 * then PharmacyService, then one presenter per screen built from that service, the Context and
 * sometimes a SharedPreferencesHelper. Each inject overload looks up its presenter and stores it
 * on the fragment through that fragment's MembersInjector.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.presenter.findpharmacyactivity.FindPharmacyFragmentPresenter;
import am.armboldmind.fastmed.presenter.findpharmacyactivity.FindPharmacyFragmentPresenter_Factory;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.AskQuestionPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.AskQuestionPresenter_Factory;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.ConfigPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.ConfigPresenter_Factory;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.FavoritesPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.FavoritesPresenter_Factory;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotesPresenter;
import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotesPresenter_Factory;
import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsMainPresenter;
import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsMainPresenter_Factory;
import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsPresenter;
import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsPresenter_Factory;
import am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity.MedicineByCategoryPresenter;
import am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity.MedicineByCategoryPresenter_Factory;
import am.armboldmind.fastmed.presenter.prescriptionactivity.PrescriptionFragmentPresenter;
import am.armboldmind.fastmed.presenter.prescriptionactivity.PrescriptionFragmentPresenter_Factory;
import am.armboldmind.fastmed.presenter.prescriptiondetailsactivity.PrescriptionDetailsActivityPresenter;
import am.armboldmind.fastmed.presenter.prescriptiondetailsactivity.PrescriptionDetailsActivityPresenter_Factory;
import am.armboldmind.fastmed.presenter.searchactivity.SearchFragmentPresenter;
import am.armboldmind.fastmed.presenter.searchactivity.SearchFragmentPresenter_Factory;
import am.armboldmind.fastmed.presenter.shoppingcartactivity.ShoppingCartPresenter;
import am.armboldmind.fastmed.presenter.shoppingcartactivity.ShoppingCartPresenter_Factory;
import am.armboldmind.fastmed.shared.data.api.IPharmacyService;
import am.armboldmind.fastmed.shared.data.services.PharmacyService;
import am.armboldmind.fastmed.shared.di.modules.PharmacyModule;
import am.armboldmind.fastmed.shared.di.modules.PharmacyModule_ProvidesIPharmacyServiceFactory;
import am.armboldmind.fastmed.shared.di.modules.PharmacyModule_ProvidesPharmacyServiceFactory;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment;
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment.ShoppingCartFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment.ShoppingCartFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.ConfigFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.ConfigFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment_MembersInjector;
import am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment.PrescriptionDetailsFragment;
import am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment.PrescriptionDetailsFragment_MembersInjector;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One instance owns one graph, so each presenter and service wrapped in DoubleCheck is a single
 * instance for the life of the component object, shared by every fragment injected through it.
 */
public final class DaggerPharmacyComponent implements PharmacyComponent {
  /**
   * Not memoized: each get() asks the NetComponent again, so caching of the Retrofit instance
   * depends on the NetComponent, not on this class.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Wrapped in DoubleCheck, so the module's factory runs at most once per component, on the first
   * get(), and later calls return that same service.
   */
  private Provider<IPharmacyService> providesIPharmacyServiceProvider;

  /**
   * Built from the memoized IPharmacyService provider, so this service and every presenter that
   * uses it share one IPharmacyService.
   */
  private Provider<PharmacyService> providesPharmacyServiceProvider;

  /**
   * Like retrofitProvider, this reads from the NetComponent on every get() and is not cached here.
   */
  private Provider<Context> contextProvider;

  /**
   * Each presenter provider below is memoized, so a fragment injected a second time, for example
   * after being recreated, receives the same presenter object as the first time.
   */
  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private Provider<ProductDetailsMainPresenter> productDetailsMainPresenterProvider;

  private Provider<MedicineByCategoryPresenter> medicineByCategoryPresenterProvider;

  private Provider<FindPharmacyFragmentPresenter> findPharmacyFragmentPresenterProvider;

  private Provider<PrescriptionFragmentPresenter> prescriptionFragmentPresenterProvider;

  private Provider<PrescriptionDetailsActivityPresenter>
      prescriptionDetailsActivityPresenterProvider;

  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  private Provider<SearchFragmentPresenter> searchFragmentPresenterProvider;

  /**
   * Used only by the favorites and ask-question presenters; not cached here.
   */
  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<FavoritesPresenter> favoritesPresenterProvider;

  private Provider<NotesPresenter> notesPresenterProvider;

  private Provider<AskQuestionPresenter> askQuestionPresenterProvider;

  private Provider<ConfigPresenter> configPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which guarantees both arguments are
   * non-null; all providers are in place before any inject call can run.
   */
  private DaggerPharmacyComponent(PharmacyModule pharmacyModuleParam, NetComponent netComponent) {

    initialize(pharmacyModuleParam, netComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is passed into later factories as a field value, so
   * moving an assignment below its first use would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PharmacyModule pharmacyModuleParam, final NetComponent netComponent)
      {
    // Must come first because the IPharmacyService factory on the next step takes it as its input.
    this.retrofitProvider =
        new RetrofitProvider(netComponent);
    // DoubleCheck builds lazily: nothing is created here, and the module method runs only when a
    // presenter first needs the service.
    this.providesIPharmacyServiceProvider =
        DoubleCheck.provider(
            PharmacyModule_ProvidesIPharmacyServiceFactory.create(
                pharmacyModuleParam, retrofitProvider));
    // The raw Provider cast produces the unchecked warning suppressed on this method; the
    // resulting provider still yields a PharmacyService.
    this.providesPharmacyServiceProvider =
        DoubleCheck.provider(
            (Provider)
                PharmacyModule_ProvidesPharmacyServiceFactory.create(
                    pharmacyModuleParam, providesIPharmacyServiceProvider));
    // Must be set before the presenter providers below, all of which take it as an argument.
    this.contextProvider =
        new ContextProvider(netComponent);
    // Example of the pattern used for each presenter: the factory gets the shared service and
    // context providers, and DoubleCheck makes the first get() construct the presenter and every
    // later get() return it.
    this.productDetailsPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                ProductDetailsPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    this.productDetailsMainPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                ProductDetailsMainPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    this.medicineByCategoryPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                MedicineByCategoryPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    this.findPharmacyFragmentPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                FindPharmacyFragmentPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    this.prescriptionFragmentPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                PrescriptionFragmentPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    this.prescriptionDetailsActivityPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                PrescriptionDetailsActivityPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    // This factory takes the context provider first and the service second, unlike most presenters
    // here; the argument order must follow each factory's own create signature.
    this.shoppingCartPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                ShoppingCartPresenter_Factory.create(contextProvider, providesPharmacyServiceProvider));
    this.searchFragmentPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                SearchFragmentPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider));
    // Assigned only now because the first users are the favorites and ask-question presenters just
    // below; it must stay above them.
    this.sharedPreferencesHelperProvider =
        new SharedPreferencesHelperProvider(netComponent);
    // Takes three providers; the third is the shared-preferences helper read from the
    // NetComponent.
    this.favoritesPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                FavoritesPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider, sharedPreferencesHelperProvider));
    // Context comes first in this factory's arguments, as for the cart and config presenters.
    this.notesPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                NotesPresenter_Factory.create(contextProvider, providesPharmacyServiceProvider));
    this.askQuestionPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                AskQuestionPresenter_Factory.create(
                    providesPharmacyServiceProvider, contextProvider, sharedPreferencesHelperProvider));
    this.configPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                ConfigPresenter_Factory.create(contextProvider, providesPharmacyServiceProvider));
  }

  /**
   * Each public inject overload only forwards to its private helper; the helper's return value is
   * discarded.
   */
  @Override
  public void inject(MedicineDetailsFragment medicineDetailsFragment) {
    injectMedicineDetailsFragment(medicineDetailsFragment);
  }

  @Override
  public void inject(MedicineDetailsMainFragment medicineDetailsMainFragment) {
    injectMedicineDetailsMainFragment(medicineDetailsMainFragment);
  }

  @Override
  public void inject(MedicineListByCategoryFragment medicineListByCategoryFragment) {
    injectMedicineListByCategoryFragment(medicineListByCategoryFragment);
  }

  @Override
  public void inject(FindPharmacyFragment findPharmacyFragment) {
    injectFindPharmacyFragment(findPharmacyFragment);
  }

  @Override
  public void inject(PrescriptionFragment prescriptionFragment) {
    injectPrescriptionFragment(prescriptionFragment);
  }

  @Override
  public void inject(PrescriptionDetailsFragment prescriptionDetailsFragment) {
    injectPrescriptionDetailsFragment(prescriptionDetailsFragment);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectShoppingCartFragment(shoppingCartFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    injectFavoritesFragment(favoritesFragment);
  }

  @Override
  public void inject(NotesFragment notesFragment) {
    injectNotesFragment(notesFragment);
  }

  @Override
  public void inject(AskQuestionFragment askQuestionFragment) {
    injectAskQuestionFragment(askQuestionFragment);
  }

  @Override
  public void inject(ConfigFragment configFragment) {
    injectConfigFragment(configFragment);
  }

  /**
   * Calling get() here is what triggers creation of the presenter, and of the services behind it,
   * on the first injection of this fragment type.
   */
  private MedicineDetailsFragment injectMedicineDetailsFragment(
      MedicineDetailsFragment instance) {
    MedicineDetailsFragment_MembersInjector.injectMProductDetailsPresenter(
        instance, productDetailsPresenterProvider.get());
    return instance;
  }

  private MedicineDetailsMainFragment injectMedicineDetailsMainFragment(
      MedicineDetailsMainFragment instance) {
    // Uses the main-details presenter, which is a separate instance from the one given to
    // MedicineDetailsFragment even though both share one PharmacyService.
    MedicineDetailsMainFragment_MembersInjector.injectMProductDetailsMainPresenter(
        instance, productDetailsMainPresenterProvider.get());
    return instance;
  }

  private MedicineListByCategoryFragment injectMedicineListByCategoryFragment(
      MedicineListByCategoryFragment instance) {
    MedicineListByCategoryFragment_MembersInjector.injectMMedicineByCategoryPresenter(
        instance, medicineByCategoryPresenterProvider.get());
    return instance;
  }

  private FindPharmacyFragment injectFindPharmacyFragment(FindPharmacyFragment instance) {
    FindPharmacyFragment_MembersInjector.injectMFindPharmacyFragmentPresenter(
        instance, findPharmacyFragmentPresenterProvider.get());
    return instance;
  }

  private PrescriptionFragment injectPrescriptionFragment(
      PrescriptionFragment instance) {
    // The presenter goes into the fragment field that this MembersInjector method targets,
    // whatever its name.
    PrescriptionFragment_MembersInjector.injectMPrescriptionTranscriptFragmentPresenter(
        instance, prescriptionFragmentPresenterProvider.get());
    return instance;
  }

  private PrescriptionDetailsFragment injectPrescriptionDetailsFragment(
      PrescriptionDetailsFragment instance) {
    PrescriptionDetailsFragment_MembersInjector.injectMPrescriptionDetailsActivityPresenter(
        instance, prescriptionDetailsActivityPresenterProvider.get());
    return instance;
  }

  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    ShoppingCartFragment_MembersInjector.injectMShoppingCartPresenter(
        instance, shoppingCartPresenterProvider.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectMSearchFragmentPresenter(
        instance, searchFragmentPresenterProvider.get());
    return instance;
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    // The first call here also pulls a SharedPreferencesHelper from the NetComponent to build the
    // favorites presenter.
    FavoritesFragment_MembersInjector.injectMFavoritesPresenter(
        instance, favoritesPresenterProvider.get());
    return instance;
  }

  private NotesFragment injectNotesFragment(NotesFragment instance) {
    NotesFragment_MembersInjector.injectMNotesPresenter(
        instance, notesPresenterProvider.get());
    return instance;
  }

  private AskQuestionFragment injectAskQuestionFragment(AskQuestionFragment instance) {
    AskQuestionFragment_MembersInjector.injectMAskQuestionPresenter(
        instance, askQuestionPresenterProvider.get());
    return instance;
  }

  private ConfigFragment injectConfigFragment(ConfigFragment instance) {
    // Sets the config fragment's presenter through the injector's generic injectMPresenter method.
    ConfigFragment_MembersInjector.injectMPresenter(
        instance, configPresenterProvider.get());
    return instance;
  }

  /**
   * Fluent builder; setters may be called in any order and more than once, with the last value
   * kept.
   */
  public static final class Builder {
    private PharmacyModule pharmacyModule;

    private NetComponent netComponent;

    private Builder() {}

    public Builder pharmacyModule(PharmacyModule pharmacyModule) {
      // A null argument fails right away with NullPointerException instead of being stored.
      this.pharmacyModule = Preconditions.checkNotNull(pharmacyModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      // Rejects null here; leaving it unset is caught later in build().
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own providers, so presenters are not shared
     * between components built separately.
     */
    public PharmacyComponent build() {
      // The module is optional: when it was never set, a fresh default PharmacyModule is used.
      if (pharmacyModule == null) {
        this.pharmacyModule = new PharmacyModule();
      }
      // The NetComponent is mandatory; if it was never set this throws IllegalStateException
      // naming NetComponent.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerPharmacyComponent(pharmacyModule, netComponent);
    }
  }

  /**
   * Adapts the NetComponent's retrofit() accessor to the Provider interface so factories can
   * depend on it.
   */
  private static class RetrofitProvider
      implements Provider<Retrofit> {
    private final NetComponent netComponent;

    RetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the NetComponent is turned into a NullPointerException carrying this message
      // instead of being passed on to a factory.
      return Preconditions.checkNotNull(
          netComponent.retrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as RetrofitProvider, here for the Context accessor.
   */
  private static class ContextProvider
      implements Provider<Context> {
    private final NetComponent netComponent;

    ContextProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Context get() {
      // A null context fails at the moment a presenter is first built, not when the component is
      // constructed.
      return Preconditions.checkNotNull(
          netComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, reading the SharedPreferencesHelper from the NetComponent.
   */
  private static class SharedPreferencesHelperProvider
      implements Provider<SharedPreferencesHelper> {
    private final NetComponent netComponent;

    SharedPreferencesHelperProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public SharedPreferencesHelper get() {
      // Null is rejected with the same message as the other adapters.
      return Preconditions.checkNotNull(
          netComponent.sharedPreferencesHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
