/*
 * Supplies NotesPresenter objects, taking the context first and the pharmacy service second to
 * match the presenter constructor. get resolves both stored providers on every call and hands them
 * to newInstance, which performs the construction. create builds the factory without touching
 * either provider.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PharmacyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PharmacyService> mPharmacyServiceProvider;

  public NotesPresenter_Factory(Provider<Context> mContextProvider,
      Provider<PharmacyService> mPharmacyServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mPharmacyServiceProvider = mPharmacyServiceProvider;
  }

  @Override
  public NotesPresenter get() {
    // The context is resolved before the pharmacy service because Java evaluates arguments left to
    // right.
    return newInstance(mContextProvider.get(), mPharmacyServiceProvider.get());
  }

  public static NotesPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<PharmacyService> mPharmacyServiceProvider) {
    return new NotesPresenter_Factory(mContextProvider, mPharmacyServiceProvider);
  }

  public static NotesPresenter newInstance(Context mContext, PharmacyService mPharmacyService) {
    return new NotesPresenter(mContext, mPharmacyService);
  }
}
