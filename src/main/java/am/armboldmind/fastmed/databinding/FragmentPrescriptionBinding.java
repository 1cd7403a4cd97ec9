/*
 * Gives typed access to the views of the fragment_prescription layout and holds one bindable
 * variable, the owning BaseFragment. The static inflate and bind factories create an instance
 * through ViewDataBinding, and the concrete subclass resolves each view and fills these fields
 * through the protected constructor. setFragment is abstract: the subclass stores the fragment,
 * marks it dirty and schedules a rebind, and getFragment only reads the stored value back. Callers
 * inflate or bind first, then set the fragment so the next binding pass can forward it.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class FragmentPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton activityPrescriptionAddButton;

  /**
   * Despite its name, the subclass fills this field from binding slot 0, which is the layout's
   * root view.
   */
  @NonNull
  public final LinearLayout activityPrescriptionCoordinatorLayout;

  /**
   * The error layout starts as a ViewStub, so it is wrapped in a proxy. Its inner binding exists
   * only after the stub is inflated, and code that reads it must allow for null until then.
   */
  @NonNull
  public final ViewStubProxy activityPrescriptionErrorLayout;

  @NonNull
  public final ImageView activityPrescriptionImage;

  @NonNull
  public final RelativeLayout activityPrescriptionImageLayout;

  @NonNull
  public final ProgressBar activityPrescriptionLoading;

  @NonNull
  public final LinearLayout activityPrescriptionNoPrescriptionLayout;

  @NonNull
  public final EditText activityPrescriptionPrescriptionName;

  @NonNull
  public final EditText activityPrescriptionPrescriptionPhoneNumber;

  @NonNull
  public final RecyclerView activityPrescriptionRecyclerView;

  @NonNull
  public final Button activityPrescriptionSendToTranscriptionButton;

  @NonNull
  public final RelativeLayout activityPrescriptionSendToTranscriptionButtonLayout;

  @NonNull
  public final ProgressBar activityPrescriptionSendToTranscriptionButtonProgressBar;

  /**
   * Stays null until setFragment runs. The subclass writes it there and reads it when bindings
   * execute.
   */
  @Bindable
  protected BaseFragment mFragment;

  /**
   * The subclass casts each view from its mapped bindings array before calling this constructor,
   * so the arguments already have the right types. _localFieldCount is passed straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton activityPrescriptionAddButton,
      LinearLayout activityPrescriptionCoordinatorLayout,
      ViewStubProxy activityPrescriptionErrorLayout, ImageView activityPrescriptionImage,
      RelativeLayout activityPrescriptionImageLayout, ProgressBar activityPrescriptionLoading,
      LinearLayout activityPrescriptionNoPrescriptionLayout,
      EditText activityPrescriptionPrescriptionName,
      EditText activityPrescriptionPrescriptionPhoneNumber,
      RecyclerView activityPrescriptionRecyclerView,
      Button activityPrescriptionSendToTranscriptionButton,
      RelativeLayout activityPrescriptionSendToTranscriptionButtonLayout,
      ProgressBar activityPrescriptionSendToTranscriptionButtonProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrescriptionAddButton = activityPrescriptionAddButton;
    this.activityPrescriptionCoordinatorLayout = activityPrescriptionCoordinatorLayout;
    this.activityPrescriptionErrorLayout = activityPrescriptionErrorLayout;
    this.activityPrescriptionImage = activityPrescriptionImage;
    this.activityPrescriptionImageLayout = activityPrescriptionImageLayout;
    this.activityPrescriptionLoading = activityPrescriptionLoading;
    this.activityPrescriptionNoPrescriptionLayout = activityPrescriptionNoPrescriptionLayout;
    this.activityPrescriptionPrescriptionName = activityPrescriptionPrescriptionName;
    this.activityPrescriptionPrescriptionPhoneNumber = activityPrescriptionPrescriptionPhoneNumber;
    this.activityPrescriptionRecyclerView = activityPrescriptionRecyclerView;
    this.activityPrescriptionSendToTranscriptionButton = activityPrescriptionSendToTranscriptionButton;
    this.activityPrescriptionSendToTranscriptionButtonLayout = activityPrescriptionSendToTranscriptionButtonLayout;
    this.activityPrescriptionSendToTranscriptionButtonProgressBar = activityPrescriptionSendToTranscriptionButtonProgressBar;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind. The views change on the
   * next binding pass, not during this call.
   */
  public abstract void setFragment(@Nullable BaseFragment Fragment);

  /**
   * Returns the last value given to setFragment, or null if it was never set.
   */
  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the application's default binding component. With attachToRoot false, root only provides
   * layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_prescription with an explicit binding component. inflateInternal
   * builds the matching binding type for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_prescription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attach false), so the root view receives no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_prescription, null, false, component);
  }

  /**
   * Attaches to a view hierarchy that is already inflated instead of inflating a new one, using
   * the default component.
   */
  public static FragmentPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type, so the view must come from the
   * fragment_prescription layout.
   */
  @Deprecated
  public static FragmentPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrescriptionBinding)bind(component, view, R.layout.fragment_prescription);
  }
}
