/*
 * Gives typed access to the order details screen's views. inflate loads the
 * fragment_order_details_page layout and passes its root to bind. bind looks up thirty-one views
 * by id and stops at the first id that is missing, throwing with that id's resource name. A
 * successful bind returns a holder whose public final fields point at views in the inflated tree,
 * and whose getRoot returns the top RelativeLayout. The holder keeps no other state, so each call
 * to inflate or bind yields a fresh, independent set of references.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout this class covers.
 */
public final class FragmentOrderDetailsPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout before it reaches
   * this field, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor from a lookup that bind has
   * already checked for null. So it refers to a view inside rootView's tree for the whole life of
   * the binding.
   */
  @NonNull
  public final RelativeLayout fragmentOrderDetailsDeliveryAddressLayout;

  @NonNull
  public final TextView fragmentOrderDetailsDeliveryAddressText;

  /**
   * Typed as ImageView, while the pick-up hour edit control further down is a TextView, so code
   * written against one does not carry over to the other.
   */
  @NonNull
  public final ImageView fragmentOrderDetailsDeliveryAddressTextEditButton;

  @NonNull
  public final TextView fragmentOrderDetailsDeliveryDate;

  @NonNull
  public final ImageView fragmentOrderDetailsDeliveryDateIcon;

  @NonNull
  public final RelativeLayout fragmentOrderDetailsDeliveryDateLayout;

  /**
   * The only LinearLayout among the fields; the rest of the containers here are RelativeLayouts,
   * and the field type must match the element's class in the layout.
   */
  @NonNull
  public final LinearLayout fragmentOrderDetailsDeliveryLayout;

  /**
   * First of four EditText fields, the others being first name, last name and phone. The binding
   * reads and writes no text; it only holds the widgets.
   */
  @NonNull
  public final EditText fragmentOrderDetailsDeliveryNote;

  @NonNull
  public final TextView fragmentOrderDetailsDeliveryTimeFrom;

  @NonNull
  public final RelativeLayout fragmentOrderDetailsDeliveryTimeFromLayout;

  @NonNull
  public final TextView fragmentOrderDetailsDeliveryTimeTo;

  @NonNull
  public final RelativeLayout fragmentOrderDetailsDeliveryTimeToLayout;

  /**
   * Typed as plain View, so any widget class placed under this id passes bind without a cast
   * error; only a missing id can fail its lookup.
   */
  @NonNull
  public final View fragmentOrderDetailsDeliveryTimeView;

  @NonNull
  public final Button fragmentOrderDetailsPageConfirmOrder;

  @NonNull
  public final RelativeLayout fragmentOrderDetailsPageConfirmOrderLayout;

  /**
   * Held alongside the confirm button and its layout; the binding sets no visibility on any of
   * them, so all three start as the layout defines them.
   */
  @NonNull
  public final ProgressBar fragmentOrderDetailsPageConfirmOrderProgressBar;

  /**
   * The four RadioButton fields are looked up and stored one by one. Nothing in this class ties
   * them together, so checking one affects another only through the inflated layout itself.
   */
  @NonNull
  public final RadioButton fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton;

  @NonNull
  public final RelativeLayout fragmentOrderDetailsPageDeliverDateLayout;

  @NonNull
  public final RadioButton fragmentOrderDetailsPageDeliverInAdvanceRadioButton;

  @NonNull
  public final RadioButton fragmentOrderDetailsPageDeliveryRadioButton;

  @NonNull
  public final EditText fragmentOrderDetailsPageFirstName;

  @NonNull
  public final ImageView fragmentOrderDetailsPageImageCalendar;

  @NonNull
  public final EditText fragmentOrderDetailsPageLastName;

  @NonNull
  public final EditText fragmentOrderDetailsPagePhone;

  @NonNull
  public final RelativeLayout fragmentOrderDetailsPagePickUpHourLayout;

  @NonNull
  public final TextView fragmentOrderDetailsPagePickUpHourText;

  /**
   * Declared TextView, not ImageView like the address edit button. Changing the element's class in
   * the layout means this type and the matching lookup in bind must change together, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView fragmentOrderDetailsPagePickUpHourTextEditButton;

  @NonNull
  public final RadioButton fragmentOrderDetailsPagePickUpRadioButton;

  /**
   * The last three fields use ids without the fragment_order_details prefix. R.id values are
   * shared across the app, but bind searches only under its own root, so views with these ids in
   * other screens are never picked up here.
   */
  @NonNull
  public final TextView textAboutType;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textTotal;

  /**
   * Private, and bind is its only caller; bind passes each argument only after its null check, so
   * the constructor itself checks nothing. Argument order must match this parameter list position
   * by position: many neighbouring parameters share a type, so a swap would still compile.
   */
  private FragmentOrderDetailsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentOrderDetailsDeliveryAddressLayout,
      @NonNull TextView fragmentOrderDetailsDeliveryAddressText,
      @NonNull ImageView fragmentOrderDetailsDeliveryAddressTextEditButton,
      @NonNull TextView fragmentOrderDetailsDeliveryDate,
      @NonNull ImageView fragmentOrderDetailsDeliveryDateIcon,
      @NonNull RelativeLayout fragmentOrderDetailsDeliveryDateLayout,
      @NonNull LinearLayout fragmentOrderDetailsDeliveryLayout,
      @NonNull EditText fragmentOrderDetailsDeliveryNote,
      @NonNull TextView fragmentOrderDetailsDeliveryTimeFrom,
      @NonNull RelativeLayout fragmentOrderDetailsDeliveryTimeFromLayout,
      @NonNull TextView fragmentOrderDetailsDeliveryTimeTo,
      @NonNull RelativeLayout fragmentOrderDetailsDeliveryTimeToLayout,
      @NonNull View fragmentOrderDetailsDeliveryTimeView,
      @NonNull Button fragmentOrderDetailsPageConfirmOrder,
      @NonNull RelativeLayout fragmentOrderDetailsPageConfirmOrderLayout,
      @NonNull ProgressBar fragmentOrderDetailsPageConfirmOrderProgressBar,
      @NonNull RadioButton fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton,
      @NonNull RelativeLayout fragmentOrderDetailsPageDeliverDateLayout,
      @NonNull RadioButton fragmentOrderDetailsPageDeliverInAdvanceRadioButton,
      @NonNull RadioButton fragmentOrderDetailsPageDeliveryRadioButton,
      @NonNull EditText fragmentOrderDetailsPageFirstName,
      @NonNull ImageView fragmentOrderDetailsPageImageCalendar,
      @NonNull EditText fragmentOrderDetailsPageLastName,
      @NonNull EditText fragmentOrderDetailsPagePhone,
      @NonNull RelativeLayout fragmentOrderDetailsPagePickUpHourLayout,
      @NonNull TextView fragmentOrderDetailsPagePickUpHourText,
      @NonNull TextView fragmentOrderDetailsPagePickUpHourTextEditButton,
      @NonNull RadioButton fragmentOrderDetailsPagePickUpRadioButton, @NonNull TextView textAboutType,
      @NonNull TextView textDelivery, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.fragmentOrderDetailsDeliveryAddressLayout = fragmentOrderDetailsDeliveryAddressLayout;
    this.fragmentOrderDetailsDeliveryAddressText = fragmentOrderDetailsDeliveryAddressText;
    this.fragmentOrderDetailsDeliveryAddressTextEditButton = fragmentOrderDetailsDeliveryAddressTextEditButton;
    this.fragmentOrderDetailsDeliveryDate = fragmentOrderDetailsDeliveryDate;
    this.fragmentOrderDetailsDeliveryDateIcon = fragmentOrderDetailsDeliveryDateIcon;
    this.fragmentOrderDetailsDeliveryDateLayout = fragmentOrderDetailsDeliveryDateLayout;
    this.fragmentOrderDetailsDeliveryLayout = fragmentOrderDetailsDeliveryLayout;
    this.fragmentOrderDetailsDeliveryNote = fragmentOrderDetailsDeliveryNote;
    this.fragmentOrderDetailsDeliveryTimeFrom = fragmentOrderDetailsDeliveryTimeFrom;
    this.fragmentOrderDetailsDeliveryTimeFromLayout = fragmentOrderDetailsDeliveryTimeFromLayout;
    this.fragmentOrderDetailsDeliveryTimeTo = fragmentOrderDetailsDeliveryTimeTo;
    this.fragmentOrderDetailsDeliveryTimeToLayout = fragmentOrderDetailsDeliveryTimeToLayout;
    this.fragmentOrderDetailsDeliveryTimeView = fragmentOrderDetailsDeliveryTimeView;
    this.fragmentOrderDetailsPageConfirmOrder = fragmentOrderDetailsPageConfirmOrder;
    this.fragmentOrderDetailsPageConfirmOrderLayout = fragmentOrderDetailsPageConfirmOrderLayout;
    this.fragmentOrderDetailsPageConfirmOrderProgressBar = fragmentOrderDetailsPageConfirmOrderProgressBar;
    this.fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton = fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton;
    this.fragmentOrderDetailsPageDeliverDateLayout = fragmentOrderDetailsPageDeliverDateLayout;
    this.fragmentOrderDetailsPageDeliverInAdvanceRadioButton = fragmentOrderDetailsPageDeliverInAdvanceRadioButton;
    this.fragmentOrderDetailsPageDeliveryRadioButton = fragmentOrderDetailsPageDeliveryRadioButton;
    this.fragmentOrderDetailsPageFirstName = fragmentOrderDetailsPageFirstName;
    this.fragmentOrderDetailsPageImageCalendar = fragmentOrderDetailsPageImageCalendar;
    this.fragmentOrderDetailsPageLastName = fragmentOrderDetailsPageLastName;
    this.fragmentOrderDetailsPagePhone = fragmentOrderDetailsPagePhone;
    this.fragmentOrderDetailsPagePickUpHourLayout = fragmentOrderDetailsPagePickUpHourLayout;
    this.fragmentOrderDetailsPagePickUpHourText = fragmentOrderDetailsPagePickUpHourText;
    this.fragmentOrderDetailsPagePickUpHourTextEditButton = fragmentOrderDetailsPagePickUpHourTextEditButton;
    this.fragmentOrderDetailsPagePickUpRadioButton = fragmentOrderDetailsPagePickUpRadioButton;
    this.textAboutType = textAboutType;
    this.textDelivery = textDelivery;
    this.textTotal = textTotal;
  }

  /**
   * Returns the same object that was passed to bind, already typed as RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false. The root then gets no
   * layout params from a parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentOrderDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to LayoutInflater only so the root's layout attributes are resolved
   * against it. Attaching happens here, never inside the inflater, because the inflater call below
   * always passes false.
   */
  @NonNull
  public static FragmentOrderDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_details_page, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then called on it. With
    // false, parent may be null and the caller attaches the root later.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id after inflation. If an id is missing it throws, and when
    // attachToParent is true the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only on one from inflate, because
   * findViewById searches rootView and all its descendants. Lookups run in a fixed order and stop
   * at the first miss.
   */
  @NonNull
  public static FragmentOrderDetailsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this block. The return inside it runs only when all
    // thirty-one lookups succeed, so the code after the block is reached only on failure.
    missingId: {
      id = R.id.fragment_order_details_delivery_address_layout;
      // The result of findViewById is assigned to the declared type. If the view under this id has
      // another class, this throws ClassCastException instead of taking the missing-id path.
      RelativeLayout fragmentOrderDetailsDeliveryAddressLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_address_text;
      TextView fragmentOrderDetailsDeliveryAddressText = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryAddressText == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_address_text_editButton;
      ImageView fragmentOrderDetailsDeliveryAddressTextEditButton = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryAddressTextEditButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_date;
      TextView fragmentOrderDetailsDeliveryDate = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryDate == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_date_icon;
      ImageView fragmentOrderDetailsDeliveryDateIcon = rootView.findViewById(id);
      // Example: if the layout lacks the delivery date icon, the four earlier lookups succeed and
      // id is left at R.id.fragment_order_details_delivery_date_icon. The break skips the
      // remaining twenty-six checks, and the exception names that id.
      if (fragmentOrderDetailsDeliveryDateIcon == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_date_layout;
      RelativeLayout fragmentOrderDetailsDeliveryDateLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_layout;
      LinearLayout fragmentOrderDetailsDeliveryLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_note;
      EditText fragmentOrderDetailsDeliveryNote = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryNote == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_time_from;
      TextView fragmentOrderDetailsDeliveryTimeFrom = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryTimeFrom == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_time_from_layout;
      RelativeLayout fragmentOrderDetailsDeliveryTimeFromLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryTimeFromLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_time_to;
      TextView fragmentOrderDetailsDeliveryTimeTo = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryTimeTo == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_time_to_layout;
      RelativeLayout fragmentOrderDetailsDeliveryTimeToLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryTimeToLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_delivery_time_view;
      View fragmentOrderDetailsDeliveryTimeView = rootView.findViewById(id);
      if (fragmentOrderDetailsDeliveryTimeView == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_confirm_order;
      Button fragmentOrderDetailsPageConfirmOrder = rootView.findViewById(id);
      if (fragmentOrderDetailsPageConfirmOrder == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_confirm_order_layout;
      RelativeLayout fragmentOrderDetailsPageConfirmOrderLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsPageConfirmOrderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_confirm_order_progressBar;
      ProgressBar fragmentOrderDetailsPageConfirmOrderProgressBar = rootView.findViewById(id);
      if (fragmentOrderDetailsPageConfirmOrderProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_deliver_as_soon_as_possible_radioButton;
      RadioButton fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton = rootView.findViewById(id);
      if (fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_deliver_date_layout;
      RelativeLayout fragmentOrderDetailsPageDeliverDateLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsPageDeliverDateLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_deliver_in_advance_radioButton;
      RadioButton fragmentOrderDetailsPageDeliverInAdvanceRadioButton = rootView.findViewById(id);
      if (fragmentOrderDetailsPageDeliverInAdvanceRadioButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_delivery_radioButton;
      RadioButton fragmentOrderDetailsPageDeliveryRadioButton = rootView.findViewById(id);
      if (fragmentOrderDetailsPageDeliveryRadioButton == null) {
        break missingId;
      }

      // The name and phone fields are required like every other view here. A layout variant that
      // drops any of them fails bind rather than producing a binding with a null field.
      id = R.id.fragment_order_details_page_first_name;
      EditText fragmentOrderDetailsPageFirstName = rootView.findViewById(id);
      if (fragmentOrderDetailsPageFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_image_calendar;
      ImageView fragmentOrderDetailsPageImageCalendar = rootView.findViewById(id);
      if (fragmentOrderDetailsPageImageCalendar == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_last_name;
      EditText fragmentOrderDetailsPageLastName = rootView.findViewById(id);
      if (fragmentOrderDetailsPageLastName == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_phone;
      EditText fragmentOrderDetailsPagePhone = rootView.findViewById(id);
      if (fragmentOrderDetailsPagePhone == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_pick_up_hour_layout;
      RelativeLayout fragmentOrderDetailsPagePickUpHourLayout = rootView.findViewById(id);
      if (fragmentOrderDetailsPagePickUpHourLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_pick_up_hour_text;
      TextView fragmentOrderDetailsPagePickUpHourText = rootView.findViewById(id);
      if (fragmentOrderDetailsPagePickUpHourText == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_pick_up_hour_text_editButton;
      TextView fragmentOrderDetailsPagePickUpHourTextEditButton = rootView.findViewById(id);
      if (fragmentOrderDetailsPagePickUpHourTextEditButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_page_pick_up_radioButton;
      RadioButton fragmentOrderDetailsPagePickUpRadioButton = rootView.findViewById(id);
      if (fragmentOrderDetailsPagePickUpRadioButton == null) {
        break missingId;
      }

      id = R.id.text_about_type;
      TextView textAboutType = rootView.findViewById(id);
      if (textAboutType == null) {
        break missingId;
      }

      id = R.id.text_delivery;
      TextView textDelivery = rootView.findViewById(id);
      if (textDelivery == null) {
        break missingId;
      }

      // Last check. If text_total is missing, all thirty earlier views were found but bind still
      // throws and returns nothing.
      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root. The argument order must follow the
      // constructor's parameter list exactly.
      return new FragmentOrderDetailsPageBinding((RelativeLayout) rootView,
          fragmentOrderDetailsDeliveryAddressLayout, fragmentOrderDetailsDeliveryAddressText,
          fragmentOrderDetailsDeliveryAddressTextEditButton, fragmentOrderDetailsDeliveryDate,
          fragmentOrderDetailsDeliveryDateIcon, fragmentOrderDetailsDeliveryDateLayout,
          fragmentOrderDetailsDeliveryLayout, fragmentOrderDetailsDeliveryNote,
          fragmentOrderDetailsDeliveryTimeFrom, fragmentOrderDetailsDeliveryTimeFromLayout,
          fragmentOrderDetailsDeliveryTimeTo, fragmentOrderDetailsDeliveryTimeToLayout,
          fragmentOrderDetailsDeliveryTimeView, fragmentOrderDetailsPageConfirmOrder,
          fragmentOrderDetailsPageConfirmOrderLayout, fragmentOrderDetailsPageConfirmOrderProgressBar,
          fragmentOrderDetailsPageDeliverAsSoonAsPossibleRadioButton,
          fragmentOrderDetailsPageDeliverDateLayout,
          fragmentOrderDetailsPageDeliverInAdvanceRadioButton,
          fragmentOrderDetailsPageDeliveryRadioButton, fragmentOrderDetailsPageFirstName,
          fragmentOrderDetailsPageImageCalendar, fragmentOrderDetailsPageLastName,
          fragmentOrderDetailsPagePhone, fragmentOrderDetailsPagePickUpHourLayout,
          fragmentOrderDetailsPagePickUpHourText, fragmentOrderDetailsPagePickUpHourTextEditButton,
          fragmentOrderDetailsPagePickUpRadioButton, textAboutType, textDelivery, textTotal);
    }
    // Converts the numeric id left by the break into its full resource name, of the form
    // package:id/entry, so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
