/*
 * Builds search presenters from a pharmacy service and a context, each taken from its own
 * Provider. A component calls create once to store the two providers, then calls get whenever it
 * needs a presenter. get queries both providers again on every call and keeps nothing, so any
 * sharing of presenters comes from a caching wrapper around this factory.
 */
package am.armboldmind.fastmed.presenter.searchactivity;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentPresenter_Factory implements Factory<SearchFragmentPresenter> {
  private final Provider<PharmacyService> mPharmacyServiceProvider;

  private final Provider<Context> mContextProvider;

  public SearchFragmentPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider, Provider<Context> mContextProvider) {
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SearchFragmentPresenter get() {
    // Argument order must match the presenter's constructor: service first, then context.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static SearchFragmentPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider, Provider<Context> mContextProvider) {
    return new SearchFragmentPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static SearchFragmentPresenter newInstance(
      PharmacyService mPharmacyService, Context mContext) {
    return new SearchFragmentPresenter(mPharmacyService, mContext);
  }
}
