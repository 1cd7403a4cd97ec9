/*
 * Abstract holder for the favorites layout's views: an error stub wrapped in a ViewStubProxy, a
 * progress bar, an empty-state layout, a list and the toolbar binding. The subclass constructor
 * passes all of them in once, and they stay in final fields. The static inflate and bind methods
 * choose the layout resource and a binding component, then leave it to ViewDataBinding to create
 * the concrete instance. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for R.layout.fragment_favorites. It declares no variables; the fragment is handed to the
 * included toolbar directly.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  /**
   * Wraps a stub. The inflated view and its binding exist only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy fragmentFavoritesErrorLayout;

  @NonNull
  public final ProgressBar fragmentFavoritesLoading;

  @NonNull
  public final LinearLayout fragmentFavoritesNoFavoritesLayout;

  @NonNull
  public final RecyclerView fragmentFavoritesRecyclerView;

  /**
   * Binding of the included toolbar. The constructor registers it as a contained binding.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed on
   * unchanged.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentFavoritesErrorLayout, ProgressBar fragmentFavoritesLoading,
      LinearLayout fragmentFavoritesNoFavoritesLayout, RecyclerView fragmentFavoritesRecyclerView,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFavoritesErrorLayout = fragmentFavoritesErrorLayout;
    this.fragmentFavoritesLoading = fragmentFavoritesLoading;
    this.fragmentFavoritesNoFavoritesLayout = fragmentFavoritesNoFavoritesLayout;
    this.fragmentFavoritesRecyclerView = fragmentFavoritesRecyclerView;
    this.layoutToolbar = layoutToolbar;
    // Makes the toolbar binding route its rebind requests through this binding, so one pass covers
    // both.
    setContainedBinding(this.layoutToolbar);
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params and the view
   * is not added to it.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_favorites. The result is cast to this binding
   * type.
   */
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
