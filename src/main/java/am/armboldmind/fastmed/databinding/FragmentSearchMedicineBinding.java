/*
 * Holds typed references to the views of the fragment_search_medicine layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_medicine,
 * and the data-binding runtime then builds the concrete subclass. The constructor only stores the
 * views it receives and links the included toolbar binding. The class declares no variables, so
 * nothing has to be set before the first bind pass.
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

@SuppressWarnings("unchecked")
public abstract class FragmentSearchMedicineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearchCoordinatorLayout;

  @NonNull
  public final ViewStubProxy activitySearchMedicineErrorLayout;

  @NonNull
  public final ProgressBar activitySearchMedicineLoading;

  @NonNull
  public final RecyclerView activitySearchMedicineRecyclerView;

  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  protected FragmentSearchMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearchCoordinatorLayout, ViewStubProxy activitySearchMedicineErrorLayout,
      ProgressBar activitySearchMedicineLoading, RecyclerView activitySearchMedicineRecyclerView,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchCoordinatorLayout = activitySearchCoordinatorLayout;
    this.activitySearchMedicineErrorLayout = activitySearchMedicineErrorLayout;
    this.activitySearchMedicineLoading = activitySearchMedicineLoading;
    this.activitySearchMedicineRecyclerView = activitySearchMedicineRecyclerView;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
    // binding and are not scheduled on their own.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, so the result can be
    // returned without a cast.
    return ViewDataBinding.<FragmentSearchMedicineBinding>inflateInternal(inflater, R.layout.fragment_search_medicine, root, attachToRoot, component);
  }

  @SuppressWarnings("deprecation")
@NonNull
  public static FragmentSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so it goes through the two-argument overload, which passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
@NonNull
  public static FragmentSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root gets no layout params from a container, and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentSearchMedicineBinding>inflateInternal(inflater, R.layout.fragment_search_medicine, null, false, component);
  }

  public static FragmentSearchMedicineBinding bind(@NonNull View view) {
    // Same default-component rule as inflate; the view must come from fragment_search_medicine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_search_medicine, because that
    // layout id decides the class that bind builds.
    return (FragmentSearchMedicineBinding)bind(component, view, R.layout.fragment_search_medicine);
  }
}
