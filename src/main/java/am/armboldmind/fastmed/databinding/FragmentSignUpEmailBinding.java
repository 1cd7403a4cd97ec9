/*
 * Gives typed access to the views of the fragment_sign_up_email layout, with the root exposed both
 * through getRoot and as a public field. Both inflate overloads end in bind. bind casts the root
 * and then checks each required child by id in a fixed order before building the instance through
 * the private constructor. When a lookup returns null, bind throws a NullPointerException carrying
 * that view's resource name, and no instance is created.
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

public final class FragmentSignUpEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView. Both are taken from the root passed to bind.
     */
    @NonNull
    public final RelativeLayout activitySignInRelativeLayout;

    @NonNull
    public final EditText fragmentSignUpEmailEmail;

    @NonNull
    public final TextView fragmentSignUpEmailNext;

    /**
     * The progress bar is a separate view from the next TextView, so callers can show or hide each
     * one on its own.
     */
    @NonNull
    public final ProgressBar fragmentSignUpEmailNextProgressBar;

    @NonNull
    public final EditText fragmentSignUpEmailPhone;

    @NonNull
    public final TextView fragmentSignUpEmailText;

    @NonNull
    public final ImageView fragmentSignUpImage;

    /**
     * Private, so bind is the only caller, and each argument has passed a null check.
     */
    private FragmentSignUpEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySignInRelativeLayout,
            @NonNull EditText fragmentSignUpEmailEmail,
            @NonNull TextView fragmentSignUpEmailNext,
            @NonNull ProgressBar fragmentSignUpEmailNextProgressBar,
            @NonNull EditText fragmentSignUpEmailPhone,
            @NonNull TextView fragmentSignUpEmailText,
            @NonNull ImageView fragmentSignUpImage) {
        this.rootView = rootView;
        this.activitySignInRelativeLayout = activitySignInRelativeLayout;
        this.fragmentSignUpEmailEmail = fragmentSignUpEmailEmail;
        this.fragmentSignUpEmailNext = fragmentSignUpEmailNext;
        this.fragmentSignUpEmailNextProgressBar = fragmentSignUpEmailNextProgressBar;
        this.fragmentSignUpEmailPhone = fragmentSignUpEmailPhone;
        this.fragmentSignUpEmailText = fragmentSignUpEmailText;
        this.fragmentSignUpImage = fragmentSignUpImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The caller owns placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is wanted, so bind always sees the
        // detached root first and the add happens separately.
        View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
        if (attachToParent) {
            // A true flag with a null parent cannot be satisfied, since addView is called on
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            // Done before the lookups, so a root of another type fails with ClassCastException
            // rather than the missing-view error.
            RelativeLayout activitySignInRelativeLayout = (RelativeLayout) rootView;

            // Order matters for diagnostics. If the email field and the text view are both absent,
            // the exception names fragment_sign_up_email_email, the first one checked.
            id = R.id.fragment_sign_up_email_email;
            EditText fragmentSignUpEmailEmail = rootView.findViewById(id);
            if (fragmentSignUpEmailEmail == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_email_next;
            TextView fragmentSignUpEmailNext = rootView.findViewById(id);
            if (fragmentSignUpEmailNext == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_email_next_progressBar;
            ProgressBar fragmentSignUpEmailNextProgressBar = rootView.findViewById(id);
            if (fragmentSignUpEmailNextProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_email_phone;
            EditText fragmentSignUpEmailPhone = rootView.findViewById(id);
            if (fragmentSignUpEmailPhone == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_email_text;
            TextView fragmentSignUpEmailText = rootView.findViewById(id);
            if (fragmentSignUpEmailText == null) {
                break missingId;
            }

            // This id is shared with the other sign-up layouts. The search covers only this root
            // and its descendants.
            id = R.id.fragment_sign_up_image;
            ImageView fragmentSignUpImage = rootView.findViewById(id);
            if (fragmentSignUpImage == null) {
                break missingId;
            }

            return new FragmentSignUpEmailBinding((RelativeLayout) rootView,
                    activitySignInRelativeLayout, fragmentSignUpEmailEmail, fragmentSignUpEmailNext,
                    fragmentSignUpEmailNextProgressBar, fragmentSignUpEmailPhone,
                    fragmentSignUpEmailText, fragmentSignUpImage);
        }
        // id still holds the value from the failed step, for example
        // R.id.fragment_sign_up_email_phone. That value becomes
        // am.armboldmind.fastmed:id/fragment_sign_up_email_phone in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
