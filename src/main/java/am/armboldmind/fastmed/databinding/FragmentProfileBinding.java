/*
 * Declares the binding type for the fragment_profile layout. It holds the included toolbar binding
 * and a nullable isLoading value that a subclass applies to the views, and it provides the static
 * inflate and bind entry points. The non-deprecated overloads supply the default component and
 * delegate to the deprecated ones, which inflate or bind R.layout.fragment_profile through
 * ViewDataBinding and cast the result to this type.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_profile. Its one variable, isLoading, shows the progress bar. The
 * fragment sets the toolbar's fragment itself; the title is fixed in the layout.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  /**
   * Written only by a subclass's setIsLoading, so it reads as null until that setter has run.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Marks this binding as the container of the toolbar binding, so a rebind the toolbar requests
    // is handled by this binding.
    setContainedBinding(this.layoutToolbar);
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller adds the root to a hierarchy.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_profile; the cast applies to whatever binding
    // ViewDataBinding returns for it.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
