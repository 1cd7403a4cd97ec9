/*
 * Declares the typed data binding for the toolbar layout used in fragments: three child views as
 * final fields plus two bindable variables, a fragment and a title, whose setters the subclass
 * implements. All the static inflate and bind overloads resolve the same layout resource through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component. The getters return the last value set, which is null until a setter runs.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutContainerFromFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView textView4;

  /**
   * Written by the subclass setters and read when bindings execute or when the back image is
   * clicked.
   */
  @Bindable
  protected BaseFragment mFragment;

  @Bindable
  protected String mTitle;

  /**
   * The field count is passed straight through to ViewDataBinding; the implementation passes 0
   * because it observes no fields.
   */
  protected ToolbarLayoutContainerFromFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView18, ConstraintLayout layoutToolbar,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.layoutToolbar = layoutToolbar;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the value and mark it dirty; the views change only when the pending
   * bindings run.
   */
  public abstract void setFragment(@Nullable BaseFragment fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarLayoutContainerFromFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutContainerFromFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutContainerFromFragmentBinding>inflateInternal(inflater, R.layout.toolbar_layout_container_from_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutContainerFromFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutContainerFromFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutContainerFromFragmentBinding>inflateInternal(inflater, R.layout.toolbar_layout_container_from_fragment, null, false, component);
  }

  @NonNull
  public static ToolbarLayoutContainerFromFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutContainerFromFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this toolbar layout, since bind resolves
    // the binding for that layout ID.
    return (ToolbarLayoutContainerFromFragmentBinding)bind(component, view, R.layout.toolbar_layout_container_from_fragment);
  }
}
