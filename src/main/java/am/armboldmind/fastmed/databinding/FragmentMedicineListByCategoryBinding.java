/*
 * Declares the data-binding contract for the list-by-category screen: typed view references plus
 * two bindable variables, a BaseFragment and a title string. The setters are abstract, so change
 * tracking and view updates belong to the implementing subclass, while the getters just return the
 * stored fields. Each static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_medicine_list_by_category layout id. It passes either
 * DataBindingUtil's default component or, in the deprecated overloads, an explicit one.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMedicineListByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMedicineListByCategoryCoordinatorLayout;

  @NonNull
  public final ImageView imageFilterByName;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Wraps a ViewStub, so the error layout exists only after the stub is inflated; until then the
   * proxy's getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy medicineListByCategoryPageErrorLayout;

  @NonNull
  public final ProgressBar medicineListByCategoryPageLoading;

  @NonNull
  public final RecyclerView medicineListByCategoryPageRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView4;

  /**
   * Protected so the subclass setter can store into it; getFragment reads it back unchanged, and
   * it is null until a fragment is set.
   */
  @Bindable
  protected BaseFragment mFragment;

  /**
   * Written only by the subclass setter; getTitle returns null until a title has been set.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from the root.
   */
  protected FragmentMedicineListByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityMedicineListByCategoryCoordinatorLayout,
      ImageView imageFilterByName, ImageView imageView18,
      ConstraintLayout layoutToolbar, ViewStubProxy medicineListByCategoryPageErrorLayout,
      ProgressBar medicineListByCategoryPageLoading,
      RecyclerView medicineListByCategoryPageRecyclerView,
      RelativeLayout relativeLayout2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMedicineListByCategoryCoordinatorLayout = activityMedicineListByCategoryCoordinatorLayout;
    this.imageFilterByName = imageFilterByName;
    this.imageView18 = imageView18;
    this.layoutToolbar = layoutToolbar;
    this.medicineListByCategoryPageErrorLayout = medicineListByCategoryPageErrorLayout;
    this.medicineListByCategoryPageLoading = medicineListByCategoryPageLoading;
    this.medicineListByCategoryPageRecyclerView = medicineListByCategoryPageRecyclerView;
    this.relativeLayout2 = relativeLayout2;
    this.textView4 = textView4;
  }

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
  public static FragmentMedicineListByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless one has been registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineListByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding in one step; attachToRoot is passed
    // straight through to the inflater.
    return ViewDataBinding.<FragmentMedicineListByCategoryBinding>inflateInternal(inflater, am.armboldmind.fastmed.R.layout.fragment_medicine_list_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicineListByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attaching, so the caller must
    // attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineListByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicineListByCategoryBinding>inflateInternal(inflater, am.armboldmind.fastmed.R.layout.fragment_medicine_list_by_category, null, false, component);
  }

  @NonNull
  public static FragmentMedicineListByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineListByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; it relies on this layout
    // id resolving to an implementation of this class.
    return (FragmentMedicineListByCategoryBinding)bind(component, view, am.armboldmind.fastmed.R.layout.fragment_medicine_list_by_category);
  }
}
