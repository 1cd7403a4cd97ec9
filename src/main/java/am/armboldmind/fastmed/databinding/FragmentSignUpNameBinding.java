/*
 * Gives typed access to the views of the fragment_sign_up_name layout, including its root as a
 * RelativeLayout. Both inflate overloads end in bind. bind casts the root, looks up each required
 * child by id in a fixed order and only then calls the private constructor, so no partly filled
 * instance exists. A missing view ends the lookups with a NullPointerException naming its id.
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

public final class FragmentSignUpNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, filled from the cast root rather than from an id lookup.
     */
    @NonNull
    public final RelativeLayout activitySignInRelativeLayout;

    @NonNull
    public final ImageView fragmentSignUpImage;

    @NonNull
    public final EditText fragmentSignUpNameFirstName;

    @NonNull
    public final EditText fragmentSignUpNameLastName;

    @NonNull
    public final TextView fragmentSignUpNameNext;

    @NonNull
    public final TextView fragmentSignUpNameText;

    /**
     * Private, so only bind constructs instances, and only once every field is non-null.
     */
    private FragmentSignUpNameBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySignInRelativeLayout,
            @NonNull ImageView fragmentSignUpImage,
            @NonNull EditText fragmentSignUpNameFirstName,
            @NonNull EditText fragmentSignUpNameLastName,
            @NonNull TextView fragmentSignUpNameNext,
            @NonNull TextView fragmentSignUpNameText) {
        this.rootView = rootView;
        this.activitySignInRelativeLayout = activitySignInRelativeLayout;
        this.fragmentSignUpImage = fragmentSignUpImage;
        this.fragmentSignUpNameFirstName = fragmentSignUpNameFirstName;
        this.fragmentSignUpNameLastName = fragmentSignUpNameLastName;
        this.fragmentSignUpNameNext = fragmentSignUpNameNext;
        this.fragmentSignUpNameText = fragmentSignUpNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout_ attributes are not applied. Attaching is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Adding to it is decided by the flag below.
        View root = inflater.inflate(R.layout.fragment_sign_up_name, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpNameBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            // A root that is not a RelativeLayout fails here with ClassCastException, before any
            // lookup runs.
            RelativeLayout activitySignInRelativeLayout = (RelativeLayout) rootView;

            // Unlike the email and address bindings, the image is checked first here. If it is
            // missing, the error names fragment_sign_up_image even when the name fields are also
            // absent.
            id = R.id.fragment_sign_up_image;
            ImageView fragmentSignUpImage = rootView.findViewById(id);
            if (fragmentSignUpImage == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_name_first_name;
            EditText fragmentSignUpNameFirstName = rootView.findViewById(id);
            if (fragmentSignUpNameFirstName == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_name_last_name;
            EditText fragmentSignUpNameLastName = rootView.findViewById(id);
            if (fragmentSignUpNameLastName == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_name_next;
            TextView fragmentSignUpNameNext = rootView.findViewById(id);
            if (fragmentSignUpNameNext == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_name_text;
            TextView fragmentSignUpNameText = rootView.findViewById(id);
            if (fragmentSignUpNameText == null) {
                break missingId;
            }

            // Both the root argument and activitySignInRelativeLayout refer to the same view.
            return new FragmentSignUpNameBinding((RelativeLayout) rootView,
                    activitySignInRelativeLayout, fragmentSignUpImage, fragmentSignUpNameFirstName,
                    fragmentSignUpNameLastName, fragmentSignUpNameNext, fragmentSignUpNameText);
        }
        // Turns the failed id into its resource name, such as
        // am.armboldmind.fastmed:id/fragment_sign_up_name_last_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
