/*
 * Binds the views of the find_pharmacy_map_custom_info_contents layout to typed final fields.
 * Either inflate overload builds the view tree from that layout and hands its root to bind. bind
 * looks up seven child views by ID and passes them, with the root, to the private constructor. The
 * object never looks anything up again, so it reflects the tree as it was at bind time.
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

public final class FindPharmacyMapCustomInfoContentsBinding implements ViewBinding {
    /**
     * The layout's top-level view, typed as LinearLayout because bind casts the root it is given
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field is public, final and set once by the constructor, and bind checks each one
     * for null before construction.
     */
    @NonNull
    public final RelativeLayout adapterFindPharmacyItemLogoLayout;

    @NonNull
    public final TextView customInfoContentsAddress;

    @NonNull
    public final TextView customInfoContentsClosed;

    @NonNull
    public final ImageView customInfoContentsLogo;

    @NonNull
    public final TextView customInfoContentsPharmacyName;

    @NonNull
    public final TextView customInfoContentsPhone;

    @NonNull
    public final TextView customInfoContentsWorkHoursFromTo;

    /**
     * Private so that bind is the only way to build an instance, which keeps every field non-null.
     */
    private FindPharmacyMapCustomInfoContentsBinding(@NonNull LinearLayout rootView,
                                                     @NonNull RelativeLayout adapterFindPharmacyItemLogoLayout,
                                                     @NonNull TextView customInfoContentsAddress,
                                                     @NonNull TextView customInfoContentsClosed,
                                                     @NonNull ImageView customInfoContentsLogo,
                                                     @NonNull TextView customInfoContentsPharmacyName,
                                                     @NonNull TextView customInfoContentsPhone,
                                                     @NonNull TextView customInfoContentsWorkHoursFromTo) {
        this.rootView = rootView;
        this.adapterFindPharmacyItemLogoLayout = adapterFindPharmacyItemLogoLayout;
        this.customInfoContentsAddress = customInfoContentsAddress;
        this.customInfoContentsClosed = customInfoContentsClosed;
        this.customInfoContentsLogo = customInfoContentsLogo;
        this.customInfoContentsPharmacyName = customInfoContentsPharmacyName;
        this.customInfoContentsPhone = customInfoContentsPhone;
        this.customInfoContentsWorkHoursFromTo = customInfoContentsWorkHoursFromTo;
    }

    /**
     * Returns the root view stored at bind time rather than looking it up.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the new root gets no layout params from a container and is
     * left unattached.
     */
    @NonNull
    public static FindPharmacyMapCustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand, so bind receives the
     * layout's own root rather than parent. parent must be non-null when attachToParent is true,
     * because it is dereferenced here.
     */
    @NonNull
    public static FindPharmacyMapCustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.find_pharmacy_map_custom_info_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindPharmacyMapCustomInfoContentsBinding bind(@NonNull View rootView) {
        // id tracks the ID being checked, so after a failed lookup the break leaves it holding the
        // missing one for the error message.
        int id;
        // Each failed lookup breaks out of this block to the error path below; reaching the return
        // means all seven views were found.
        missingId:
        {
            id = R.id.adapter_find_pharmacy_item_logo_layout;
            RelativeLayout adapterFindPharmacyItemLogoLayout = rootView.findViewById(R.id.adapter_find_pharmacy_item_logo_layout);
            if (adapterFindPharmacyItemLogoLayout == null) {
                break missingId;
            }

            id = R.id.custom_info_contents_address;
            TextView customInfoContentsAddress = rootView.findViewById(R.id.custom_info_contents_address);
            if (customInfoContentsAddress == null) {
                break missingId;
            }

            id = R.id.custom_info_contents_closed;
            TextView customInfoContentsClosed = rootView.findViewById(R.id.custom_info_contents_closed);
            if (customInfoContentsClosed == null) {
                break missingId;
            }

            id = R.id.custom_info_contents_logo;
            ImageView customInfoContentsLogo = rootView.findViewById(R.id.custom_info_contents_logo);
            if (customInfoContentsLogo == null) {
                break missingId;
            }

            id = R.id.custom_info_contents_pharmacy_name;
            TextView customInfoContentsPharmacyName = rootView.findViewById(R.id.custom_info_contents_pharmacy_name);
            if (customInfoContentsPharmacyName == null) {
                break missingId;
            }

            id = R.id.custom_info_contents_phone;
            TextView customInfoContentsPhone = rootView.findViewById(R.id.custom_info_contents_phone);
            if (customInfoContentsPhone == null) {
                break missingId;
            }

            id = R.id.custom_info_contents_work_hours_from_to;
            TextView customInfoContentsWorkHoursFromTo = rootView.findViewById(R.id.custom_info_contents_work_hours_from_to);
            if (customInfoContentsWorkHoursFromTo == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new FindPharmacyMapCustomInfoContentsBinding((LinearLayout) rootView, adapterFindPharmacyItemLogoLayout,
                    customInfoContentsAddress, customInfoContentsClosed, customInfoContentsLogo,
                    customInfoContentsPharmacyName, customInfoContentsPhone, customInfoContentsWorkHoursFromTo);
        }
        // Only reached after a break. For example, if the phone view is absent, id equals
        // R.id.custom_info_contents_phone, and getResourceName turns it into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
