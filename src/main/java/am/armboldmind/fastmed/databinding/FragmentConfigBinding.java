/*
 * Declares the data-binding contract for the fragment_config layout. It holds typed references to
 * the layout's views, the included toolbar binding, and two bindable variables: a title string and
 * a BaseFragment. The static inflate and bind overloads hand the layout ID to ViewDataBinding,
 * which creates the concrete binding. The setters for the variables are abstract, and the getters
 * read back the protected fields those setters write.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentConfigBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy fragmentConfigErrorLayout;

  @NonNull
  public final ProgressBar fragmentConfigLoading;

  /**
   * Binding of the included toolbar layout, not a plain view; title and fragment values reach the
   * toolbar through it.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Stored by setTitle in the concrete class and pushed to the toolbar when bindings execute.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected BaseFragment mFragment;

  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentConfigErrorLayout, ProgressBar fragmentConfigLoading,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar, NestedScrollView nestedScrollView,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentConfigErrorLayout = fragmentConfigErrorLayout;
    this.fragmentConfigLoading = fragmentConfigLoading;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one as its containing binding.
    setContainedBinding(this.layoutToolbar);
    this.nestedScrollView = nestedScrollView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot is passed through to the library
   * unchanged.
   */
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding the library associates
    // with it.
    return ViewDataBinding.inflateInternal(inflater, am.armboldmind.fastmed.R.layout.fragment_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, am.armboldmind.fastmed.R.layout.fragment_config, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_config, using the default component.
   */
  public static FragmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfigBinding)bind(component, view, am.armboldmind.fastmed.R.layout.fragment_config);
  }
}
