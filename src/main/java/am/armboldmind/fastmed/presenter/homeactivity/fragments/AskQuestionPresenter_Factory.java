/*
 * Creates AskQuestionPresenter objects for the dependency graph, combining a pharmacy service, the
 * Android context and a shared-preferences helper. Each dependency sits behind its own provider,
 * which is stored at construction and read only inside get, so the factory can exist before those
 * values do. get forwards the three resolved values to the static newInstance, which calls the
 * presenter constructor.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskQuestionPresenter_Factory implements Factory<AskQuestionPresenter> {
  private final Provider<PharmacyService> mPharmacyServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  public AskQuestionPresenter_Factory(Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider, Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public AskQuestionPresenter get() {
    // The argument order mirrors newInstance: service, then context, then preferences helper.
    // Because the three types differ, swapping two providers would not compile.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get(), mSharedProvider.get());
  }

  public static AskQuestionPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    return new AskQuestionPresenter_Factory(mPharmacyServiceProvider, mContextProvider, mSharedProvider);
  }

  public static AskQuestionPresenter newInstance(PharmacyService mPharmacyService, Context mContext,
      SharedPreferencesHelper mShared) {
    return new AskQuestionPresenter(mPharmacyService, mContext, mShared);
  }
}
