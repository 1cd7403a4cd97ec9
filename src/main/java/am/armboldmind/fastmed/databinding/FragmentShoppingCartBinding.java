/*
 * Gives typed access to the views of the fragment_shopping_cart layout, so callers do not repeat
 * findViewById. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and hands the results to the private constructor, so every instance it returns has
 * all fields set. The first null lookup stops the sequence and throws a NullPointerException that
 * names the missing id. The instance holds no other state, and its final fields point into the
 * inflated hierarchy.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentShoppingCartBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed from View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityShoppingCartBottomLayout;

    /**
     * Holds the stub itself. After ViewStub.inflate runs, the stub leaves the hierarchy, and this
     * field still points at the detached stub rather than at the layout that replaced it.
     */
    @NonNull
    public final ViewStub activityShoppingCartErrorLayout;

    @NonNull
    public final RelativeLayout activityShoppingCartLayout;

    @NonNull
    public final ProgressBar activityShoppingCartLoading;

    @NonNull
    public final LinearLayout activityShoppingCartNoShoppingLayout;

    @NonNull
    public final LinearLayout activityShoppingCartOrderButton;

    @NonNull
    public final TextView activityShoppingCartOrderTotalPrice;

    @NonNull
    public final RecyclerView activityShoppingCartRecyclerView;

    /**
     * Private, so bind is the only way to get an instance, and each argument has already passed
     * its null check there.
     */
    private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout activityShoppingCartBottomLayout,
            @NonNull ViewStub activityShoppingCartErrorLayout,
            @NonNull RelativeLayout activityShoppingCartLayout,
            @NonNull ProgressBar activityShoppingCartLoading,
            @NonNull LinearLayout activityShoppingCartNoShoppingLayout,
            @NonNull LinearLayout activityShoppingCartOrderButton,
            @NonNull TextView activityShoppingCartOrderTotalPrice,
            @NonNull RecyclerView activityShoppingCartRecyclerView) {
        this.rootView = rootView;
        this.activityShoppingCartBottomLayout = activityShoppingCartBottomLayout;
        this.activityShoppingCartErrorLayout = activityShoppingCartErrorLayout;
        this.activityShoppingCartLayout = activityShoppingCartLayout;
        this.activityShoppingCartLoading = activityShoppingCartLoading;
        this.activityShoppingCartNoShoppingLayout = activityShoppingCartNoShoppingLayout;
        this.activityShoppingCartOrderButton = activityShoppingCartOrderButton;
        this.activityShoppingCartOrderTotalPrice = activityShoppingCartOrderTotalPrice;
        this.activityShoppingCartRecyclerView = activityShoppingCartRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
        // A true flag requires a non-null parent, because the view is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block and skips the return. Control lands on the
        // throw below with id still holding the id that failed.
        missingId: {
            // Lookups run in this order and stop at the first miss. If both the order button and
            // the recycler view are absent, only activity_shopping_cart_orderButton is reported.
            id = R.id.activity_shopping_cart_bottomLayout;
            LinearLayout activityShoppingCartBottomLayout = rootView.findViewById(id);
            if (activityShoppingCartBottomLayout == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_errorLayout;
            ViewStub activityShoppingCartErrorLayout = rootView.findViewById(id);
            if (activityShoppingCartErrorLayout == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_layout;
            RelativeLayout activityShoppingCartLayout = rootView.findViewById(id);
            if (activityShoppingCartLayout == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_loading;
            ProgressBar activityShoppingCartLoading = rootView.findViewById(id);
            if (activityShoppingCartLoading == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_noShoppingLayout;
            LinearLayout activityShoppingCartNoShoppingLayout = rootView.findViewById(id);
            if (activityShoppingCartNoShoppingLayout == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_orderButton;
            LinearLayout activityShoppingCartOrderButton = rootView.findViewById(id);
            if (activityShoppingCartOrderButton == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_orderTotalPrice;
            TextView activityShoppingCartOrderTotalPrice = rootView.findViewById(id);
            if (activityShoppingCartOrderTotalPrice == null) {
                break missingId;
            }

            id = R.id.activity_shopping_cart_recyclerView;
            RecyclerView activityShoppingCartRecyclerView = rootView.findViewById(id);
            if (activityShoppingCartRecyclerView == null) {
                break missingId;
            }

            // This cast runs only after every child lookup has succeeded. It throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentShoppingCartBinding((RelativeLayout) rootView,
                    activityShoppingCartBottomLayout, activityShoppingCartErrorLayout,
                    activityShoppingCartLayout, activityShoppingCartLoading,
                    activityShoppingCartNoShoppingLayout, activityShoppingCartOrderButton,
                    activityShoppingCartOrderTotalPrice, activityShoppingCartRecyclerView);
        }
        // getResourceName returns the package:type/entry form. For example, a failed progress bar
        // lookup yields am.armboldmind.fastmed:id/activity_shopping_cart_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
