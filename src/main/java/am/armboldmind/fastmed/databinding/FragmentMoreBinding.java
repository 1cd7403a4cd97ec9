/*
 * Declares the typed view holder for R.layout.fragment_more. Public final fields point at its
 * views and at nine nested MorePageSectionContainerBinding instances. Three nullable bindable
 * values, a BaseFragment, a notification count and a guest flag, feed the layout's expressions.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters here only return the stored field. Callers get instances through the static inflate and
 * bind factories, which pass the layout id to ViewDataBinding and cast the result to this type.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentMoreFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView225;

  @NonNull
  public final ImageView imageView322;

  /**
   * Nested bindings of included section layouts. Unlike the plain views, each one is passed to
   * setContainedBinding in the constructor.
   */
  @NonNull
  public final MorePageSectionContainerBinding layoutContactUs;

  @NonNull
  public final MorePageSectionContainerBinding layoutFavorites;

  @NonNull
  public final MorePageSectionContainerBinding layoutNotes;

  /**
   * A plain ConstraintLayout rather than an included binding, so the constructor does not register
   * it as a contained child.
   */
  @NonNull
  public final ConstraintLayout layoutNotifications;

  @NonNull
  public final MorePageSectionContainerBinding layoutPrivacyPolicy;

  @NonNull
  public final MorePageSectionContainerBinding layoutProfile;

  @NonNull
  public final MorePageSectionContainerBinding layoutSettings;

  @NonNull
  public final MorePageSectionContainerBinding layoutSignIn;

  @NonNull
  public final MorePageSectionContainerBinding layoutSignOut;

  @NonNull
  public final MorePageSectionContainerBinding layoutTermsAndConditions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView textNotificationsCount;

  @NonNull
  public final TextView textView3;

  /**
   * Holds the last value given to setFragment. It is null until that setter runs, and getFragment
   * returns it unchanged.
   */
  @Bindable
  protected BaseFragment mFragment;

  /**
   * Boxed so it can be null. Code that reads it has to handle null as its own case.
   */
  @Bindable
  protected Integer mNotificationsCount;

  /**
   * Boxed Boolean that stays null until setIsGuest is called, so readers must not assume true or
   * false.
   */
  @Bindable
  protected Boolean mIsGuest;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentMoreFrameLayout, ImageView imageView, ImageView imageView225,
      ImageView imageView322, MorePageSectionContainerBinding layoutContactUs,
      MorePageSectionContainerBinding layoutFavorites, MorePageSectionContainerBinding layoutNotes,
      ConstraintLayout layoutNotifications, MorePageSectionContainerBinding layoutPrivacyPolicy,
      MorePageSectionContainerBinding layoutProfile, MorePageSectionContainerBinding layoutSettings,
      MorePageSectionContainerBinding layoutSignIn, MorePageSectionContainerBinding layoutSignOut,
      MorePageSectionContainerBinding layoutTermsAndConditions, NestedScrollView nestedScrollView,
      ConstraintLayout parentLayout, TextView textNotificationsCount, TextView textView3) {
    // The base constructor gets the binding component, the root view and the count of observed
    // local fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMoreFrameLayout = fragmentMoreFrameLayout;
    this.imageView = imageView;
    this.imageView225 = imageView225;
    this.imageView322 = imageView322;
    this.layoutContactUs = layoutContactUs;
    // Each nested binding is registered as a contained child right after its field is assigned, so
    // it becomes a child of this parent binding.
    setContainedBinding(this.layoutContactUs);
    this.layoutFavorites = layoutFavorites;
    setContainedBinding(this.layoutFavorites);
    this.layoutNotes = layoutNotes;
    setContainedBinding(this.layoutNotes);
    this.layoutNotifications = layoutNotifications;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    setContainedBinding(this.layoutPrivacyPolicy);
    this.layoutProfile = layoutProfile;
    setContainedBinding(this.layoutProfile);
    this.layoutSettings = layoutSettings;
    setContainedBinding(this.layoutSettings);
    this.layoutSignIn = layoutSignIn;
    setContainedBinding(this.layoutSignIn);
    this.layoutSignOut = layoutSignOut;
    setContainedBinding(this.layoutSignOut);
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    setContainedBinding(this.layoutTermsAndConditions);
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.textNotificationsCount = textNotificationsCount;
    this.textView3 = textView3;
  }

  /**
   * Abstract: the subclass stores the value and arranges the rebind. A null argument is allowed.
   */
  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  public abstract void setNotificationsCount(@Nullable Integer NotificationsCount);

  @Nullable
  public Integer getNotificationsCount() {
    return mNotificationsCount;
  }

  public abstract void setIsGuest(@Nullable Boolean IsGuest);

  @Nullable
  public Boolean getIsGuest() {
    return mIsGuest;
  }

  /**
   * Takes the default binding component from DataBindingUtil and defers to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_more under root and attaches it only when attachToRoot is true.
    // root may be null, and the result is typed to this class.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so layout parameters from a parent are not
    // applied here.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_more. A view from another
    // layout does not give this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
