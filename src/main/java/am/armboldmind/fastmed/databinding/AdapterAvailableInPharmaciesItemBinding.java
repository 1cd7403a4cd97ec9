/*
 * Connects the inflated adapter_available_in_pharmacies_item layout to typed Java references, so
 * callers can reach its 23 child views without doing their own lookups. Both inflate overloads
 * inflate the layout resource and hand the root to bind. bind looks up each view by id in a fixed
 * order and builds the binding only if every lookup succeeds. A missing view ends the lookups at
 * once and raises a NullPointerException that names that id's resource. Once built, the binding
 * holds a final reference to each view plus the root, and getRoot exposes the root as a
 * LinearLayout.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so bind is the only way to make an instance, and every instance has
 * passed all of bind's null checks. The inflate overloads also go through bind.
 */
public final class AdapterAvailableInPharmaciesItemBinding implements ViewBinding {
  /**
   * This is the same object as the view handed to bind, narrowed there by a cast, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor to a view that bind found under the
   * root. None is null in a built binding, and none can be replaced afterwards.
   */
  @NonNull
  public final ImageView activityMyListingsDetailsImagePhone;

  @NonNull
  public final TextView adapterProductDetailsMainExpiryDate;

  @NonNull
  public final TextView adapterProductDetailsOffersChildItemAddress;

  @NonNull
  public final TextView adapterProductDetailsOffersChildItemClosed;

  @NonNull
  public final TextView adapterProductDetailsOffersChildItemPhone;

  @NonNull
  public final RadioButton adapterProductDetailsOffersChildItemRadioButton;

  @NonNull
  public final TextView adapterProductDetailsOffersChildItemWorkHoursFromTo;

  @NonNull
  public final TextView adapterProductDetailsOffersItemBestPrice;

  @NonNull
  public final RelativeLayout adapterProductDetailsOffersItemLayout;

  @NonNull
  public final RelativeLayout adapterProductDetailsOffersItemLayoutCall;

  @NonNull
  public final RelativeLayout adapterProductDetailsOffersItemLayoutCallPrice;

  @NonNull
  public final ImageView adapterProductDetailsOffersItemLogo;

  @NonNull
  public final RelativeLayout adapterProductDetailsOffersItemLogoLayout;

  @NonNull
  public final ProgressBar adapterProductDetailsOffersItemLogoLoading;

  @NonNull
  public final TextView adapterProductDetailsOffersItemName;

  @NonNull
  public final TextView adapterProductDetailsOffersItemOldPrice;

  @NonNull
  public final TextView adapterProductDetailsOffersItemPerPillPrice;

  @NonNull
  public final TextView adapterProductDetailsOffersItemPrice;

  @NonNull
  public final LinearLayout adapterProductDetailsOffersItemPriceLayout;

  @NonNull
  public final RelativeLayout fragmentProductDetailsLayoutPiece;

  @NonNull
  public final TextView fragmentProductDetailsTextBox;

  @NonNull
  public final TextView fragmentProductDetailsTextPiece;

  @NonNull
  public final TextView fragmentProductDetailsTextSlash;

