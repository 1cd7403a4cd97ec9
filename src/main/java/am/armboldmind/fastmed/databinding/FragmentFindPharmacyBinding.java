/*
 * Abstract binding for the find-pharmacy layout. It holds the error stub proxy, a container, a
 * progress bar, a pager, a tab bar and the included toolbar binding as final fields, set once in
 * the constructor. It also keeps the bindable fragment value, which subclasses update through the
 * abstract setFragment and callers read back with getFragment. The static factories either inflate
 * the layout resource or bind a view that is already inflated, using the default binding component
 * when none is given.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_find_pharmacy layout. It holds one bindable variable, fragment, which
 * the subclass forwards to the included toolbar.
 */
public abstract class FragmentFindPharmacyBinding extends ViewDataBinding {
  /**
   * A lazily inflated stub. Its binding is null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy activityFindPharmacyErrorLayout;

  @NonNull
  public final RelativeLayout activityFindPharmacyLayout;

  @NonNull
  public final ProgressBar activityFindPharmacyLoading;

  @NonNull
  public final ViewPager activityFindPharmacyPager;

  @NonNull
  public final TabLayout activityFindPharmacyTabLayout;

  /**
   * Binding of the included toolbar, named include. The constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding include;

  /**
   * Written only through setFragment. Setting the field directly notifies nothing.
   */
  @Bindable
  protected BaseFragment mFragment;

  /**
   * The views arrive in the same order as the fields. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentFindPharmacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy activityFindPharmacyErrorLayout,
      RelativeLayout activityFindPharmacyLayout, ProgressBar activityFindPharmacyLoading,
      ViewPager activityFindPharmacyPager, TabLayout activityFindPharmacyTabLayout,
      ToolbarLayoutContainerFromFragmentBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFindPharmacyErrorLayout = activityFindPharmacyErrorLayout;
    this.activityFindPharmacyLayout = activityFindPharmacyLayout;
    this.activityFindPharmacyLoading = activityFindPharmacyLoading;
    this.activityFindPharmacyPager = activityFindPharmacyPager;
    this.activityFindPharmacyTabLayout = activityFindPharmacyTabLayout;
    this.include = include;
    // From here on, rebind requests from the toolbar binding are routed through this binding.
    setContainedBinding(this.include);
  }

  /**
   * Storing the value is left to the subclass. getFragment only returns whatever was last stored
   * in mFragment.
   */
  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentFindPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPharmacyBinding>inflateInternal(inflater, R.layout.fragment_find_pharmacy, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentFindPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPharmacyBinding>inflateInternal(inflater, R.layout.fragment_find_pharmacy, null, false, component);
  }

  /**
   * Uses the default component. The view is expected to have been inflated from
   * fragment_find_pharmacy.
   */
  public static FragmentFindPharmacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as given, and null is allowed.
   */
  @Deprecated
  public static FragmentFindPharmacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindPharmacyBinding)bind(component, view, R.layout.fragment_find_pharmacy);
  }
}
