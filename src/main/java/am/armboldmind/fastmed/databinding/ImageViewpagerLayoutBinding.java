/*
 * Gives typed access to the image_viewpager_layout views, with a FrameLayout root. Both inflate
 * overloads end in bind. bind requires both child views by id, in order, and throws a
 * NullPointerException naming the first one not found.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewpagerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView viewPagerItemImage;

    @NonNull
    public final ProgressBar viewPagerItemImageLoading;

    private ImageViewpagerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView viewPagerItemImage,
            @NonNull ProgressBar viewPagerItemImageLoading) {
        this.rootView = rootView;
        this.viewPagerItemImage = viewPagerItemImage;
        this.viewPagerItemImageLoading = viewPagerItemImageLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Narrowed to FrameLayout, matching the cast applied in bind.
        return rootView;
    }

    @NonNull
    public static ImageViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below when requested, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.image_viewpager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewpagerLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            // The image is checked first, so if both views are missing the error names
            // viewPagerItem_image.
            id = R.id.viewPagerItem_image;
            ImageView viewPagerItemImage = rootView.findViewById(id);
            if (viewPagerItemImage == null) {
                break missingId;
            }

            id = R.id.viewPagerItem_image_loading;
            ProgressBar viewPagerItemImageLoading = rootView.findViewById(id);
            if (viewPagerItemImageLoading == null) {
                break missingId;
            }

            // Cast runs after both lookups. A root of another type throws ClassCastException here.
            return new ImageViewpagerLayoutBinding((FrameLayout) rootView, viewPagerItemImage,
                    viewPagerItemImageLoading);
        }
        // Yields a name such as am.armboldmind.fastmed:id/viewPagerItem_image_loading when the
        // progress bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
