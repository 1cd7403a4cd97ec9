/*
 * Produces MedicineByCategoryPresenter instances for injection. The factory holds a
 * PharmacyService provider and a Context provider, and on every get it pulls one value from each
 * and hands them to the presenter's two-argument constructor.
 */
package am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineByCategoryPresenter_Factory implements Factory<MedicineByCategoryPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  /**
   * Stores the providers without calling them, so any failure in resolving a dependency shows up
   * only when get runs.
   */
  public MedicineByCategoryPresenter_Factory(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public MedicineByCategoryPresenter get() {
    // Always builds a new presenter; whether the service or context objects are shared between
    // presenters depends on what the providers themselves return.
    return newInstance(mPharmacyServiceProvider.get(), mContextProvider.get());
  }

  public static MedicineByCategoryPresenter_Factory create(
      Provider<PharmacyService> mPharmacyServiceProvider,
      Provider<Context> mContextProvider) {
    return new MedicineByCategoryPresenter_Factory(mPharmacyServiceProvider, mContextProvider);
  }

  public static MedicineByCategoryPresenter newInstance(PharmacyService mPharmacyService,
      Context mContext) {
    return new MedicineByCategoryPresenter(mPharmacyService, mContext);
  }
}
