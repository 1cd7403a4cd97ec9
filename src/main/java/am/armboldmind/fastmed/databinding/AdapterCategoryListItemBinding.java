/*
 * Binds the adapter_category_list_item layout, a LinearLayout root with a single required
 * TextView. inflate inflates without attaching, optionally adds the root to the given parent, and
 * calls bind. bind finds the TextView by id or throws a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;

public final class AdapterCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in any built binding, since bind constructs one only after finding this view.
   */
  @NonNull
  public final TextView adapterCategoryListItemText;

  private AdapterCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCategoryListItemText) {
    this.rootView = rootView;
    this.adapterCategoryListItemText = adapterCategoryListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.adapter_category_list_item, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.adapter_category_list_item_text;
      TextView adapterCategoryListItemText = rootView.findViewById(id);
      if (adapterCategoryListItemText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new AdapterCategoryListItemBinding((LinearLayout) rootView,
          adapterCategoryListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
