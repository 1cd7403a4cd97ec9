/*
 * Holds references to the medicine instruction layout's views, under a NestedScrollView root. The
 * eleven views form three groups: how-do-I-use, product description and what-is. Each group has a
 * heading TextView, a child LinearLayout and a child TextView, and the description and what-is
 * groups also each have a plain View. inflate builds the tree and passes it to bind. bind looks up
 * all eleven by id in a fixed order and throws NullPointerException naming the first missing one,
 * so a binding is only created when every view is present.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMedicineDetailsInstructionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Heading text of the how-do-I-use group; this group has no plain View, unlike the other two.
   */
  @NonNull
  public final TextView fragmentProductDetailsInstructionHowDoIUse;

  /**
   * Child layout of the how-do-I-use group, kept apart from its heading and child text so callers
   * can reach the container and its text separately.
   */
  @NonNull
  public final LinearLayout fragmentProductDetailsInstructionHowDoIUseChildLayout;

  @NonNull
  public final TextView fragmentProductDetailsInstructionHowDoIUseChildText;

  @NonNull
  public final TextView fragmentProductDetailsInstructionProductDescription;

  @NonNull
  public final LinearLayout fragmentProductDetailsInstructionProductDescriptionChildLayout;

  @NonNull
  public final TextView fragmentProductDetailsInstructionProductDescriptionChildText;

  /**
   * Typed as plain View because nothing but the base View type is needed for it; the same holds
   * for the what-is group's View.
   */
  @NonNull
  public final View fragmentProductDetailsInstructionProductDescriptionView;

  /**
   * Heading text of the what-is group; with its child layout, child text and plain View it mirrors
   * the product description group.
   */
  @NonNull
  public final TextView fragmentProductDetailsInstructionWhatIs;

  @NonNull
  public final LinearLayout fragmentProductDetailsInstructionWhatIsChildLayout;

  @NonNull
  public final TextView fragmentProductDetailsInstructionWhatIsChildText;

  @NonNull
  public final View fragmentProductDetailsInstructionWhatIsView;

  /**
   * Private, so instances come only from bind, which passes every reference after its null check;
   * each field is final and set exactly once here.
   */
  private FragmentMedicineDetailsInstructionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fragmentProductDetailsInstructionHowDoIUse,
      @NonNull LinearLayout fragmentProductDetailsInstructionHowDoIUseChildLayout,
      @NonNull TextView fragmentProductDetailsInstructionHowDoIUseChildText,
      @NonNull TextView fragmentProductDetailsInstructionProductDescription,
      @NonNull LinearLayout fragmentProductDetailsInstructionProductDescriptionChildLayout,
      @NonNull TextView fragmentProductDetailsInstructionProductDescriptionChildText,
      @NonNull View fragmentProductDetailsInstructionProductDescriptionView,
      @NonNull TextView fragmentProductDetailsInstructionWhatIs,
      @NonNull LinearLayout fragmentProductDetailsInstructionWhatIsChildLayout,
      @NonNull TextView fragmentProductDetailsInstructionWhatIsChildText,
      @NonNull View fragmentProductDetailsInstructionWhatIsView) {
    this.rootView = rootView;
    this.fragmentProductDetailsInstructionHowDoIUse = fragmentProductDetailsInstructionHowDoIUse;
    this.fragmentProductDetailsInstructionHowDoIUseChildLayout = fragmentProductDetailsInstructionHowDoIUseChildLayout;
    this.fragmentProductDetailsInstructionHowDoIUseChildText = fragmentProductDetailsInstructionHowDoIUseChildText;
    this.fragmentProductDetailsInstructionProductDescription = fragmentProductDetailsInstructionProductDescription;
    this.fragmentProductDetailsInstructionProductDescriptionChildLayout = fragmentProductDetailsInstructionProductDescriptionChildLayout;
    this.fragmentProductDetailsInstructionProductDescriptionChildText = fragmentProductDetailsInstructionProductDescriptionChildText;
    this.fragmentProductDetailsInstructionProductDescriptionView = fragmentProductDetailsInstructionProductDescriptionView;
    this.fragmentProductDetailsInstructionWhatIs = fragmentProductDetailsInstructionWhatIs;
    this.fragmentProductDetailsInstructionWhatIsChildLayout = fragmentProductDetailsInstructionWhatIsChildLayout;
    this.fragmentProductDetailsInstructionWhatIsChildText = fragmentProductDetailsInstructionWhatIsChildText;
    this.fragmentProductDetailsInstructionWhatIsView = fragmentProductDetailsInstructionWhatIsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView given to the constructor, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDetailsInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDetailsInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; when attachToParent is
    // true, addView attaches the root and throws NullPointerException if parent is null.
    final View root = inflater.inflate(R.layout.fragment_medicine_details_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMedicineDetailsInstructionBinding.bind(root);
  }

  @NonNull
  public static FragmentMedicineDetailsInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so breaking out of this block leaves the id of the
    // first view not found. Example: if the description child layout is missing, the three
    // how-do-I-use lookups and the description heading succeed, id then holds the child layout's
    // id, and that name ends up in the exception.
    missingId: {
      // The lookups run from how-do-I-use through product description to what-is; only the first
      // missing view is reported, even when several are absent.
      id = R.id.fragment_product_details_instruction_how_do_i_use;
      TextView fragmentProductDetailsInstructionHowDoIUse = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionHowDoIUse == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_how_do_i_use_child_layout;
      LinearLayout fragmentProductDetailsInstructionHowDoIUseChildLayout = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionHowDoIUseChildLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_how_do_i_use_child_text;
      TextView fragmentProductDetailsInstructionHowDoIUseChildText = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionHowDoIUseChildText == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_product_description;
      TextView fragmentProductDetailsInstructionProductDescription = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionProductDescription == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_product_description_child_layout;
      LinearLayout fragmentProductDetailsInstructionProductDescriptionChildLayout = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionProductDescriptionChildLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_product_description_child_text;
      TextView fragmentProductDetailsInstructionProductDescriptionChildText = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionProductDescriptionChildText == null) {
        break missingId;
      }

      // Stored as View, so any view type with this id passes; only its presence is checked.
      id = R.id.fragment_product_details_instruction_product_description_view;
      View fragmentProductDetailsInstructionProductDescriptionView = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionProductDescriptionView == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_what_is;
      TextView fragmentProductDetailsInstructionWhatIs = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionWhatIs == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_what_is_child_layout;
      LinearLayout fragmentProductDetailsInstructionWhatIsChildLayout = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionWhatIsChildLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_instruction_what_is_child_text;
      TextView fragmentProductDetailsInstructionWhatIsChildText = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionWhatIsChildText == null) {
        break missingId;
      }

      // Last lookup; passing it means all eleven views were found under the root.
      id = R.id.fragment_product_details_instruction_what_is_view;
      View fragmentProductDetailsInstructionWhatIsView = rootView.findViewById(id);
      if (fragmentProductDetailsInstructionWhatIsView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since most share a type, a swap among
      // them would still compile but wire the wrong views. The root cast is unchecked, so a root
      // that is not a NestedScrollView throws ClassCastException.
      return new FragmentMedicineDetailsInstructionBinding((NestedScrollView) rootView,
          fragmentProductDetailsInstructionHowDoIUse,
          fragmentProductDetailsInstructionHowDoIUseChildLayout,
          fragmentProductDetailsInstructionHowDoIUseChildText,
          fragmentProductDetailsInstructionProductDescription,
          fragmentProductDetailsInstructionProductDescriptionChildLayout,
          fragmentProductDetailsInstructionProductDescriptionChildText,
          fragmentProductDetailsInstructionProductDescriptionView,
          fragmentProductDetailsInstructionWhatIs, fragmentProductDetailsInstructionWhatIsChildLayout,
          fragmentProductDetailsInstructionWhatIsChildText,
          fragmentProductDetailsInstructionWhatIsView);
    }
    // getResourceName turns the id left by the failed lookup into its resource name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
