/*
 * Holds references to the find-pharmacy list layout's views: a FrameLayout root and a RecyclerView
 * found inside it. inflate builds the view tree and passes it to bind, which looks the
 * RecyclerView up by id and throws NullPointerException naming the id if it is missing.
 * fragmentSignUpName refers to the same object as the root.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFindPharmacyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentFindPharmacyRecyclerView;

  @NonNull
  public final FrameLayout fragmentSignUpName;

  private FragmentFindPharmacyListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentFindPharmacyRecyclerView,
      @NonNull FrameLayout fragmentSignUpName) {
    this.rootView = rootView;
    this.fragmentFindPharmacyRecyclerView = fragmentFindPharmacyRecyclerView;
    this.fragmentSignUpName = fragmentSignUpName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPharmacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPharmacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching is left to
    // addView below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_find_pharmacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentFindPharmacyListBinding.bind(root);
  }

  @NonNull
  public static FragmentFindPharmacyListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labelled block is left by break while id still holds the missing id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.fragment_find_pharmacy_recyclerView;
      RecyclerView fragmentFindPharmacyRecyclerView = rootView.findViewById(id);
      if (fragmentFindPharmacyRecyclerView == null) {
        break missingId;
      }

      // Reuses the root itself, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout fragmentSignUpName = (FrameLayout) rootView;

      return new FragmentFindPharmacyListBinding((FrameLayout) rootView, fragmentFindPharmacyRecyclerView,
          fragmentSignUpName);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
