/*
 * Declares the data-binding holder for the more page section container layout: a ConstraintLayout
 * root, two ImageViews and two bindable variables, a title string and a section image resource id.
 * Subclasses implement the setters, so setting a variable schedules a rebind, while the getters
 * here just return the stored fields. Each inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and delegates to the one that takes it. Those
 * overloads reach ViewDataBinding's inflateInternal or bind with the more_page_section_container
 * layout id.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MorePageSectionContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView225;

  @NonNull
  public final ImageView imageView322;

  @NonNull
  public final ConstraintLayout layoutProfile;

  /**
   * Written only by the subclass setters; read back by getTitle and when bindings are applied.
   */
  @Bindable
  protected String mTitle;

  /**
   * Kept boxed so it can be null; the binding code unboxes it before passing it to the image view.
   */
  @Bindable
  protected Integer mSectionImageId;

  protected MorePageSectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView225, ImageView imageView322, ConstraintLayout layoutProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView225 = imageView225;
    this.imageView322 = imageView322;
    this.layoutProfile = layoutProfile;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSectionImageId(@Nullable Integer sectionImageId);

  @Nullable
  public Integer getSectionImageId() {
    return mSectionImageId;
  }

  @NonNull
  public static MorePageSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MorePageSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MorePageSectionContainerBinding>inflateInternal(inflater, R.layout.more_page_section_container, root, attachToRoot, component);
  }

  @NonNull
  public static MorePageSectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MorePageSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MorePageSectionContainerBinding>inflateInternal(inflater, R.layout.more_page_section_container, null, false, component);
  }

  public static MorePageSectionContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MorePageSectionContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the library picks the binding
    // class from the layout id.
    return (MorePageSectionContainerBinding)bind(component, view, R.layout.more_page_section_container);
  }
}
