/*
 * Abstract binding for the notifications layout. The subclass constructor hands in every view and
 * the toolbar binding once, and they stay in final fields. The bindable fragment value lives in
 * mFragment; the subclass's setFragment writes it and getFragment reads it. The static inflate and
 * bind methods pick the layout resource and a binding component and leave creation to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for R.layout.fragment_notifications: a list, a loading bar, an empty-state layout, an
 * error stub and an included toolbar, plus one bindable fragment variable.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * A proxy around a ViewStub. No view or binding exists behind it until the stub inflates.
   */
  @NonNull
  public final ViewStubProxy fragmentNotificationsErrorLayout;

  @NonNull
  public final ProgressBar fragmentNotificationsLoading;

  @NonNull
  public final LinearLayout fragmentNotificationsNoNotificationsLayout;

  @NonNull
  public final RecyclerView fragmentNotificationsRecyclerView;

  /**
   * Binding of the included toolbar. The constructor registers it as contained.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  /**
   * Protected so that the subclass can write it; getFragment returns it unchanged.
   */
  @Bindable
  protected BaseFragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already cast by the
   * subclass.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentNotificationsErrorLayout, ProgressBar fragmentNotificationsLoading,
      LinearLayout fragmentNotificationsNoNotificationsLayout,
      RecyclerView fragmentNotificationsRecyclerView,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNotificationsErrorLayout = fragmentNotificationsErrorLayout;
    this.fragmentNotificationsLoading = fragmentNotificationsLoading;
    this.fragmentNotificationsNoNotificationsLayout = fragmentNotificationsNoNotificationsLayout;
    this.fragmentNotificationsRecyclerView = fragmentNotificationsRecyclerView;
    this.layoutToolbar = layoutToolbar;
    // Routes the toolbar binding's rebind requests through this binding.
    setContainedBinding(this.layoutToolbar);
  }

  /**
   * Storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root is used only for layout
   * params.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a parent.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; component may be null.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
