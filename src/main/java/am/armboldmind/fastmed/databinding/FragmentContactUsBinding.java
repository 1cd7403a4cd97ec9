/*
 * Declares the data-binding contract for the fragment_contact_us layout. It holds final references
 * to the layout's icons, text views, containers and included toolbar binding, plus one bindable
 * BaseFragment variable. The constructor stores the views passed to it and links the toolbar
 * binding as a contained child. Instances come from the static inflate and bind overloads, which
 * pass the layout ID to ViewDataBinding and return the concrete binding it produces.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.view.activity.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  /**
   * Six ImageView fields are held here; the binding only keeps references and attaches no click
   * handling itself.
   */
  @NonNull
  public final ImageView fragmentContactUsFacebookIcon;

  @NonNull
  public final ImageView fragmentContactUsInstagramIcon;

  @NonNull
  public final ImageView fragmentContactUsOkIcon;

  @NonNull
  public final ImageView fragmentContactUsPhoneIcon;

  @NonNull
  public final ImageView fragmentContactUsSkypeIcon;

  @NonNull
  public final TextView fragmentContactUsTopText;

  @NonNull
  public final ImageView fragmentContactUsVkIcon;

  /**
   * Included toolbar binding; because it is a ViewDataBinding, its own variables are set through
   * it rather than on views here.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sd;

  /**
   * Read by getFragment; nothing in this class writes it, since setFragment is abstract.
   */
  @Bindable
  protected BaseFragment mFragment;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentContactUsFacebookIcon, ImageView fragmentContactUsInstagramIcon,
      ImageView fragmentContactUsOkIcon, ImageView fragmentContactUsPhoneIcon,
      ImageView fragmentContactUsSkypeIcon, TextView fragmentContactUsTopText,
      ImageView fragmentContactUsVkIcon,
      ToolbarLayoutContainerFromFragmentBinding layoutToolbar, LinearLayout linearLayout,
      RelativeLayout relativeLayout, TextView sd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContactUsFacebookIcon = fragmentContactUsFacebookIcon;
    this.fragmentContactUsInstagramIcon = fragmentContactUsInstagramIcon;
    this.fragmentContactUsOkIcon = fragmentContactUsOkIcon;
    this.fragmentContactUsPhoneIcon = fragmentContactUsPhoneIcon;
    this.fragmentContactUsSkypeIcon = fragmentContactUsSkypeIcon;
    this.fragmentContactUsTopText = fragmentContactUsTopText;
    this.fragmentContactUsVkIcon = fragmentContactUsVkIcon;
    this.layoutToolbar = layoutToolbar;
    // Called right after the toolbar field is assigned, so the link uses the same binding instance
    // that the field exposes.
    setContainedBinding(this.layoutToolbar);
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.sd = sd;
  }

  public abstract void setFragment(@Nullable BaseFragment Fragment);

  @Nullable
  public BaseFragment getFragment() {
    return mFragment;
  }

  /**
   * Supplies DataBindingUtil's default component; attachToRoot is handed to inflateInternal as
   * given.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, am.armboldmind.fastmed.R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, am.armboldmind.fastmed.R.layout.fragment_contact_us, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_contact_us.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this layout ID; the cast assumes it is a
    // FragmentContactUsBinding.
    return (FragmentContactUsBinding)bind(component, view, am.armboldmind.fastmed.R.layout.fragment_contact_us);
  }
}
