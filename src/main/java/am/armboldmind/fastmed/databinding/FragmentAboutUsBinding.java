/*
 * Wraps the fragment_about_us layout, whose only exposed view is its LinearLayout root; inflate
 * builds the tree and bind wraps it without any child lookups.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentAboutUsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but attaches only when asked, in which case
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would be stored silently;
        // instead it fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentAboutUsBinding((LinearLayout) rootView);
    }
}
