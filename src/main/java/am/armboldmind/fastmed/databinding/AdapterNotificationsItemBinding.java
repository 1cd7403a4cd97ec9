/*
 * Binds an adapter_notifications_item row: title, description and date TextViews, an ImageView, a
 * RelativeLayout and a View named for the image, a bottom View, and the root LinearLayout. inflate
 * produces the root, and bind resolves seven IDs under it. bind then constructs the binding with
 * the root passed twice, once as rootView and once as adapterNotificationsItemLayout. Any missing
 * ID aborts bind with a NullPointerException that names it.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterNotificationsItemBinding implements ViewBinding {
  /**
   * Same object as adapterNotificationsItemLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adapterNotificationsItemBottomView;

  @NonNull
  public final TextView adapterNotificationsItemDate;

  @NonNull
  public final TextView adapterNotificationsItemDescription;

  @NonNull
  public final ImageView adapterNotificationsItemImage;

  @NonNull
  public final View adapterNotificationsItemImageBottomView;

  @NonNull
  public final RelativeLayout adapterNotificationsItemImageLayout;

  /**
   * Not looked up: bind assigns the root itself, so this field can never be missing and is
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout adapterNotificationsItemLayout;

  @NonNull
  public final TextView adapterNotificationsItemTitle;

  private AdapterNotificationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterNotificationsItemBottomView,
      @NonNull TextView adapterNotificationsItemDate,
      @NonNull TextView adapterNotificationsItemDescription,
      @NonNull ImageView adapterNotificationsItemImage,
      @NonNull View adapterNotificationsItemImageBottomView,
      @NonNull RelativeLayout adapterNotificationsItemImageLayout,
      @NonNull LinearLayout adapterNotificationsItemLayout,
      @NonNull TextView adapterNotificationsItemTitle) {
    this.rootView = rootView;
    this.adapterNotificationsItemBottomView = adapterNotificationsItemBottomView;
    this.adapterNotificationsItemDate = adapterNotificationsItemDate;
    this.adapterNotificationsItemDescription = adapterNotificationsItemDescription;
    this.adapterNotificationsItemImage = adapterNotificationsItemImage;
    this.adapterNotificationsItemImageBottomView = adapterNotificationsItemImageBottomView;
    this.adapterNotificationsItemImageLayout = adapterNotificationsItemImageLayout;
    this.adapterNotificationsItemLayout = adapterNotificationsItemLayout;
    this.adapterNotificationsItemTitle = adapterNotificationsItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root; a parent, if any, is used only
    // for layout params.
    View root = inflater.inflate(R.layout.adapter_notifications_item, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationsItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.adapter_notifications_item_bottomView;
      View adapterNotificationsItemBottomView = rootView.findViewById(id);
      if (adapterNotificationsItemBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_notifications_item_date;
      TextView adapterNotificationsItemDate = rootView.findViewById(id);
      if (adapterNotificationsItemDate == null) {
        break missingId;
      }

      id = R.id.adapter_notifications_item_description;
      TextView adapterNotificationsItemDescription = rootView.findViewById(id);
      if (adapterNotificationsItemDescription == null) {
        break missingId;
      }

      id = R.id.adapter_notifications_item_image;
      ImageView adapterNotificationsItemImage = rootView.findViewById(id);
      if (adapterNotificationsItemImage == null) {
        break missingId;
      }

      id = R.id.adapter_notifications_item_image_bottomView;
      View adapterNotificationsItemImageBottomView = rootView.findViewById(id);
      if (adapterNotificationsItemImageBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_notifications_item_image_layout;
      RelativeLayout adapterNotificationsItemImageLayout = rootView.findViewById(id);
      if (adapterNotificationsItemImageLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so id is not reassigned and no null
      // check is needed. A root that is not a LinearLayout fails here with ClassCastException,
      // before the title lookup runs.
      LinearLayout adapterNotificationsItemLayout = (LinearLayout) rootView;

      id = R.id.adapter_notifications_item_title;
      TextView adapterNotificationsItemTitle = rootView.findViewById(id);
      if (adapterNotificationsItemTitle == null) {
        break missingId;
      }

      return new AdapterNotificationsItemBinding((LinearLayout) rootView,
          adapterNotificationsItemBottomView, adapterNotificationsItemDate,
          adapterNotificationsItemDescription, adapterNotificationsItemImage,
          adapterNotificationsItemImageBottomView, adapterNotificationsItemImageLayout,
          adapterNotificationsItemLayout, adapterNotificationsItemTitle);
    }
    // For instance, if the date view is missing, only the bottom view lookup has passed and id
    // equals the date ID. The exception message then names adapter_notifications_item_date in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
