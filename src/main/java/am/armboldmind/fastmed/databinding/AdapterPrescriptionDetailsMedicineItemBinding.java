/*
 * Gives typed access to the views of the prescription-details medicine row. inflate creates the
 * layout without attaching it, attaches it by hand if asked, and then defers to bind. bind can
 * also take an existing root directly. It resolves twelve ids in alphabetical order of their
 * names, and either returns a binding holding all of them or throws with the name of the first id
 * it could not find. The binding stores final references and never looks the views up again, so
 * later changes to the tree are not reflected in it.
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
 * Instances come only from bind, through the private constructor, so every public field here is
 * non-null once a caller holds a binding.
 */
public final class AdapterPrescriptionDetailsMedicineItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adapterPrescriptionDetailsMedicineChildItem;

    @NonNull
    public final View adapterPrescriptionDetailsMedicineChildItemBottomViewShadow;

    @NonNull
    public final TextView adapterPrescriptionDetailsMedicineChildItemDuration;

    @NonNull
    public final TextView adapterPrescriptionDetailsMedicineChildItemInstruction;

    @NonNull
    public final ImageView adapterPrescriptionDetailsMedicineChildItemRightButton;

    @NonNull
    public final View adapterPrescriptionDetailsMedicineChildItemTopViewShadow;

    @NonNull
    public final View adapterPrescriptionDetailsMedicineItemBottomView;

    @NonNull
    public final TextView adapterPrescriptionDetailsMedicineItemIsPrescription;

    @NonNull
    public final ImageView adapterPrescriptionDetailsMedicineItemLogo;

    @NonNull
    public final RelativeLayout adapterPrescriptionDetailsMedicineItemLogoLayout;

    @NonNull
    public final ProgressBar adapterPrescriptionDetailsMedicineItemLogoLoading;

    @NonNull
    public final TextView adapterPrescriptionDetailsMedicineItemName;

    private AdapterPrescriptionDetailsMedicineItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adapterPrescriptionDetailsMedicineChildItem,
            @NonNull View adapterPrescriptionDetailsMedicineChildItemBottomViewShadow,
            @NonNull TextView adapterPrescriptionDetailsMedicineChildItemDuration,
            @NonNull TextView adapterPrescriptionDetailsMedicineChildItemInstruction,
            @NonNull ImageView adapterPrescriptionDetailsMedicineChildItemRightButton,
            @NonNull View adapterPrescriptionDetailsMedicineChildItemTopViewShadow,
            @NonNull View adapterPrescriptionDetailsMedicineItemBottomView,
            @NonNull TextView adapterPrescriptionDetailsMedicineItemIsPrescription,
            @NonNull ImageView adapterPrescriptionDetailsMedicineItemLogo,
            @NonNull RelativeLayout adapterPrescriptionDetailsMedicineItemLogoLayout,
            @NonNull ProgressBar adapterPrescriptionDetailsMedicineItemLogoLoading,
            @NonNull TextView adapterPrescriptionDetailsMedicineItemName) {
        this.rootView = rootView;
        this.adapterPrescriptionDetailsMedicineChildItem = adapterPrescriptionDetailsMedicineChildItem;
        this.adapterPrescriptionDetailsMedicineChildItemBottomViewShadow = adapterPrescriptionDetailsMedicineChildItemBottomViewShadow;
        this.adapterPrescriptionDetailsMedicineChildItemDuration = adapterPrescriptionDetailsMedicineChildItemDuration;
        this.adapterPrescriptionDetailsMedicineChildItemInstruction = adapterPrescriptionDetailsMedicineChildItemInstruction;
        this.adapterPrescriptionDetailsMedicineChildItemRightButton = adapterPrescriptionDetailsMedicineChildItemRightButton;
        this.adapterPrescriptionDetailsMedicineChildItemTopViewShadow = adapterPrescriptionDetailsMedicineChildItemTopViewShadow;
        this.adapterPrescriptionDetailsMedicineItemBottomView = adapterPrescriptionDetailsMedicineItemBottomView;
        this.adapterPrescriptionDetailsMedicineItemIsPrescription = adapterPrescriptionDetailsMedicineItemIsPrescription;
        this.adapterPrescriptionDetailsMedicineItemLogo = adapterPrescriptionDetailsMedicineItemLogo;
        this.adapterPrescriptionDetailsMedicineItemLogoLayout = adapterPrescriptionDetailsMedicineItemLogoLayout;
        this.adapterPrescriptionDetailsMedicineItemLogoLoading = adapterPrescriptionDetailsMedicineItemLogoLoading;
        this.adapterPrescriptionDetailsMedicineItemName = adapterPrescriptionDetailsMedicineItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPrescriptionDetailsMedicineItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPrescriptionDetailsMedicineItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the inflated row itself rather than the parent,
        // which bind needs, while a given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.adapter_prescription_details_medicine_item, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPrescriptionDetailsMedicineItemBinding bind(@NonNull View rootView) {
        // Leaving the block means a view was not found; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.adapter_prescription_details_medicine_child_item;
            // findViewById is generic, so if a view with this id exists but is not a LinearLayout,
            // the assignment throws ClassCastException instead of reaching the null check.
            LinearLayout adapterPrescriptionDetailsMedicineChildItem = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineChildItem == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_child_item_bottomViewShadow;
            // Declared as View, so this lookup can fail only when the id is absent, not because
            // the view has the wrong type.
            View adapterPrescriptionDetailsMedicineChildItemBottomViewShadow = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineChildItemBottomViewShadow == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_child_item_duration;
            TextView adapterPrescriptionDetailsMedicineChildItemDuration = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineChildItemDuration == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_child_item_instruction;
            TextView adapterPrescriptionDetailsMedicineChildItemInstruction = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineChildItemInstruction == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_child_item_rightButton;
            ImageView adapterPrescriptionDetailsMedicineChildItemRightButton = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineChildItemRightButton == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_child_item_topViewShadow;
            View adapterPrescriptionDetailsMedicineChildItemTopViewShadow = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineChildItemTopViewShadow == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_item_bottomView;
            View adapterPrescriptionDetailsMedicineItemBottomView = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineItemBottomView == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_item_is_prescription;
            TextView adapterPrescriptionDetailsMedicineItemIsPrescription = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineItemIsPrescription == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_item_logo;
            // If an ImageView with this id is present but a different widget type holds the id,
            // the implicit cast fails before the null check is reached.
            ImageView adapterPrescriptionDetailsMedicineItemLogo = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineItemLogo == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_item_logo_layout;
            RelativeLayout adapterPrescriptionDetailsMedicineItemLogoLayout = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineItemLogoLayout == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_item_logo_loading;
            ProgressBar adapterPrescriptionDetailsMedicineItemLogoLoading = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineItemLogoLoading == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_details_medicine_item_name;
            TextView adapterPrescriptionDetailsMedicineItemName = rootView.findViewById(id);
            if (adapterPrescriptionDetailsMedicineItemName == null) {
                break missingId;
            }

            // Runs only after all twelve lookups passed. The cast requires the root given to bind
            // to be a LinearLayout, or it throws ClassCastException.
            return new AdapterPrescriptionDetailsMedicineItemBinding((LinearLayout) rootView,
                    adapterPrescriptionDetailsMedicineChildItem,
                    adapterPrescriptionDetailsMedicineChildItemBottomViewShadow,
                    adapterPrescriptionDetailsMedicineChildItemDuration,
                    adapterPrescriptionDetailsMedicineChildItemInstruction,
                    adapterPrescriptionDetailsMedicineChildItemRightButton,
                    adapterPrescriptionDetailsMedicineChildItemTopViewShadow,
                    adapterPrescriptionDetailsMedicineItemBottomView,
                    adapterPrescriptionDetailsMedicineItemIsPrescription,
                    adapterPrescriptionDetailsMedicineItemLogo,
                    adapterPrescriptionDetailsMedicineItemLogoLayout,
                    adapterPrescriptionDetailsMedicineItemLogoLoading,
                    adapterPrescriptionDetailsMedicineItemName);
        }
        // Example: a root that has every view except the duration text breaks out at the third
        // check. id holds adapter_prescription_details_medicine_child_item_duration, and
        // getResourceName turns it into the package:type/entry name shown in the message.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
