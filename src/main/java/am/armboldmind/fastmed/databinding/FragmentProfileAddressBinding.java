/*
 * Gives typed access to the views of the fragment_profile_address layout: three address inputs, a
 * save button inside a layout with a progress bar, and the included toolbar as a nested binding.
 * No bindable variables are declared here, so callers only read the view fields. The constructor
 * registers the toolbar binding as a child, and the factories inflate or bind through
 * ViewDataBinding.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and assigned once from the constructor arguments.
 */
public abstract class FragmentProfileAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText fragmentProfileAddressAddress;

  @NonNull
  public final EditText fragmentProfileAddressCity;

  @NonNull
  public final EditText fragmentProfileAddressCountry;

  @NonNull
  public final LinearLayout fragmentProfileAddressLayout;

  @NonNull
  public final Button fragmentProfileAddressSave;

  @NonNull
  public final RelativeLayout fragmentProfileAddressSaveLayout;

  @NonNull
  public final ProgressBar fragmentProfileAddressSaveProgressBar;

  /**
   * This holds the included toolbar's own binding object, not a plain view, so its variables are
   * set through that binding.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  /**
   * The view arguments arrive already resolved from the layout. Only the toolbar needs extra
   * wiring after they are stored.
   */
  protected FragmentProfileAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fragmentProfileAddressAddress,
      EditText fragmentProfileAddressCity, EditText fragmentProfileAddressCountry,
      LinearLayout fragmentProfileAddressLayout, Button fragmentProfileAddressSave,
      RelativeLayout fragmentProfileAddressSaveLayout,
      ProgressBar fragmentProfileAddressSaveProgressBar,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProfileAddressAddress = fragmentProfileAddressAddress;
    this.fragmentProfileAddressCity = fragmentProfileAddressCity;
    this.fragmentProfileAddressCountry = fragmentProfileAddressCountry;
    this.fragmentProfileAddressLayout = fragmentProfileAddressLayout;
    this.fragmentProfileAddressSave = fragmentProfileAddressSave;
    this.fragmentProfileAddressSaveLayout = fragmentProfileAddressSaveLayout;
    this.fragmentProfileAddressSaveProgressBar = fragmentProfileAddressSaveProgressBar;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a contained binding, so its pending bindings and lifecycle are
    // handled together with this binding.
    setContainedBinding(this.layoutToolbar);
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_profile_address with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the root receives no parent layout parameters.
   */
  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_address, null, false, component);
  }

  /**
   * Binds an existing hierarchy built from this layout instead of inflating a new one.
   */
  public static FragmentProfileAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to come from the fragment_profile_address layout.
   */
  @Deprecated
  public static FragmentProfileAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileAddressBinding)bind(component, view, R.layout.fragment_profile_address);
  }
}
