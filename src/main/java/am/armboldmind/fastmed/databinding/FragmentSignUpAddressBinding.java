/*
 * Gives typed access to the views of the fragment_sign_up_address layout, including its root as a
 * RelativeLayout. Both inflate overloads end in bind. bind casts the root, looks up each required
 * child by id in a fixed order and passes the results to the private constructor, so a returned
 * instance has every field set. The first null lookup stops the sequence and throws a
 * NullPointerException naming that id.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSignUpAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView. bind fills both from the root, so this field needs no
     * id lookup.
     */
    @NonNull
    public final RelativeLayout activitySignInRelativeLayout;

    @NonNull
    public final EditText fragmentSignUpAddressAddress;

    @NonNull
    public final EditText fragmentSignUpAddressCity;

    @NonNull
    public final EditText fragmentSignUpAddressCountry;

    @NonNull
    public final TextView fragmentSignUpAddressDateOfBirth;

    @NonNull
    public final TextView fragmentSignUpAddressNextButton;

    @NonNull
    public final ImageView fragmentSignUpImage;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private FragmentSignUpAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySignInRelativeLayout,
            @NonNull EditText fragmentSignUpAddressAddress,
            @NonNull EditText fragmentSignUpAddressCity,
            @NonNull EditText fragmentSignUpAddressCountry,
            @NonNull TextView fragmentSignUpAddressDateOfBirth,
            @NonNull TextView fragmentSignUpAddressNextButton,
            @NonNull ImageView fragmentSignUpImage) {
        this.rootView = rootView;
        this.activitySignInRelativeLayout = activitySignInRelativeLayout;
        this.fragmentSignUpAddressAddress = fragmentSignUpAddressAddress;
        this.fragmentSignUpAddressCity = fragmentSignUpAddressCity;
        this.fragmentSignUpAddressCountry = fragmentSignUpAddressCountry;
        this.fragmentSignUpAddressDateOfBirth = fragmentSignUpAddressDateOfBirth;
        this.fragmentSignUpAddressNextButton = fragmentSignUpAddressNextButton;
        this.fragmentSignUpImage = fragmentSignUpImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the XML root are not applied and the view
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params. The view is
        // added below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_sign_up_address, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpAddressBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            // Casting before any lookup means a root that is not a RelativeLayout fails with
            // ClassCastException, and the missing-id message is never reached in that case.
            RelativeLayout activitySignInRelativeLayout = (RelativeLayout) rootView;

            // Lookups stop at the first miss. If both the city and country fields are missing, the
            // error names fragment_sign_up_address_city.
            id = R.id.fragment_sign_up_address_address;
            EditText fragmentSignUpAddressAddress = rootView.findViewById(id);
            if (fragmentSignUpAddressAddress == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_address_city;
            EditText fragmentSignUpAddressCity = rootView.findViewById(id);
            if (fragmentSignUpAddressCity == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_address_country;
            EditText fragmentSignUpAddressCountry = rootView.findViewById(id);
            if (fragmentSignUpAddressCountry == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_address_date_of_birth;
            TextView fragmentSignUpAddressDateOfBirth = rootView.findViewById(id);
            if (fragmentSignUpAddressDateOfBirth == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_address_next_button;
            TextView fragmentSignUpAddressNextButton = rootView.findViewById(id);
            if (fragmentSignUpAddressNextButton == null) {
                break missingId;
            }

            // The email and name bindings look up this same id too. findViewById only searches
            // this inflated tree, so each binding finds its own image.
            id = R.id.fragment_sign_up_image;
            ImageView fragmentSignUpImage = rootView.findViewById(id);
            if (fragmentSignUpImage == null) {
                break missingId;
            }

            return new FragmentSignUpAddressBinding((RelativeLayout) rootView,
                    activitySignInRelativeLayout, fragmentSignUpAddressAddress,
                    fragmentSignUpAddressCity, fragmentSignUpAddressCountry,
                    fragmentSignUpAddressDateOfBirth, fragmentSignUpAddressNextButton,
                    fragmentSignUpImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name, for example
        // am.armboldmind.fastmed:id/fragment_sign_up_address_country.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
