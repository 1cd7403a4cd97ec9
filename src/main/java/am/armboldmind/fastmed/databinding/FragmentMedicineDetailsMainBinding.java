/*
 * Holds direct, typed references to the views of the fragment_medicine_details_main layout so
 * callers skip repeated lookups. Creation starts in inflate, which inflates the layout without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind looks up
 * each child id under that root in a fixed order. It either passes all the views to the private
 * constructor or throws, naming the first id it could not find. Once built, an instance keeps
 * final, non-null references, and getRoot returns the RelativeLayout at the top of the hierarchy.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.shared.customviews.CircleIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * layout's concrete child views.
 */
public final class FragmentMedicineDetailsMainBinding implements ViewBinding {
  /**
   * Kept private because callers reach it through getRoot; the public fields below are views that
   * bind found at or under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentProductDetailsMainAvailableInPharmacyRecyclerView;

  @NonNull
  public final TextView fragmentProductDetailsMainCount;

  @NonNull
  public final LinearLayout fragmentProductDetailsMainCountLayout;

  @NonNull
  public final ImageView fragmentProductDetailsMainFavoritesButton;

  @NonNull
  public final ImageView fragmentProductDetailsMainImage;

  @NonNull
  public final CircleIndicator fragmentProductDetailsMainIndicator;

  @NonNull
  public final LinearLayout fragmentProductDetailsMainMinus;

  @NonNull
  public final ImageView fragmentProductDetailsMainNotesButton;

  @NonNull
  public final TextView fragmentProductDetailsMainOldPrice;

  @NonNull
  public final TextView fragmentProductDetailsMainOnlyWithPrescription;

  @NonNull
  public final LinearLayout fragmentProductDetailsMainPlus;

  @NonNull
  public final TextView fragmentProductDetailsMainPrice;

  @NonNull
  public final RelativeLayout fragmentProductDetailsMainPriceLayout;

  @NonNull
  public final LinearLayout fragmentProductDetailsMainPriceLinerLayout;

  @NonNull
  public final TextView fragmentProductDetailsMainProductName;

  @NonNull
  public final RadioGroup fragmentProductDetailsMainRadioGroup;

  @NonNull
  public final TextView fragmentProductDetailsMainSaleView;

  @NonNull
  public final TextView fragmentProductDetailsMainTextCountry;

  @NonNull
  public final TextView fragmentProductDetailsMainTextIsAvailable;

  @NonNull
  public final ViewPager fragmentProductDetailsMainViewPager;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout in the layout or
   * the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout fragmentProductDetailsMainViewPagerFrameLayout;

  @NonNull
  public final RadioButton fragmentProductDetailsRadiobuttonBox;

  @NonNull
  public final RadioButton fragmentProductDetailsRadiobuttonPiece;

  @NonNull
  public final LinearLayout layoutPharmacies;

  @NonNull
  public final StickyScrollView scrollView;

  /**
   * Private, so bind is the only way to build an instance, and every field is already checked
   * non-null by the time this runs.
   */
  private FragmentMedicineDetailsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentProductDetailsMainAvailableInPharmacyRecyclerView,
      @NonNull TextView fragmentProductDetailsMainCount,
      @NonNull LinearLayout fragmentProductDetailsMainCountLayout,
      @NonNull ImageView fragmentProductDetailsMainFavoritesButton,
      @NonNull ImageView fragmentProductDetailsMainImage,
      @NonNull CircleIndicator fragmentProductDetailsMainIndicator,
      @NonNull LinearLayout fragmentProductDetailsMainMinus,
      @NonNull ImageView fragmentProductDetailsMainNotesButton,
      @NonNull TextView fragmentProductDetailsMainOldPrice,
      @NonNull TextView fragmentProductDetailsMainOnlyWithPrescription,
      @NonNull LinearLayout fragmentProductDetailsMainPlus,
      @NonNull TextView fragmentProductDetailsMainPrice,
      @NonNull RelativeLayout fragmentProductDetailsMainPriceLayout,
      @NonNull LinearLayout fragmentProductDetailsMainPriceLinerLayout,
      @NonNull TextView fragmentProductDetailsMainProductName,
      @NonNull RadioGroup fragmentProductDetailsMainRadioGroup,
      @NonNull TextView fragmentProductDetailsMainSaleView,
      @NonNull TextView fragmentProductDetailsMainTextCountry,
      @NonNull TextView fragmentProductDetailsMainTextIsAvailable,
      @NonNull ViewPager fragmentProductDetailsMainViewPager,
      @NonNull RelativeLayout fragmentProductDetailsMainViewPagerFrameLayout,
      @NonNull RadioButton fragmentProductDetailsRadiobuttonBox,
      @NonNull RadioButton fragmentProductDetailsRadiobuttonPiece,
      @NonNull LinearLayout layoutPharmacies, @NonNull StickyScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentProductDetailsMainAvailableInPharmacyRecyclerView = fragmentProductDetailsMainAvailableInPharmacyRecyclerView;
    this.fragmentProductDetailsMainCount = fragmentProductDetailsMainCount;
    this.fragmentProductDetailsMainCountLayout = fragmentProductDetailsMainCountLayout;
    this.fragmentProductDetailsMainFavoritesButton = fragmentProductDetailsMainFavoritesButton;
    this.fragmentProductDetailsMainImage = fragmentProductDetailsMainImage;
    this.fragmentProductDetailsMainIndicator = fragmentProductDetailsMainIndicator;
    this.fragmentProductDetailsMainMinus = fragmentProductDetailsMainMinus;
    this.fragmentProductDetailsMainNotesButton = fragmentProductDetailsMainNotesButton;
    this.fragmentProductDetailsMainOldPrice = fragmentProductDetailsMainOldPrice;
    this.fragmentProductDetailsMainOnlyWithPrescription = fragmentProductDetailsMainOnlyWithPrescription;
    this.fragmentProductDetailsMainPlus = fragmentProductDetailsMainPlus;
    this.fragmentProductDetailsMainPrice = fragmentProductDetailsMainPrice;
    this.fragmentProductDetailsMainPriceLayout = fragmentProductDetailsMainPriceLayout;
    this.fragmentProductDetailsMainPriceLinerLayout = fragmentProductDetailsMainPriceLinerLayout;
    this.fragmentProductDetailsMainProductName = fragmentProductDetailsMainProductName;
    this.fragmentProductDetailsMainRadioGroup = fragmentProductDetailsMainRadioGroup;
    this.fragmentProductDetailsMainSaleView = fragmentProductDetailsMainSaleView;
    this.fragmentProductDetailsMainTextCountry = fragmentProductDetailsMainTextCountry;
    this.fragmentProductDetailsMainTextIsAvailable = fragmentProductDetailsMainTextIsAvailable;
    this.fragmentProductDetailsMainViewPager = fragmentProductDetailsMainViewPager;
    this.fragmentProductDetailsMainViewPagerFrameLayout = fragmentProductDetailsMainViewPagerFrameLayout;
    this.fragmentProductDetailsRadiobuttonBox = fragmentProductDetailsRadiobuttonBox;
    this.fragmentProductDetailsRadiobuttonPiece = fragmentProductDetailsRadiobuttonPiece;
    this.layoutPharmacies = layoutPharmacies;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which the ViewBinding contract allows as
   * a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy with no parent, so the root's layout_ attributes have no container
   * to produce layout parameters against.
   */
  @NonNull
  public static FragmentMedicineDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would then search and cast the wrong view. parent is still passed so
    // the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_medicine_details_main, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. It must be a RelativeLayout holding every id below, or this
   * throws NullPointerException for a missing id, or ClassCastException for a view of the wrong
   * type.
   */
  @NonNull
  public static FragmentMedicineDetailsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break out to the error path while id still holds
    // the failing id. A fully successful pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      // findViewById checks rootView and its descendants and returns the first match. A duplicated
      // id in the tree therefore binds whichever view comes first, and the assignment casts it to
      // the declared type.
      id = R.id.fragment_product_details_main_available_in_pharmacy_recyclerView;
      RecyclerView fragmentProductDetailsMainAvailableInPharmacyRecyclerView = rootView.findViewById(id);
      if (fragmentProductDetailsMainAvailableInPharmacyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_count;
      TextView fragmentProductDetailsMainCount = rootView.findViewById(id);
      if (fragmentProductDetailsMainCount == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_count_layout;
      LinearLayout fragmentProductDetailsMainCountLayout = rootView.findViewById(id);
      if (fragmentProductDetailsMainCountLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_favoritesButton;
      ImageView fragmentProductDetailsMainFavoritesButton = rootView.findViewById(id);
      if (fragmentProductDetailsMainFavoritesButton == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_image;
      ImageView fragmentProductDetailsMainImage = rootView.findViewById(id);
      if (fragmentProductDetailsMainImage == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_indicator;
      CircleIndicator fragmentProductDetailsMainIndicator = rootView.findViewById(id);
      if (fragmentProductDetailsMainIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_minus;
      LinearLayout fragmentProductDetailsMainMinus = rootView.findViewById(id);
      if (fragmentProductDetailsMainMinus == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_notesButton;
      ImageView fragmentProductDetailsMainNotesButton = rootView.findViewById(id);
      if (fragmentProductDetailsMainNotesButton == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_old_price;
      TextView fragmentProductDetailsMainOldPrice = rootView.findViewById(id);
      if (fragmentProductDetailsMainOldPrice == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_only_with_prescription;
      TextView fragmentProductDetailsMainOnlyWithPrescription = rootView.findViewById(id);
      if (fragmentProductDetailsMainOnlyWithPrescription == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_plus;
      LinearLayout fragmentProductDetailsMainPlus = rootView.findViewById(id);
      if (fragmentProductDetailsMainPlus == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_price;
      TextView fragmentProductDetailsMainPrice = rootView.findViewById(id);
      if (fragmentProductDetailsMainPrice == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_price_layout;
      RelativeLayout fragmentProductDetailsMainPriceLayout = rootView.findViewById(id);
      if (fragmentProductDetailsMainPriceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_price_liner_layout;
      LinearLayout fragmentProductDetailsMainPriceLinerLayout = rootView.findViewById(id);
      if (fragmentProductDetailsMainPriceLinerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_product_name;
      TextView fragmentProductDetailsMainProductName = rootView.findViewById(id);
      if (fragmentProductDetailsMainProductName == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_radio_group;
      RadioGroup fragmentProductDetailsMainRadioGroup = rootView.findViewById(id);
      if (fragmentProductDetailsMainRadioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_sale_view;
      TextView fragmentProductDetailsMainSaleView = rootView.findViewById(id);
      if (fragmentProductDetailsMainSaleView == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_text_country;
      TextView fragmentProductDetailsMainTextCountry = rootView.findViewById(id);
      if (fragmentProductDetailsMainTextCountry == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_text_is_available;
      TextView fragmentProductDetailsMainTextIsAvailable = rootView.findViewById(id);
      if (fragmentProductDetailsMainTextIsAvailable == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_viewPager;
      ViewPager fragmentProductDetailsMainViewPager = rootView.findViewById(id);
      if (fragmentProductDetailsMainViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_main_viewPager_FrameLayout;
      RelativeLayout fragmentProductDetailsMainViewPagerFrameLayout = rootView.findViewById(id);
      if (fragmentProductDetailsMainViewPagerFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_radiobutton_box;
      RadioButton fragmentProductDetailsRadiobuttonBox = rootView.findViewById(id);
      if (fragmentProductDetailsRadiobuttonBox == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_radiobutton_piece;
      RadioButton fragmentProductDetailsRadiobuttonPiece = rootView.findViewById(id);
      if (fragmentProductDetailsRadiobuttonPiece == null) {
        break missingId;
      }

      id = R.id.layout_pharmacies;
      LinearLayout layoutPharmacies = rootView.findViewById(id);
      if (layoutPharmacies == null) {
        break missingId;
      }

      // Checked last, so when several views are missing only the earliest in this sequence is
      // reported. For example, a layout lacking both the count text and scroll_view reports the
      // count id.
      id = R.id.scroll_view;
      StickyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast separately requires the passed root
      // itself to be a RelativeLayout, whatever the child checks found.
      return new FragmentMedicineDetailsMainBinding((RelativeLayout) rootView,
          fragmentProductDetailsMainAvailableInPharmacyRecyclerView, fragmentProductDetailsMainCount,
          fragmentProductDetailsMainCountLayout, fragmentProductDetailsMainFavoritesButton,
          fragmentProductDetailsMainImage, fragmentProductDetailsMainIndicator,
          fragmentProductDetailsMainMinus, fragmentProductDetailsMainNotesButton,
          fragmentProductDetailsMainOldPrice, fragmentProductDetailsMainOnlyWithPrescription,
          fragmentProductDetailsMainPlus, fragmentProductDetailsMainPrice,
          fragmentProductDetailsMainPriceLayout, fragmentProductDetailsMainPriceLinerLayout,
          fragmentProductDetailsMainProductName, fragmentProductDetailsMainRadioGroup,
          fragmentProductDetailsMainSaleView, fragmentProductDetailsMainTextCountry,
          fragmentProductDetailsMainTextIsAvailable, fragmentProductDetailsMainViewPager,
          fragmentProductDetailsMainViewPagerFrameLayout, fragmentProductDetailsRadiobuttonBox,
          fragmentProductDetailsRadiobuttonPiece, layoutPharmacies, scrollView);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message;
    // it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind, so callers never need
    // a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
