/*
 * Typed view holder for the fragment_settings layout: three text rows, a notifications row
 * container and an included toolbar, plus a bindable fragment variable. The static inflate and
 * bind factories pass R.layout.fragment_settings to the data-binding runtime, which builds the
 * concrete subclass. setFragment is abstract, and the subclass stores the value in mFragment and
 * schedules a rebind. getFragment returns whatever was stored last, or null if setFragment has
 * never been called.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentSettingsLanguages;

  @NonNull
  public final TextView fragmentSettingsNotifications;

  @NonNull
  public final LinearLayout fragmentSettingsNotificationsLayout;

  @NonNull
  public final TextView fragmentSettingsPinCode;

  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  @Bindable
  protected BaseFragment mFragment;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentSettingsLanguages, TextView fragmentSettingsNotifications,
      LinearLayout fragmentSettingsNotificationsLayout, TextView fragmentSettingsPinCode,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSettingsLanguages = fragmentSettingsLanguages;
    this.fragmentSettingsNotifications = fragmentSettingsNotifications;
    this.fragmentSettingsNotificationsLayout = fragmentSettingsNotificationsLayout;
    this.fragmentSettingsPinCode = fragmentSettingsPinCode;
    this.layoutToolbar = layoutToolbar;
    // Makes the toolbar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.layoutToolbar);
  }

  /**
   * An implementation must store the value and mark it dirty, otherwise the next bind pass will
   * not deliver it to the toolbar.
   */
  public abstract void setFragment(@Nullable BaseFragment fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @SuppressWarnings("deprecation")
@NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
@NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false means the root gets no layout params from any container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_settings, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the class matching the layout id, which is why the downcast is valid for
    // fragment_settings views.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
