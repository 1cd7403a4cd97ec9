/*
 * Binds one adapter_notes_item row and exposes its LinearLayout root and eight child views. These
 * are an icon ImageView with a RelativeLayout and a ProgressBar, a product LinearLayout, product
 * name and prescription TextViews, a comment TextView and an edit ImageView. inflate creates the
 * view tree, and bind resolves every ID before the private constructor stores the views in final
 * fields. bind stops at the first missing ID and throws, so no instance ever has a null field.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterNotesItemBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterNotesItemEditComment;

  @NonNull
  public final ImageView adapterNotesItemIcon;

  @NonNull
  public final RelativeLayout adapterNotesItemIconLayout;

  @NonNull
  public final ProgressBar adapterNotesItemIconLoading;

  @NonNull
  public final TextView adapterNotesItemProductIsPrescription;

  @NonNull
  public final LinearLayout adapterNotesItemProductLayout;

  @NonNull
  public final TextView adapterNotesItemProductName;

  @NonNull
  public final TextView adapterNotesItemTextComment;

  /**
   * Called only from bind, with views in this order. Adjacent parameters of the same type, such as
   * the two leading ImageViews, would still compile if swapped.
   */
  private AdapterNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterNotesItemEditComment, @NonNull ImageView adapterNotesItemIcon,
      @NonNull RelativeLayout adapterNotesItemIconLayout,
      @NonNull ProgressBar adapterNotesItemIconLoading,
      @NonNull TextView adapterNotesItemProductIsPrescription,
      @NonNull LinearLayout adapterNotesItemProductLayout,
      @NonNull TextView adapterNotesItemProductName,
      @NonNull TextView adapterNotesItemTextComment) {
    this.rootView = rootView;
    this.adapterNotesItemEditComment = adapterNotesItemEditComment;
    this.adapterNotesItemIcon = adapterNotesItemIcon;
    this.adapterNotesItemIconLayout = adapterNotesItemIconLayout;
    this.adapterNotesItemIconLoading = adapterNotesItemIconLoading;
    this.adapterNotesItemProductIsPrescription = adapterNotesItemProductIsPrescription;
    this.adapterNotesItemProductLayout = adapterNotesItemProductLayout;
    this.adapterNotesItemProductName = adapterNotesItemProductName;
    this.adapterNotesItemTextComment = adapterNotesItemTextComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout params from the XML are not applied and the
    // row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.adapter_notes_item, parent, false);
    // parent must be non-null here; passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotesItemBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so the throw after the block reports the ID that failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; when every view is present,
    // bind returns from inside it.
    missingId: {
      id = R.id.adapter_notes_item_edit_comment;
      ImageView adapterNotesItemEditComment = rootView.findViewById(id);
      if (adapterNotesItemEditComment == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_icon;
      ImageView adapterNotesItemIcon = rootView.findViewById(id);
      if (adapterNotesItemIcon == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_icon_layout;
      RelativeLayout adapterNotesItemIconLayout = rootView.findViewById(id);
      if (adapterNotesItemIconLayout == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_icon_loading;
      ProgressBar adapterNotesItemIconLoading = rootView.findViewById(id);
      if (adapterNotesItemIconLoading == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_product_is_prescription;
      TextView adapterNotesItemProductIsPrescription = rootView.findViewById(id);
      if (adapterNotesItemProductIsPrescription == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_product_layout;
      LinearLayout adapterNotesItemProductLayout = rootView.findViewById(id);
      if (adapterNotesItemProductLayout == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_product_name;
      TextView adapterNotesItemProductName = rootView.findViewById(id);
      if (adapterNotesItemProductName == null) {
        break missingId;
      }

      id = R.id.adapter_notes_item_text_comment;
      TextView adapterNotesItemTextComment = rootView.findViewById(id);
      if (adapterNotesItemTextComment == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, which is what backs the @NonNull on
      // each field.
      return new AdapterNotesItemBinding((LinearLayout) rootView, adapterNotesItemEditComment,
          adapterNotesItemIcon, adapterNotesItemIconLayout, adapterNotesItemIconLoading,
          adapterNotesItemProductIsPrescription, adapterNotesItemProductLayout,
          adapterNotesItemProductName, adapterNotesItemTextComment);
    }
    // For example, if the product layout view is absent, the lookups before it have passed and id
    // equals the product layout ID. The message then ends with its
    // package:id/adapter_notes_item_product_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
