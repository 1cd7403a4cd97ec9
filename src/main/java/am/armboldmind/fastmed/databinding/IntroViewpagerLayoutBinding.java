/*
 * Gives typed access to the intro_viewpager_layout views, with a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up its three required children by id, in order, and builds the
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final and set once.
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

public final class IntroViewpagerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView introViewpagerLayoutFirstText;

    @NonNull
    public final ImageView introViewpagerLayoutImage;

    @NonNull
    public final TextView introViewpagerLayoutSecondText;

    /**
     * Private, so bind is the only caller, and it passes only views that passed the null checks.
     */
    private IntroViewpagerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView introViewpagerLayoutFirstText,
            @NonNull ImageView introViewpagerLayoutImage,
            @NonNull TextView introViewpagerLayoutSecondText) {
        this.rootView = rootView;
        this.introViewpagerLayoutFirstText = introViewpagerLayoutFirstText;
        this.introViewpagerLayoutImage = introViewpagerLayoutImage;
        this.introViewpagerLayoutSecondText = introViewpagerLayoutSecondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrowed to LinearLayout, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static IntroViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, root layout_ attributes are not applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Adding to parent is done separately and needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.intro_viewpager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroViewpagerLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            // Order decides the reported id. If the first and second texts are both missing, only
            // intro_viewpager_layout_first_text is named.
            id = R.id.intro_viewpager_layout_first_text;
            TextView introViewpagerLayoutFirstText = rootView.findViewById(id);
            if (introViewpagerLayoutFirstText == null) {
                break missingId;
            }

            id = R.id.intro_viewpager_layout_image;
            ImageView introViewpagerLayoutImage = rootView.findViewById(id);
            if (introViewpagerLayoutImage == null) {
                break missingId;
            }

            id = R.id.intro_viewpager_layout_second_text;
            TextView introViewpagerLayoutSecondText = rootView.findViewById(id);
            if (introViewpagerLayoutSecondText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A non-LinearLayout root throws
            // ClassCastException here.
            return new IntroViewpagerLayoutBinding((LinearLayout) rootView,
                    introViewpagerLayoutFirstText, introViewpagerLayoutImage,
                    introViewpagerLayoutSecondText);
        }
        // id still holds the failed lookup, for example R.id.intro_viewpager_layout_image, which
        // becomes am.armboldmind.fastmed:id/intro_viewpager_layout_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
