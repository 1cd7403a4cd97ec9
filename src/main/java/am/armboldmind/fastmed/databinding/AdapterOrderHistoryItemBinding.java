/*
 * Turns the order-history row layout into a set of typed view references so callers do not repeat
 * lookups. Either inflate overload builds the layout and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind finds each required view by id, in
 * alphabetical order of the id names, and builds the binding only when all ten are present.
 * Otherwise it throws and names the first id that was missing. An instance keeps only final
 * references, so it matches the view tree as it was when bind ran.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is set once, in the private constructor, and only bind calls that constructor, so an
 * instance exists only after all ten lookups succeeded.
 */
public final class AdapterOrderHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterOrderHistoryItemDate;

    @NonNull
    public final TextView adapterOrderHistoryItemDeliveryAddress;

    @NonNull
    public final TextView adapterOrderHistoryItemDeliveryPrice;

    @NonNull
    public final TextView adapterOrderHistoryItemOrderNumber;

    @NonNull
    public final RecyclerView adapterOrderHistoryItemRecyclerView;

    @NonNull
    public final TextView adapterOrderHistoryItemTotalPrice;

    @NonNull
    public final Group groupAddress;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView0;

    @NonNull
    public final TextView textView2;

    private AdapterOrderHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterOrderHistoryItemDate,
            @NonNull TextView adapterOrderHistoryItemDeliveryAddress,
            @NonNull TextView adapterOrderHistoryItemDeliveryPrice,
            @NonNull TextView adapterOrderHistoryItemOrderNumber,
            @NonNull RecyclerView adapterOrderHistoryItemRecyclerView,
            @NonNull TextView adapterOrderHistoryItemTotalPrice, @NonNull Group groupAddress,
            @NonNull TextView textView, @NonNull TextView textView0,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.adapterOrderHistoryItemDate = adapterOrderHistoryItemDate;
        this.adapterOrderHistoryItemDeliveryAddress = adapterOrderHistoryItemDeliveryAddress;
        this.adapterOrderHistoryItemDeliveryPrice = adapterOrderHistoryItemDeliveryPrice;
        this.adapterOrderHistoryItemOrderNumber = adapterOrderHistoryItemOrderNumber;
        this.adapterOrderHistoryItemRecyclerView = adapterOrderHistoryItemRecyclerView;
        this.adapterOrderHistoryItemTotalPrice = adapterOrderHistoryItemTotalPrice;
        this.groupAddress = groupAddress;
        this.textView = textView;
        this.textView0 = textView0;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater returns the layout's own root, not the parent, so bind
        // always searches the row. A non-null parent still supplies layout params for that root,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.adapter_order_history_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderHistoryItemBinding bind(@NonNull View rootView) {
        // Leaving the block means a view was not found; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.adapter_order_history_item_date;
            TextView adapterOrderHistoryItemDate = rootView.findViewById(id);
            if (adapterOrderHistoryItemDate == null) {
                break missingId;
            }

            id = R.id.adapter_order_history_item_delivery_address;
            TextView adapterOrderHistoryItemDeliveryAddress = rootView.findViewById(id);
            if (adapterOrderHistoryItemDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.adapter_order_history_item_delivery_price;
            TextView adapterOrderHistoryItemDeliveryPrice = rootView.findViewById(id);
            if (adapterOrderHistoryItemDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.adapter_order_history_item_order_number;
            TextView adapterOrderHistoryItemOrderNumber = rootView.findViewById(id);
            if (adapterOrderHistoryItemOrderNumber == null) {
                break missingId;
            }

            id = R.id.adapter_order_history_item_recyclerView;
            RecyclerView adapterOrderHistoryItemRecyclerView = rootView.findViewById(id);
            if (adapterOrderHistoryItemRecyclerView == null) {
                break missingId;
            }

            id = R.id.adapter_order_history_item_total_price;
            TextView adapterOrderHistoryItemTotalPrice = rootView.findViewById(id);
            if (adapterOrderHistoryItemTotalPrice == null) {
                break missingId;
            }

            id = R.id.group_address;
            Group groupAddress = rootView.findViewById(id);
            if (groupAddress == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView0;
            TextView textView0 = rootView.findViewById(id);
            if (textView0 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast still throws
            // ClassCastException if the root passed to bind is not a LinearLayout.
            return new AdapterOrderHistoryItemBinding((LinearLayout) rootView,
                    adapterOrderHistoryItemDate, adapterOrderHistoryItemDeliveryAddress,
                    adapterOrderHistoryItemDeliveryPrice, adapterOrderHistoryItemOrderNumber,
                    adapterOrderHistoryItemRecyclerView, adapterOrderHistoryItemTotalPrice,
                    groupAddress, textView, textView0, textView2);
        }
        // Example: if the date view is found but the delivery-address view is not, the second
        // check breaks out with id set to adapter_order_history_item_delivery_address. The message
        // then ends with that id's full resource name, in package:type/entry form, and the later
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
