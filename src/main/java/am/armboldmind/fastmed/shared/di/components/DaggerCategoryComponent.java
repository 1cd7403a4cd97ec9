/*
 * Builds the medicine-search object graph: a category API interface that the module provides from
 * Retrofit, a category service on it, and one presenter injected into SearchMedicineFragment.
 * Builder takes an optional CategoryModule and a required NetComponent, and initialize then wires
 * the providers in dependency order. Retrofit and the context come from NetComponent through the
 * nested adapters. The API, service and presenter are each cached by DoubleCheck, so every
 * fragment injected by the same component shares one presenter.
 */
package am.armboldmind.fastmed.shared.di.components;

import am.armboldmind.fastmed.presenter.searchmedicineactivity.SearchMedicineFragmentPresenter;
import am.armboldmind.fastmed.presenter.searchmedicineactivity.SearchMedicineFragmentPresenter_Factory;
import am.armboldmind.fastmed.shared.data.api.ICategoryService;
import am.armboldmind.fastmed.shared.data.services.CategoryService;
import am.armboldmind.fastmed.shared.di.modules.CategoryModule;
import am.armboldmind.fastmed.shared.di.modules.CategoryModule_ProvidesCategoryServiceFactory;
import am.armboldmind.fastmed.shared.di.modules.CategoryModule_ProvidesICategoryServiceFactory;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragment;
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragment_MembersInjector;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCategoryComponent implements CategoryComponent {
  /**
   * Assigned once in initialize; no other method writes them.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<ICategoryService> providesICategoryServiceProvider;

  private Provider<CategoryService> providesCategoryServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<SearchMedicineFragmentPresenter> searchMedicineFragmentPresenterProvider;

  private DaggerCategoryComponent(
      CategoryModule categoryModuleParam, NetComponent netComponentParam) {
    initialize(categoryModuleParam, netComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CategoryModule categoryModuleParam, final NetComponent netComponentParam) {
    // Each assignment must come before its use as an argument below, because create keeps the
    // reference it is given. Swapping two such lines would wire in null.
    this.retrofitProvider = new RetrofitProvider(netComponentParam);
    this.providesICategoryServiceProvider =
        DoubleCheck.provider(
            CategoryModule_ProvidesICategoryServiceFactory.create(
                categoryModuleParam, retrofitProvider));
    // Nothing is built yet: the service and the API interface beneath it are made on the first
    // fragment injection, then reused.
    this.providesCategoryServiceProvider =
        DoubleCheck.provider(
            CategoryModule_ProvidesCategoryServiceFactory.create(
                categoryModuleParam, providesICategoryServiceProvider));
    this.contextProvider = new ContextProvider(netComponentParam);
    // The presenter takes only the service and the context; no shared-preferences helper is drawn
    // from NetComponent in this graph.
    this.searchMedicineFragmentPresenterProvider =
        DoubleCheck.provider(
            SearchMedicineFragmentPresenter_Factory.create(
                providesCategoryServiceProvider, contextProvider));
  }

  @Override
  public void inject(SearchMedicineFragment fragment) {
    injectSearchMedicineFragment(fragment);
  }

  private SearchMedicineFragment injectSearchMedicineFragment(SearchMedicineFragment instance) {
    // Trace of the first call: the presenter factory resolves the service, the service resolves
    // the API interface, and that asks NetComponent for Retrofit. Later calls return the cached
    // presenter.
    SearchMedicineFragment_MembersInjector.injectMSearchMedicineFragmentPresenter(
        instance, searchMedicineFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CategoryModule categoryModule;

    private NetComponent netComponent;

    private Builder() {}

    public CategoryComponent build() {
      // Falls back to a new CategoryModule when none was given. NetComponent has no default, and
      // build throws IllegalStateException if it is missing.
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerCategoryComponent(categoryModule, netComponent);
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      // A null module is rejected here with NullPointerException.
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }

  /**
   * Asks NetComponent on every get; only the DoubleCheck around the API provider keeps this to one
   * call per component.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    RetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Not cached itself; it is queried once per presenter creation, which the DoubleCheck above
   * limits to once per component.
   */
  private static class ContextProvider implements Provider<Context> {
    private final NetComponent netComponent;

    ContextProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          netComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
