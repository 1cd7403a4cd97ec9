/*
 * Gives typed access to the views of the fragment_prescription_details layout, including a scroll
 * container, an image with its own loading indicator and a list. It holds two bindable variables,
 * a title string and the owning BaseFragment. The factories inflate or bind through
 * ViewDataBinding. The concrete subclass fills the view fields through the constructor and
 * implements both setters, which mark their value dirty and schedule a rebind.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityPrescriptionDetailsCoordinatorLayout;

  /**
   * The error layout is a ViewStub wrapped in a proxy, and its binding stays null until the stub
   * inflates.
   */
  @NonNull
  public final ViewStubProxy activityPrescriptionDetailsErrorLayout;

  @NonNull
  public final ImageView activityPrescriptionDetailsImage;

  @NonNull
  public final FrameLayout activityPrescriptionDetailsImageLayout;

  /**
   * There are two separate progress bars: this one covers the image area, and
   * activityPrescriptionDetailsLoading below covers the screen.
   */
  @NonNull
  public final ProgressBar activityPrescriptionDetailsImageLoading;

  @NonNull
  public final ProgressBar activityPrescriptionDetailsLoading;

  @NonNull
  public final RecyclerView activityPrescriptionDetailsRecyclerView;

  @NonNull
  public final NestedScrollView activityPrescriptionNestedScrollView;

  /**
   * Null until setTitle runs. The subclass forwards it to the included toolbar, and null is passed
   * through unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Written by setFragment and forwarded to the toolbar during binding.
   */
  @Bindable
  protected BaseFragment mFragment;

  /**
   * The subclass passes views already cast from its mapped bindings array, with slot 0, the root,
   * as the coordinator layout. _localFieldCount is 0 there.
   */
  protected FragmentPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityPrescriptionDetailsCoordinatorLayout,
      ViewStubProxy activityPrescriptionDetailsErrorLayout, ImageView activityPrescriptionDetailsImage,
      FrameLayout activityPrescriptionDetailsImageLayout,
      ProgressBar activityPrescriptionDetailsImageLoading,
      ProgressBar activityPrescriptionDetailsLoading,
      RecyclerView activityPrescriptionDetailsRecyclerView,
      NestedScrollView activityPrescriptionNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrescriptionDetailsCoordinatorLayout = activityPrescriptionDetailsCoordinatorLayout;
    this.activityPrescriptionDetailsErrorLayout = activityPrescriptionDetailsErrorLayout;
    this.activityPrescriptionDetailsImage = activityPrescriptionDetailsImage;
    this.activityPrescriptionDetailsImageLayout = activityPrescriptionDetailsImageLayout;
    this.activityPrescriptionDetailsImageLoading = activityPrescriptionDetailsImageLoading;
    this.activityPrescriptionDetailsLoading = activityPrescriptionDetailsLoading;
    this.activityPrescriptionDetailsRecyclerView = activityPrescriptionDetailsRecyclerView;
    this.activityPrescriptionNestedScrollView = activityPrescriptionNestedScrollView;
  }

  /**
   * The title takes effect on the next binding pass, not immediately.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Like setTitle, this defers the view update to the next binding pass.
   */
  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_prescription_details with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_prescription_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_prescription_details, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists, built from this layout.
   */
  public static FragmentPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from the fragment_prescription_details layout.
    return (FragmentPrescriptionDetailsBinding)bind(component, view, R.layout.fragment_prescription_details);
  }
}