  /**
   * Only assigns and checks nothing; it relies on bind to pass a non-null view for every
   * parameter.
   */
  private AdapterAvailableInPharmaciesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMyListingsDetailsImagePhone,
      @NonNull TextView adapterProductDetailsMainExpiryDate,
      @NonNull TextView adapterProductDetailsOffersChildItemAddress,
      @NonNull TextView adapterProductDetailsOffersChildItemClosed,
      @NonNull TextView adapterProductDetailsOffersChildItemPhone,
      @NonNull RadioButton adapterProductDetailsOffersChildItemRadioButton,
      @NonNull TextView adapterProductDetailsOffersChildItemWorkHoursFromTo,
      @NonNull TextView adapterProductDetailsOffersItemBestPrice,
      @NonNull RelativeLayout adapterProductDetailsOffersItemLayout,
      @NonNull RelativeLayout adapterProductDetailsOffersItemLayoutCall,
      @NonNull RelativeLayout adapterProductDetailsOffersItemLayoutCallPrice,
      @NonNull ImageView adapterProductDetailsOffersItemLogo,
      @NonNull RelativeLayout adapterProductDetailsOffersItemLogoLayout,
      @NonNull ProgressBar adapterProductDetailsOffersItemLogoLoading,
      @NonNull TextView adapterProductDetailsOffersItemName,
      @NonNull TextView adapterProductDetailsOffersItemOldPrice,
      @NonNull TextView adapterProductDetailsOffersItemPerPillPrice,
      @NonNull TextView adapterProductDetailsOffersItemPrice,
      @NonNull LinearLayout adapterProductDetailsOffersItemPriceLayout,
      @NonNull RelativeLayout fragmentProductDetailsLayoutPiece,
      @NonNull TextView fragmentProductDetailsTextBox,
      @NonNull TextView fragmentProductDetailsTextPiece,
      @NonNull TextView fragmentProductDetailsTextSlash) {
    this.rootView = rootView;
    this.activityMyListingsDetailsImagePhone = activityMyListingsDetailsImagePhone;
    this.adapterProductDetailsMainExpiryDate = adapterProductDetailsMainExpiryDate;
    this.adapterProductDetailsOffersChildItemAddress = adapterProductDetailsOffersChildItemAddress;
    this.adapterProductDetailsOffersChildItemClosed = adapterProductDetailsOffersChildItemClosed;
    this.adapterProductDetailsOffersChildItemPhone = adapterProductDetailsOffersChildItemPhone;
    this.adapterProductDetailsOffersChildItemRadioButton = adapterProductDetailsOffersChildItemRadioButton;
    this.adapterProductDetailsOffersChildItemWorkHoursFromTo = adapterProductDetailsOffersChildItemWorkHoursFromTo;
    this.adapterProductDetailsOffersItemBestPrice = adapterProductDetailsOffersItemBestPrice;
    this.adapterProductDetailsOffersItemLayout = adapterProductDetailsOffersItemLayout;
    this.adapterProductDetailsOffersItemLayoutCall = adapterProductDetailsOffersItemLayoutCall;
    this.adapterProductDetailsOffersItemLayoutCallPrice = adapterProductDetailsOffersItemLayoutCallPrice;
    this.adapterProductDetailsOffersItemLogo = adapterProductDetailsOffersItemLogo;
    this.adapterProductDetailsOffersItemLogoLayout = adapterProductDetailsOffersItemLogoLayout;
    this.adapterProductDetailsOffersItemLogoLoading = adapterProductDetailsOffersItemLogoLoading;
    this.adapterProductDetailsOffersItemName = adapterProductDetailsOffersItemName;
    this.adapterProductDetailsOffersItemOldPrice = adapterProductDetailsOffersItemOldPrice;
    this.adapterProductDetailsOffersItemPerPillPrice = adapterProductDetailsOffersItemPerPillPrice;
    this.adapterProductDetailsOffersItemPrice = adapterProductDetailsOffersItemPrice;
    this.adapterProductDetailsOffersItemPriceLayout = adapterProductDetailsOffersItemPriceLayout;
    this.fragmentProductDetailsLayoutPiece = fragmentProductDetailsLayoutPiece;
    this.fragmentProductDetailsTextBox = fragmentProductDetailsTextBox;
    this.fragmentProductDetailsTextPiece = fragmentProductDetailsTextPiece;
    this.fragmentProductDetailsTextSlash = fragmentProductDetailsTextSlash;
  }

  /**
   * Returns LinearLayout, a narrower type than the View the interface asks for, so callers get
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from; the caller gets a detached row.
   */
  @NonNull
  public static AdapterAvailableInPharmaciesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params for the root from the XML,
   * even though the root is not attached to it.
   */
  @NonNull
  public static AdapterAvailableInPharmaciesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, because with true the inflater
    // returns the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.adapter_available_in_pharmacies_item, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing id fails here, after any
    // attaching has already happened.
    return bind(root);
  }

  /**
   * Scans the 23 ids in a fixed order and stores each found view in a typed local; only when all
   * are found does it reach the constructor call.
   */
  @NonNull
  public static AdapterAvailableInPharmaciesItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    // The labeled block has one normal exit, the return at its end; every break jumps past it to
    // the error lines after the block.
    missingId: {
      id = R.id.activity_my_listings_details_image_phone;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // ImageView on assignment. A view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      ImageView activityMyListingsDetailsImagePhone = rootView.findViewById(id);
      if (activityMyListingsDetailsImagePhone == null) {
        break missingId;
      }

      // The first null ends the scan, so if both this view and a later one are missing, only this
      // id is reported.
      id = R.id.adapter_product_details_main_expiry_date;
      TextView adapterProductDetailsMainExpiryDate = rootView.findViewById(id);
      if (adapterProductDetailsMainExpiryDate == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_child_item_address;
      TextView adapterProductDetailsOffersChildItemAddress = rootView.findViewById(id);
      if (adapterProductDetailsOffersChildItemAddress == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_child_item_closed;
      TextView adapterProductDetailsOffersChildItemClosed = rootView.findViewById(id);
      if (adapterProductDetailsOffersChildItemClosed == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_child_item_phone;
      TextView adapterProductDetailsOffersChildItemPhone = rootView.findViewById(id);
      if (adapterProductDetailsOffersChildItemPhone == null) {
        break missingId;
      }

      // The RadioButton type is enforced the same way as the others: a different widget class
      // under this id fails the assignment cast.
      id = R.id.adapter_product_details_offers_child_item_radioButton;
      RadioButton adapterProductDetailsOffersChildItemRadioButton = rootView.findViewById(id);
      if (adapterProductDetailsOffersChildItemRadioButton == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_child_item_work_hours_from_to;
      TextView adapterProductDetailsOffersChildItemWorkHoursFromTo = rootView.findViewById(id);
      if (adapterProductDetailsOffersChildItemWorkHoursFromTo == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_best_price;
      TextView adapterProductDetailsOffersItemBestPrice = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemBestPrice == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_layout;
      RelativeLayout adapterProductDetailsOffersItemLayout = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemLayout == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_layout_call;
      RelativeLayout adapterProductDetailsOffersItemLayoutCall = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemLayoutCall == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_layout_call_price;
      RelativeLayout adapterProductDetailsOffersItemLayoutCallPrice = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemLayoutCallPrice == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_logo;
      ImageView adapterProductDetailsOffersItemLogo = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemLogo == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_logo_layout;
      RelativeLayout adapterProductDetailsOffersItemLogoLayout = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemLogoLayout == null) {
        break missingId;
      }

      // The ProgressBar is bound like the text views; bind does not set its state or visibility
      // and only stores the reference.
      id = R.id.adapter_product_details_offers_item_logo_loading;
      ProgressBar adapterProductDetailsOffersItemLogoLoading = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemLogoLoading == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_name;
      TextView adapterProductDetailsOffersItemName = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemName == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_old_price;
      TextView adapterProductDetailsOffersItemOldPrice = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemOldPrice == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_per_pill_price;
      TextView adapterProductDetailsOffersItemPerPillPrice = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemPerPillPrice == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_price;
      TextView adapterProductDetailsOffersItemPrice = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemPrice == null) {
        break missingId;
      }

      id = R.id.adapter_product_details_offers_item_price_layout;
      LinearLayout adapterProductDetailsOffersItemPriceLayout = rootView.findViewById(id);
      if (adapterProductDetailsOffersItemPriceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_layout_piece;
      RelativeLayout fragmentProductDetailsLayoutPiece = rootView.findViewById(id);
      if (fragmentProductDetailsLayoutPiece == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_text_box;
      TextView fragmentProductDetailsTextBox = rootView.findViewById(id);
      if (fragmentProductDetailsTextBox == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_text_piece;
      TextView fragmentProductDetailsTextPiece = rootView.findViewById(id);
      if (fragmentProductDetailsTextPiece == null) {
        break missingId;
      }

      // This is the last check; passing it means all 23 locals are non-null, so the constructor
      // receives no nulls.
      id = R.id.fragment_product_details_text_slash;
      TextView fragmentProductDetailsTextSlash = rootView.findViewById(id);
      if (fragmentProductDetailsTextSlash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all ids
      // were found. Arguments must follow the constructor's parameter order; many share the
      // TextView type, so a swap would still compile and bind the wrong view to a field.
      return new AdapterAvailableInPharmaciesItemBinding((LinearLayout) rootView,
          activityMyListingsDetailsImagePhone, adapterProductDetailsMainExpiryDate,
          adapterProductDetailsOffersChildItemAddress, adapterProductDetailsOffersChildItemClosed,
          adapterProductDetailsOffersChildItemPhone, adapterProductDetailsOffersChildItemRadioButton,
          adapterProductDetailsOffersChildItemWorkHoursFromTo, adapterProductDetailsOffersItemBestPrice,
          adapterProductDetailsOffersItemLayout, adapterProductDetailsOffersItemLayoutCall,
          adapterProductDetailsOffersItemLayoutCallPrice, adapterProductDetailsOffersItemLogo,
          adapterProductDetailsOffersItemLogoLayout, adapterProductDetailsOffersItemLogoLoading,
          adapterProductDetailsOffersItemName, adapterProductDetailsOffersItemOldPrice,
          adapterProductDetailsOffersItemPerPillPrice, adapterProductDetailsOffersItemPrice,
          adapterProductDetailsOffersItemPriceLayout, fragmentProductDetailsLayoutPiece,
          fragmentProductDetailsTextBox, fragmentProductDetailsTextPiece, fragmentProductDetailsTextSlash);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if the image
    // phone view is found but the expiry date view is not, id is
    // R.id.adapter_product_details_main_expiry_date, and getResourceName turns it into a
    // package:type/entry string ending in id/adapter_product_details_main_expiry_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing any required id fails at bind time
    // rather than at a later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
