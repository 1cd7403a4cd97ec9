/*
 * Builds presenters for the medicine search screen from a category service and a context. create
 * stores the two providers, and get pulls a value from each and hands them to newInstance, which
 * calls the constructor directly. DaggerCategoryComponent wraps this factory in DoubleCheck, so
 * there get runs at most once per component.
 */
package am.armboldmind.fastmed.presenter.searchmedicineactivity;

import am.armboldmind.fastmed.shared.data.services.CategoryService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMedicineFragmentPresenter_Factory
    implements Factory<SearchMedicineFragmentPresenter> {
  private final Provider<CategoryService> mCategoryServiceProvider;

  private final Provider<Context> mContextProvider;

  public SearchMedicineFragmentPresenter_Factory(
      Provider<CategoryService> mCategoryServiceProvider, Provider<Context> mContextProvider) {
    this.mCategoryServiceProvider = mCategoryServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SearchMedicineFragmentPresenter get() {
    // Both providers are queried on every call, so whether the service and context are shared
    // depends on those providers, not on this factory.
    return newInstance(mCategoryServiceProvider.get(), mContextProvider.get());
  }

  public static SearchMedicineFragmentPresenter_Factory create(
      Provider<CategoryService> mCategoryServiceProvider, Provider<Context> mContextProvider) {
    return new SearchMedicineFragmentPresenter_Factory(mCategoryServiceProvider, mContextProvider);
  }

  public static SearchMedicineFragmentPresenter newInstance(
      CategoryService mCategoryService, Context mContext) {
    return new SearchMedicineFragmentPresenter(mCategoryService, mContext);
  }
}
