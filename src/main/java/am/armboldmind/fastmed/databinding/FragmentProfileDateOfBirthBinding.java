/*
 * Declares the binding type for the fragment_profile_date_of_birth layout, whose only public
 * member is the included toolbar binding. The static inflate and bind overloads come in pairs:
 * each non-deprecated one passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart inflates or binds R.layout.fragment_profile_date_of_birth through
 * ViewDataBinding and returns the result as this type, which the subclass implements.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_profile_date_of_birth. It has no variables; the fragment sets the toolbar's fragment
 * itself, and the title is fixed in the layout.
 */
public abstract class FragmentProfileDateOfBirthBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the toolbar views directly; the subclass also invalidates and
   * rebinds it together with this binding.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  protected FragmentProfileDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // handled here.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_profile_date_of_birth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached; the caller attaches the root later.
    return ViewDataBinding.<FragmentProfileDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_profile_date_of_birth, null, false, component);
  }

  public static FragmentProfileDateOfBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDateOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout, since the returned binding is cast to
    // this type.
    return (FragmentProfileDateOfBirthBinding)bind(component, view, R.layout.fragment_profile_date_of_birth);
  }
}
