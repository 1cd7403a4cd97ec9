/*
 * Holds references to the medicine details layout's views and to a nested binding for its included
 * toolbar. inflate builds the view tree and passes it to bind. bind looks up eight views by id in
 * a fixed order and throws NullPointerException naming the first one not found. The toolbar is
 * found as a plain View and then wrapped by ToolbarLayoutContainerFromFragmentBinding.bind. The
 * error layout is kept as an uninflated ViewStub, so its content exists only after the caller
 * inflates it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityProductDetailsAddToCart;

  @NonNull
  public final RelativeLayout activityProductDetailsAddToCartLayout;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so after inflation this field
   * refers to a detached stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub activityProductDetailsErrorLayout;

  @NonNull
  public final RelativeLayout activityProductDetailsLayout;

  @NonNull
  public final ProgressBar activityProductDetailsLoading;

  @NonNull
  public final ViewPager activityProductDetailsPager;

  @NonNull
  public final TabLayout activityProductDetailsTabLayout;

  /**
   * A binding object rather than a view; its own fields give access to the toolbar's children, and
   * getRoot on it returns the view found by layout_toolbar.
   */
  @NonNull
  public final ToolbarLayoutContainerFromFragmentBinding layoutToolbar;

  private FragmentMedicineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityProductDetailsAddToCart,
      @NonNull RelativeLayout activityProductDetailsAddToCartLayout,
      @NonNull ViewStub activityProductDetailsErrorLayout,
      @NonNull RelativeLayout activityProductDetailsLayout,
      @NonNull ProgressBar activityProductDetailsLoading,
      @NonNull ViewPager activityProductDetailsPager,
      @NonNull TabLayout activityProductDetailsTabLayout,
      @NonNull ToolbarLayoutContainerFromFragmentBinding layoutToolbar) {
    this.rootView = rootView;
    this.activityProductDetailsAddToCart = activityProductDetailsAddToCart;
    this.activityProductDetailsAddToCartLayout = activityProductDetailsAddToCartLayout;
    this.activityProductDetailsErrorLayout = activityProductDetailsErrorLayout;
    this.activityProductDetailsLayout = activityProductDetailsLayout;
    this.activityProductDetailsLoading = activityProductDetailsLoading;
    this.activityProductDetailsPager = activityProductDetailsPager;
    this.activityProductDetailsTabLayout = activityProductDetailsTabLayout;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; addView throws
    // NullPointerException if attachToParent is true and parent is null.
    final View root = inflater.inflate(R.layout.fragment_medicine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMedicineDetailsBinding.bind(root);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the id of the first missing
    // view for the message after the block.
    missingId: {
      id = R.id.activity_product_details_add_to_cart;
      TextView activityProductDetailsAddToCart = rootView.findViewById(id);
      if (activityProductDetailsAddToCart == null) {
        break missingId;
      }

      id = R.id.activity_product_details_add_to_cart_layout;
      RelativeLayout activityProductDetailsAddToCartLayout = rootView.findViewById(id);
      if (activityProductDetailsAddToCartLayout == null) {
        break missingId;
      }

      id = R.id.activity_product_details_error_layout;
      // The stub must still be in the tree when bind runs; if it was already inflated,
      // findViewById cannot find it under this id and bind fails.
      ViewStub activityProductDetailsErrorLayout = rootView.findViewById(id);
      if (activityProductDetailsErrorLayout == null) {
        break missingId;
      }

      id = R.id.activity_product_details_layout;
      RelativeLayout activityProductDetailsLayout = rootView.findViewById(id);
      if (activityProductDetailsLayout == null) {
        break missingId;
      }

      id = R.id.activity_product_details_loading;
      ProgressBar activityProductDetailsLoading = rootView.findViewById(id);
      if (activityProductDetailsLoading == null) {
        break missingId;
      }

      id = R.id.activity_product_details_pager;
      ViewPager activityProductDetailsPager = rootView.findViewById(id);
      if (activityProductDetailsPager == null) {
        break missingId;
      }

      id = R.id.activity_product_details_tab_layout;
      TabLayout activityProductDetailsTabLayout = rootView.findViewById(id);
      if (activityProductDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a View because only its id is checked here; its type is handled by the nested
      // binding.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs the nested bind after the null check; any exception it throws for its own missing
      // views passes straight out of this method.
      final ToolbarLayoutContainerFromFragmentBinding layoutToolbarBinding = ToolbarLayoutContainerFromFragmentBinding.bind(layoutToolbar);

      // All eight references are in hand at this point; the root cast is unchecked, so a root that
      // is not a ConstraintLayout throws ClassCastException.
      return new FragmentMedicineDetailsBinding((ConstraintLayout) rootView,
          activityProductDetailsAddToCart, activityProductDetailsAddToCartLayout,
          activityProductDetailsErrorLayout, activityProductDetailsLayout,
          activityProductDetailsLoading, activityProductDetailsPager, activityProductDetailsTabLayout,
          layoutToolbarBinding);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
