/*
 * Declares the typed view holder for R.layout.fragment_notes. It keeps a progress bar, a recycler
 * view, an empty-state LinearLayout, an error layout behind a view stub, a nested toolbar binding
 * and one bindable BaseFragment. setFragment is left abstract for a concrete subclass. Callers get
 * instances through the inflate and bind factories, which pass the layout id to ViewDataBinding.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.annotation.SuppressLint;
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

@SuppressLint("RestrictedApi")
public abstract class FragmentNotesBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy rather than a view: its inflated view and binding exist only after the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy fragmentNotesErrorLayout;

  @NonNull
  public final ProgressBar fragmentNotesLoading;

  @NonNull
  public final LinearLayout fragmentNotesNoNotesLayout;

  @NonNull
  public final RecyclerView fragmentNotesRecyclerView;

  /**
   * Nested toolbar binding, registered as a contained child in the constructor.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  /**
   * Null until setFragment runs. getFragment returns it as it is.
   */
  @Bindable
  protected BaseFragment mFragment;

  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentNotesErrorLayout, ProgressBar fragmentNotesLoading,
      LinearLayout fragmentNotesNoNotesLayout, RecyclerView fragmentNotesRecyclerView,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNotesErrorLayout = fragmentNotesErrorLayout;
    this.fragmentNotesLoading = fragmentNotesLoading;
    this.fragmentNotesNoNotesLayout = fragmentNotesNoNotesLayout;
    this.fragmentNotesRecyclerView = fragmentNotesRecyclerView;
    this.layoutToolbar = layoutToolbar;
    // Registered right after the field is assigned, so the toolbar binding becomes a child of this
    // parent binding.
    setContainedBinding(this.layoutToolbar);
  }

  /**
   * Abstract: the concrete subclass stores the fragment and arranges the rebind. Null is accepted.
   */
  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_notes under root and attaches it only when attachToRoot is true.
    // root may be null.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to place the returned root view.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_notes.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
