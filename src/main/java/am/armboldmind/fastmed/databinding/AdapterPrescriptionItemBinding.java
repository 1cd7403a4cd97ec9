/*
 * Binds the four views of the prescription list row to fields. inflate creates the layout,
 * optionally attaches it, and passes the root to bind. bind looks up the four ids in alphabetical
 * order of their names and throws on the first one it cannot find.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind through the private constructor, so all four public fields are non-null in
 * any instance.
 */
public final class AdapterPrescriptionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View adapterPrescriptionItemBottomView;

    @NonNull
    public final TextView adapterPrescriptionItemDate;

    @NonNull
    public final ImageView adapterPrescriptionItemIsTranscription;

    @NonNull
    public final TextView adapterPrescriptionItemName;

    private AdapterPrescriptionItemBinding(@NonNull LinearLayout rootView,
            @NonNull View adapterPrescriptionItemBottomView,
            @NonNull TextView adapterPrescriptionItemDate,
            @NonNull ImageView adapterPrescriptionItemIsTranscription,
            @NonNull TextView adapterPrescriptionItemName) {
        this.rootView = rootView;
        this.adapterPrescriptionItemBottomView = adapterPrescriptionItemBottomView;
        this.adapterPrescriptionItemDate = adapterPrescriptionItemDate;
        this.adapterPrescriptionItemIsTranscription = adapterPrescriptionItemIsTranscription;
        this.adapterPrescriptionItemName = adapterPrescriptionItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row root itself, which bind needs. A given parent still
        // provides layout params, and attaching happens below only on request.
        View root = inflater.inflate(R.layout.adapter_prescription_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPrescriptionItemBinding bind(@NonNull View rootView) {
        // Leaving the block means a view was not found; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.adapter_prescription_item_bottomView;
            View adapterPrescriptionItemBottomView = rootView.findViewById(id);
            if (adapterPrescriptionItemBottomView == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_item_date;
            TextView adapterPrescriptionItemDate = rootView.findViewById(id);
            if (adapterPrescriptionItemDate == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_item_is_transcription;
            // If another widget type holds this id, the generic findViewById cast throws
            // ClassCastException before the null check.
            ImageView adapterPrescriptionItemIsTranscription = rootView.findViewById(id);
            if (adapterPrescriptionItemIsTranscription == null) {
                break missingId;
            }

            id = R.id.adapter_prescription_item_name;
            TextView adapterPrescriptionItemName = rootView.findViewById(id);
            if (adapterPrescriptionItemName == null) {
                break missingId;
            }

            // All four views were found to get here, and the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new AdapterPrescriptionItemBinding((LinearLayout) rootView,
                    adapterPrescriptionItemBottomView, adapterPrescriptionItemDate,
                    adapterPrescriptionItemIsTranscription, adapterPrescriptionItemName);
        }
        // Example: with the date view missing, id is adapter_prescription_item_date. The exception
        // message carries that id's package:type/entry name, and the last two views are not looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
