/*
 * Collects the sixteen views of the shopping-cart row into one object. inflate creates the layout
 * without letting the inflater attach it, adds it to the parent only when asked, and passes the
 * row root to bind. bind resolves each id in alphabetical order of the id names and returns a
 * binding only when every one is found. Otherwise it throws with the first missing id's resource
 * name. Views are looked up once, and callers then use the final fields directly.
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

/**
 * Every field is final and set only by the private constructor that bind calls after all sixteen
 * lookups succeed, so none of them is ever null.
 */
public final class AdapterShoppingCartItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterShoppingCartItemAddressName;

    @NonNull
    public final View adapterShoppingCartItemBottomView;

    @NonNull
    public final TextView adapterShoppingCartItemCount;

    @NonNull
    public final ImageView adapterShoppingCartItemIcon;

    @NonNull
    public final RelativeLayout adapterShoppingCartItemIconLayout;

    @NonNull
    public final ProgressBar adapterShoppingCartItemIconLoading;

    @NonNull
    public final TextView adapterShoppingCartItemIsPrescription;

    @NonNull
    public final TextView adapterShoppingCartItemMedicineName;

    @NonNull
    public final TextView adapterShoppingCartItemMedicineType;

    @NonNull
    public final LinearLayout adapterShoppingCartItemMinusButton;

    @NonNull
    public final TextView adapterShoppingCartItemOldPrice;

    @NonNull
    public final TextView adapterShoppingCartItemPharmacyName;

    @NonNull
    public final LinearLayout adapterShoppingCartItemPlusButton;

    @NonNull
    public final TextView adapterShoppingCartItemPrice;

    @NonNull
    public final LinearLayout adapterShoppingCartItemPriceLayout;

    @NonNull
    public final TextView adapterShoppingCartItemSaleView;

    private AdapterShoppingCartItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterShoppingCartItemAddressName,
            @NonNull View adapterShoppingCartItemBottomView,
            @NonNull TextView adapterShoppingCartItemCount,
            @NonNull ImageView adapterShoppingCartItemIcon,
            @NonNull RelativeLayout adapterShoppingCartItemIconLayout,
            @NonNull ProgressBar adapterShoppingCartItemIconLoading,
            @NonNull TextView adapterShoppingCartItemIsPrescription,
            @NonNull TextView adapterShoppingCartItemMedicineName,
            @NonNull TextView adapterShoppingCartItemMedicineType,
            @NonNull LinearLayout adapterShoppingCartItemMinusButton,
            @NonNull TextView adapterShoppingCartItemOldPrice,
            @NonNull TextView adapterShoppingCartItemPharmacyName,
            @NonNull LinearLayout adapterShoppingCartItemPlusButton,
            @NonNull TextView adapterShoppingCartItemPrice,
            @NonNull LinearLayout adapterShoppingCartItemPriceLayout,
            @NonNull TextView adapterShoppingCartItemSaleView) {
        this.rootView = rootView;
        this.adapterShoppingCartItemAddressName = adapterShoppingCartItemAddressName;
        this.adapterShoppingCartItemBottomView = adapterShoppingCartItemBottomView;
        this.adapterShoppingCartItemCount = adapterShoppingCartItemCount;
        this.adapterShoppingCartItemIcon = adapterShoppingCartItemIcon;
        this.adapterShoppingCartItemIconLayout = adapterShoppingCartItemIconLayout;
        this.adapterShoppingCartItemIconLoading = adapterShoppingCartItemIconLoading;
        this.adapterShoppingCartItemIsPrescription = adapterShoppingCartItemIsPrescription;
        this.adapterShoppingCartItemMedicineName = adapterShoppingCartItemMedicineName;
        this.adapterShoppingCartItemMedicineType = adapterShoppingCartItemMedicineType;
        this.adapterShoppingCartItemMinusButton = adapterShoppingCartItemMinusButton;
        this.adapterShoppingCartItemOldPrice = adapterShoppingCartItemOldPrice;
        this.adapterShoppingCartItemPharmacyName = adapterShoppingCartItemPharmacyName;
        this.adapterShoppingCartItemPlusButton = adapterShoppingCartItemPlusButton;
        this.adapterShoppingCartItemPrice = adapterShoppingCartItemPrice;
        this.adapterShoppingCartItemPriceLayout = adapterShoppingCartItemPriceLayout;
        this.adapterShoppingCartItemSaleView = adapterShoppingCartItemSaleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller decides where
        // the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the row itself rather than the parent. The
        // parent, if any, still supplies layout params, and the manual attach below keeps bind
        // working on the row.
        View root = inflater.inflate(R.layout.adapter_shopping_cart_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShoppingCartItemBinding bind(@NonNull View rootView) {
        // Leaving the block means a view was not found; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.adapter_shopping_cart_item_address_name;
            TextView adapterShoppingCartItemAddressName = rootView.findViewById(id);
            if (adapterShoppingCartItemAddressName == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_bottomView;
            // Typed as View, so this lookup can fail only because the id is absent.
            View adapterShoppingCartItemBottomView = rootView.findViewById(id);
            if (adapterShoppingCartItemBottomView == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_count;
            TextView adapterShoppingCartItemCount = rootView.findViewById(id);
            if (adapterShoppingCartItemCount == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_icon;
            ImageView adapterShoppingCartItemIcon = rootView.findViewById(id);
            if (adapterShoppingCartItemIcon == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_icon_layout;
            RelativeLayout adapterShoppingCartItemIconLayout = rootView.findViewById(id);
            if (adapterShoppingCartItemIconLayout == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_icon_loading;
            ProgressBar adapterShoppingCartItemIconLoading = rootView.findViewById(id);
            if (adapterShoppingCartItemIconLoading == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_is_prescription;
            TextView adapterShoppingCartItemIsPrescription = rootView.findViewById(id);
            if (adapterShoppingCartItemIsPrescription == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_medicine_name;
            TextView adapterShoppingCartItemMedicineName = rootView.findViewById(id);
            if (adapterShoppingCartItemMedicineName == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_medicine_type;
            TextView adapterShoppingCartItemMedicineType = rootView.findViewById(id);
            if (adapterShoppingCartItemMedicineType == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_minus_button;
            // A view with this id that is not a LinearLayout makes the generic findViewById cast
            // throw ClassCastException instead of returning null.
            LinearLayout adapterShoppingCartItemMinusButton = rootView.findViewById(id);
            if (adapterShoppingCartItemMinusButton == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_old_price;
            TextView adapterShoppingCartItemOldPrice = rootView.findViewById(id);
            if (adapterShoppingCartItemOldPrice == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_pharmacy_name;
            TextView adapterShoppingCartItemPharmacyName = rootView.findViewById(id);
            if (adapterShoppingCartItemPharmacyName == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_plus_button;
            LinearLayout adapterShoppingCartItemPlusButton = rootView.findViewById(id);
            if (adapterShoppingCartItemPlusButton == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_price;
            TextView adapterShoppingCartItemPrice = rootView.findViewById(id);
            if (adapterShoppingCartItemPrice == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_price_layout;
            LinearLayout adapterShoppingCartItemPriceLayout = rootView.findViewById(id);
            if (adapterShoppingCartItemPriceLayout == null) {
                break missingId;
            }

            id = R.id.adapter_shopping_cart_item_sale_view;
            TextView adapterShoppingCartItemSaleView = rootView.findViewById(id);
            if (adapterShoppingCartItemSaleView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null. The root cast still
            // requires a LinearLayout, or it throws ClassCastException.
            return new AdapterShoppingCartItemBinding((LinearLayout) rootView,
                    adapterShoppingCartItemAddressName, adapterShoppingCartItemBottomView,
                    adapterShoppingCartItemCount, adapterShoppingCartItemIcon,
                    adapterShoppingCartItemIconLayout, adapterShoppingCartItemIconLoading,
                    adapterShoppingCartItemIsPrescription, adapterShoppingCartItemMedicineName,
                    adapterShoppingCartItemMedicineType, adapterShoppingCartItemMinusButton,
                    adapterShoppingCartItemOldPrice, adapterShoppingCartItemPharmacyName,
                    adapterShoppingCartItemPlusButton, adapterShoppingCartItemPrice,
                    adapterShoppingCartItemPriceLayout, adapterShoppingCartItemSaleView);
        }
        // Example: if every view exists except the old-price text, the first ten checks pass and
        // the eleventh breaks out with id set to adapter_shopping_cart_item_old_price. The message
        // names that id in package:type/entry form, and the remaining five views are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
