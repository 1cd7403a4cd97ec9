/*
 * Creates HomeFragmentPresenter instances from a person service and the Android context. Both
 * dependencies are held as providers and resolved on each get call, after which newInstance
 * invokes the constructor. create only wraps the providers.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments;

import am.armboldmind.fastmed.shared.data.services.PersonService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<Context> mContextProvider;

  public HomeFragmentPresenter_Factory(Provider<PersonService> mPersonServiceProvider,
      Provider<Context> mContextProvider) {
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // A new presenter results every time, since nothing here stores the last one built.
    return newInstance(mPersonServiceProvider.get(), mContextProvider.get());
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<PersonService> mPersonServiceProvider, Provider<Context> mContextProvider) {
    return new HomeFragmentPresenter_Factory(mPersonServiceProvider, mContextProvider);
  }

  public static HomeFragmentPresenter newInstance(PersonService mPersonService, Context mContext) {
    return new HomeFragmentPresenter(mPersonService, mContext);
  }
}
