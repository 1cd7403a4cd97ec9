/*
 * Builds MoreFragmentPresenter objects through Dagger's Factory interface. The constructor stores
 * three providers, and each get call asks them for a Context, a PersonService and a
 * SharedPreferencesHelper, then passes those to newInstance. No dependency is resolved until get
 * runs.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments.moreFragment;

import am.armboldmind.fastmed.shared.data.services.PersonService;
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFragmentPresenter_Factory implements Factory<MoreFragmentPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<PersonService> mPersonServiceProvider;

  private final Provider<SharedPreferencesHelper> mSharedProvider;

  /**
   * Parameters come in the order context, person service, preferences, which is the reverse of the
   * service-first order in the other factories here. create and newInstance use the same order, so
   * a caller must pass the providers in this order.
   */
  public MoreFragmentPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<PersonService> mPersonServiceProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    this.mContextProvider = mContextProvider;
    this.mPersonServiceProvider = mPersonServiceProvider;
    this.mSharedProvider = mSharedProvider;
  }

  @Override
  public MoreFragmentPresenter get() {
    // Asks all three providers each time and builds with new, so every call returns a separate
    // presenter.
    return newInstance(mContextProvider.get(), mPersonServiceProvider.get(), mSharedProvider.get());
  }

  public static MoreFragmentPresenter_Factory create(
      Provider<Context> mContextProvider,
      Provider<PersonService> mPersonServiceProvider,
      Provider<SharedPreferencesHelper> mSharedProvider) {
    return new MoreFragmentPresenter_Factory(
        mContextProvider, mPersonServiceProvider, mSharedProvider);
  }

  public static MoreFragmentPresenter newInstance(
      Context mContext,
      PersonService mPersonService,
      SharedPreferencesHelper mShared) {
    // The argument order must match the MoreFragmentPresenter constructor, because the arguments
    // are passed straight through.
    return new MoreFragmentPresenter(mContext, mPersonService, mShared);
  }
}
