/*
 * Holds references to the home layout's views: a ConstraintLayout root, four RelativeLayouts, a
 * FrameLayout and an ImageView. inflate builds the tree and passes it to bind. bind looks up the
 * six views by id in a fixed order and stops at the first one not found, throwing
 * NullPointerException with that view's resource name. A binding is therefore only created when
 * all six views exist under the root.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fragmentHomeAskAQuestion;

  @NonNull
  public final RelativeLayout fragmentHomeFindPharmacy;

  @NonNull
  public final FrameLayout fragmentHomeFrameLayout;

  @NonNull
  public final RelativeLayout fragmentHomePrescription;

  @NonNull
  public final RelativeLayout fragmentHomeSearchMedicine;

  @NonNull
  public final ImageView imageView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragmentHomeAskAQuestion,
      @NonNull RelativeLayout fragmentHomeFindPharmacy,
      @NonNull FrameLayout fragmentHomeFrameLayout,
      @NonNull RelativeLayout fragmentHomePrescription,
      @NonNull RelativeLayout fragmentHomeSearchMedicine, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragmentHomeAskAQuestion = fragmentHomeAskAQuestion;
    this.fragmentHomeFindPharmacy = fragmentHomeFindPharmacy;
    this.fragmentHomeFrameLayout = fragmentHomeFrameLayout;
    this.fragmentHomePrescription = fragmentHomePrescription;
    this.fragmentHomeSearchMedicine = fragmentHomeSearchMedicine;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; attaching is done by
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentHomeBinding.bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break out of this block leaves the id of the
    // first missing view. Example: if the find-pharmacy view is absent, the ask-a-question lookup
    // succeeds, id is then set to the find-pharmacy id, and that id appears in the error.
    missingId: {
      id = R.id.fragment_home_ask_a_question;
      RelativeLayout fragmentHomeAskAQuestion = rootView.findViewById(id);
      if (fragmentHomeAskAQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_home_find_pharmacy;
      RelativeLayout fragmentHomeFindPharmacy = rootView.findViewById(id);
      if (fragmentHomeFindPharmacy == null) {
        break missingId;
      }

      id = R.id.fragment_home_frame_layout;
      FrameLayout fragmentHomeFrameLayout = rootView.findViewById(id);
      if (fragmentHomeFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_prescription;
      RelativeLayout fragmentHomePrescription = rootView.findViewById(id);
      if (fragmentHomePrescription == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_medicine;
      RelativeLayout fragmentHomeSearchMedicine = rootView.findViewById(id);
      if (fragmentHomeSearchMedicine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHomeAskAQuestion,
          fragmentHomeFindPharmacy, fragmentHomeFrameLayout, fragmentHomePrescription,
          fragmentHomeSearchMedicine, imageView);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
