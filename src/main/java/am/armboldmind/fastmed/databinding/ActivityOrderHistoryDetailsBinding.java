/*
 * Gives typed access to the views of the order history details layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds
 * R.layout.activity_order_history_details and passes the root to bind. bind looks up thirteen
 * views by id in a fixed order and hands them, with the root, to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its id, so
 * an instance exists only when every view was found. Each field is final, so the references never
 * change after construction.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityOrderHistoryDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it is given to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityOrderHistoryDetailsDate;

  @NonNull
  public final TextView activityOrderHistoryDetailsDeliveryPrice;

  /**
   * Refers to the stub object itself, not to any layout it may later inflate. bind can find it
   * only while the stub is still in the hierarchy, because inflating a ViewStub replaces it in its
   * parent.
   */
  @NonNull
  public final ViewStub activityOrderHistoryDetailsErrorLayout;

  @NonNull
  public final ProgressBar activityOrderHistoryDetailsLoading;

  @NonNull
  public final NestedScrollView activityOrderHistoryDetailsNestedView;

  @NonNull
  public final TextView activityOrderHistoryDetailsOrderNumber;

  @NonNull
  public final TextView activityOrderHistoryDetailsPickUpDate;

  @NonNull
  public final RecyclerView activityOrderHistoryDetailsRecyclerView;

  @NonNull
  public final Toolbar activityOrderHistoryDetailsToolbar;

  @NonNull
  public final TextView activityOrderHistoryDetailsTotalPrice;

  @NonNull
  public final RelativeLayout layoutDelivery;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final TextView textDateType;

  private ActivityOrderHistoryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityOrderHistoryDetailsDate,
      @NonNull TextView activityOrderHistoryDetailsDeliveryPrice,
      @NonNull ViewStub activityOrderHistoryDetailsErrorLayout,
      @NonNull ProgressBar activityOrderHistoryDetailsLoading,
      @NonNull NestedScrollView activityOrderHistoryDetailsNestedView,
      @NonNull TextView activityOrderHistoryDetailsOrderNumber,
      @NonNull TextView activityOrderHistoryDetailsPickUpDate,
      @NonNull RecyclerView activityOrderHistoryDetailsRecyclerView,
      @NonNull Toolbar activityOrderHistoryDetailsToolbar,
      @NonNull TextView activityOrderHistoryDetailsTotalPrice,
      @NonNull RelativeLayout layoutDelivery, @NonNull RelativeLayout layoutTotal,
      @NonNull TextView textDateType) {
    this.rootView = rootView;
    this.activityOrderHistoryDetailsDate = activityOrderHistoryDetailsDate;
    this.activityOrderHistoryDetailsDeliveryPrice = activityOrderHistoryDetailsDeliveryPrice;
    this.activityOrderHistoryDetailsErrorLayout = activityOrderHistoryDetailsErrorLayout;
    this.activityOrderHistoryDetailsLoading = activityOrderHistoryDetailsLoading;
    this.activityOrderHistoryDetailsNestedView = activityOrderHistoryDetailsNestedView;
    this.activityOrderHistoryDetailsOrderNumber = activityOrderHistoryDetailsOrderNumber;
    this.activityOrderHistoryDetailsPickUpDate = activityOrderHistoryDetailsPickUpDate;
    this.activityOrderHistoryDetailsRecyclerView = activityOrderHistoryDetailsRecyclerView;
    this.activityOrderHistoryDetailsToolbar = activityOrderHistoryDetailsToolbar;
    this.activityOrderHistoryDetailsTotalPrice = activityOrderHistoryDetailsTotalPrice;
    this.layoutDelivery = layoutDelivery;
    this.layoutTotal = layoutTotal;
    this.textDateType = textDateType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing; the caller must add it somewhere.
   */
  @NonNull
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned view as the layout's own
    // root; with a parent, the inflater only uses it to build layout params. With true, inflate
    // would return the parent instead, and bind would then search the parent and cast it.
    View root = inflater.inflate(R.layout.activity_order_history_details, parent, false);
    // attachToParent true requires a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, since addView does not
    // change which view was inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Lookups run in the listed order and stop at the first null, so when several views are
    // missing only the first is reported. For example, if both the date and the toolbar are
    // absent, id still holds R.id.activity_order_history_details_date when the block exits.
    missingId: {
      // findViewById checks rootView itself and then its descendants. Assigning the result to a
      // TextView throws ClassCastException if the view with this id is of another type.
      id = R.id.activity_order_history_details_date;
      TextView activityOrderHistoryDetailsDate = rootView.findViewById(id);
      if (activityOrderHistoryDetailsDate == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_delivery_price;
      TextView activityOrderHistoryDetailsDeliveryPrice = rootView.findViewById(id);
      if (activityOrderHistoryDetailsDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_error_layout;
      ViewStub activityOrderHistoryDetailsErrorLayout = rootView.findViewById(id);
      if (activityOrderHistoryDetailsErrorLayout == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_loading;
      ProgressBar activityOrderHistoryDetailsLoading = rootView.findViewById(id);
      if (activityOrderHistoryDetailsLoading == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_nested_view;
      NestedScrollView activityOrderHistoryDetailsNestedView = rootView.findViewById(id);
      if (activityOrderHistoryDetailsNestedView == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_order_number;
      TextView activityOrderHistoryDetailsOrderNumber = rootView.findViewById(id);
      if (activityOrderHistoryDetailsOrderNumber == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_pick_up_date;
      TextView activityOrderHistoryDetailsPickUpDate = rootView.findViewById(id);
      if (activityOrderHistoryDetailsPickUpDate == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_recycler_view;
      RecyclerView activityOrderHistoryDetailsRecyclerView = rootView.findViewById(id);
      if (activityOrderHistoryDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_toolbar;
      Toolbar activityOrderHistoryDetailsToolbar = rootView.findViewById(id);
      if (activityOrderHistoryDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.activity_order_history_details_total_price;
      TextView activityOrderHistoryDetailsTotalPrice = rootView.findViewById(id);
      if (activityOrderHistoryDetailsTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      RelativeLayout layoutDelivery = rootView.findViewById(id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_total;
      RelativeLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.text_date_type;
      TextView textDateType = rootView.findViewById(id);
      if (textDateType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast to CoordinatorLayout comes
      // last, so a wrong root type surfaces as ClassCastException only after every id was found.
      return new ActivityOrderHistoryDetailsBinding((CoordinatorLayout) rootView,
          activityOrderHistoryDetailsDate, activityOrderHistoryDetailsDeliveryPrice,
          activityOrderHistoryDetailsErrorLayout, activityOrderHistoryDetailsLoading,
          activityOrderHistoryDetailsNestedView, activityOrderHistoryDetailsOrderNumber,
          activityOrderHistoryDetailsPickUpDate, activityOrderHistoryDetailsRecyclerView,
          activityOrderHistoryDetailsToolbar, activityOrderHistoryDetailsTotalPrice,
          layoutDelivery, layoutTotal, textDateType);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name rather than a number. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
