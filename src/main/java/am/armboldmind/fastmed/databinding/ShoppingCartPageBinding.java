/*
 * Inflates or wraps the shopping cart page layout and exposes its eight named child views as final
 * fields, with the RelativeLayout root returned by getRoot. Both inflate overloads end in bind,
 * which looks up each view by ID under the root and builds the binding only when every lookup
 * succeeds. Otherwise bind throws a NullPointerException naming the first ID it could not find, so
 * a layout missing any of these views fails at bind time.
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

public final class ShoppingCartPageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so a root of any other type
   * fails with a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityShoppingCartBottomLayout;

  /**
   * Held as the stub itself: bind does not inflate it, so its content does not exist until a
   * caller inflates the stub.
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
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations on the fields.
   */
  private ShoppingCartPageBinding(@NonNull RelativeLayout rootView,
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
  public static ShoppingCartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs. The parent, when given, still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shopping_cart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through to the next one; a break skips the return and leaves id
    // holding the ID that failed.
    missingId: {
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

      // All eight views were found, so the constructor gets only non-null values.
      return new ShoppingCartPageBinding((RelativeLayout) rootView,
          activityShoppingCartBottomLayout, activityShoppingCartErrorLayout,
          activityShoppingCartLayout, activityShoppingCartLoading,
          activityShoppingCartNoShoppingLayout, activityShoppingCartOrderButton,
          activityShoppingCartOrderTotalPrice, activityShoppingCartRecyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
