/*
 * Gives typed access to the views of the fragment_sign_up_password layout, including the root as a
 * RelativeLayout. Both inflate overloads end in bind. bind casts the root, checks each required
 * child by id in a fixed order and then calls the private constructor, so every returned instance
 * has all fields filled. The first failed lookup throws a NullPointerException naming that view's
 * resource id, and nothing is constructed.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSignUpPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView. bind assigns both from the root.
     */
    @NonNull
    public final RelativeLayout activitySignInRelativeLayout;

    /**
     * Looked up under forgot_password_image, not under the fragment_sign_up_image id that the
     * other sign-up bindings use.
     */
    @NonNull
    public final ImageView forgotPasswordImage;

    @NonNull
    public final EditText fragmentSignUpPasswordConfirmPassword;

    @NonNull
    public final EditText fragmentSignUpPasswordPassword;

    @NonNull
    public final TextView fragmentSignUpPasswordSignUp;

    /**
     * A separate RelativeLayout from the root. It is found by its own id and not taken from the
     * cast root.
     */
    @NonNull
    public final RelativeLayout fragmentSignUpPasswordSignUpLayout;

    @NonNull
    public final ProgressBar fragmentSignUpPasswordSignUpProgressBar;

    @NonNull
    public final TextView fragmentSignUpPasswordText;

    /**
     * Private, so instances come only from bind after all seven lookups succeed.
     */
    private FragmentSignUpPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySignInRelativeLayout,
            @NonNull ImageView forgotPasswordImage,
            @NonNull EditText fragmentSignUpPasswordConfirmPassword,
            @NonNull EditText fragmentSignUpPasswordPassword,
            @NonNull TextView fragmentSignUpPasswordSignUp,
            @NonNull RelativeLayout fragmentSignUpPasswordSignUpLayout,
            @NonNull ProgressBar fragmentSignUpPasswordSignUpProgressBar,
            @NonNull TextView fragmentSignUpPasswordText) {
        this.rootView = rootView;
        this.activitySignInRelativeLayout = activitySignInRelativeLayout;
        this.forgotPasswordImage = forgotPasswordImage;
        this.fragmentSignUpPasswordConfirmPassword = fragmentSignUpPasswordConfirmPassword;
        this.fragmentSignUpPasswordPassword = fragmentSignUpPasswordPassword;
        this.fragmentSignUpPasswordSignUp = fragmentSignUpPasswordSignUp;
        this.fragmentSignUpPasswordSignUpLayout = fragmentSignUpPasswordSignUpLayout;
        this.fragmentSignUpPasswordSignUpProgressBar = fragmentSignUpPasswordSignUpProgressBar;
        this.fragmentSignUpPasswordText = fragmentSignUpPasswordText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means root layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params, so bind receives a detached tree.
        View root = inflater.inflate(R.layout.fragment_sign_up_password, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpPasswordBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            // Cast before lookups, so a root of the wrong type surfaces as ClassCastException
            // instead of the missing-view message.
            RelativeLayout activitySignInRelativeLayout = (RelativeLayout) rootView;

            id = R.id.forgot_password_image;
            ImageView forgotPasswordImage = rootView.findViewById(id);
            if (forgotPasswordImage == null) {
                break missingId;
            }

            // Lookups stop at the first miss. With both password fields absent, the error names
            // fragment_sign_up_password_confirm_password because it is checked first.
            id = R.id.fragment_sign_up_password_confirm_password;
            EditText fragmentSignUpPasswordConfirmPassword = rootView.findViewById(id);
            if (fragmentSignUpPasswordConfirmPassword == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_password_password;
            EditText fragmentSignUpPasswordPassword = rootView.findViewById(id);
            if (fragmentSignUpPasswordPassword == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_password_sign_up;
            TextView fragmentSignUpPasswordSignUp = rootView.findViewById(id);
            if (fragmentSignUpPasswordSignUp == null) {
                break missingId;
            }

            // If the sign-up TextView exists but this layout is missing, the failure is reported
            // here after the earlier four lookups succeeded.
            id = R.id.fragment_sign_up_password_sign_up_layout;
            RelativeLayout fragmentSignUpPasswordSignUpLayout = rootView.findViewById(id);
            if (fragmentSignUpPasswordSignUpLayout == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_password_sign_up_progressBar;
            ProgressBar fragmentSignUpPasswordSignUpProgressBar = rootView.findViewById(id);
            if (fragmentSignUpPasswordSignUpProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_password_text;
            TextView fragmentSignUpPasswordText = rootView.findViewById(id);
            if (fragmentSignUpPasswordText == null) {
                break missingId;
            }

            return new FragmentSignUpPasswordBinding((RelativeLayout) rootView,
                    activitySignInRelativeLayout, forgotPasswordImage,
                    fragmentSignUpPasswordConfirmPassword, fragmentSignUpPasswordPassword,
                    fragmentSignUpPasswordSignUp, fragmentSignUpPasswordSignUpLayout,
                    fragmentSignUpPasswordSignUpProgressBar, fragmentSignUpPasswordText);
        }
        // Produces the package:type/entry name, for example
        // am.armboldmind.fastmed:id/fragment_sign_up_password_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
