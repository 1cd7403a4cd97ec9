/*
 * Wraps the shopping cart icon layout, a RelativeLayout root with a count TextView and an
 * ImageView. inflate builds the tree and calls bind, which finds the two children by id. bind
 * reuses the root itself as the shoppingCartIconLayout field, so that field and getRoot return the
 * same view.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ShoppingCartIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shoppingCartIconCount;

  @NonNull
  public final ImageView shoppingCartIconImage;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout shoppingCartIconLayout;

  private ShoppingCartIconBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shoppingCartIconCount, @NonNull ImageView shoppingCartIconImage,
      @NonNull RelativeLayout shoppingCartIconLayout) {
    this.rootView = rootView;
    this.shoppingCartIconCount = shoppingCartIconCount;
    this.shoppingCartIconImage = shoppingCartIconImage;
    this.shoppingCartIconLayout = shoppingCartIconLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added by hand below.
    View root = inflater.inflate(R.layout.shopping_cart_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartIconBinding bind(@NonNull View rootView) {
    int id;
    // Only the count and the image are searched; id is set before each lookup, so the exception
    // names the first absent one.
    missingId: {
      id = R.id.shopping_cart_icon_count;
      TextView shoppingCartIconCount = rootView.findViewById(id);
      if (shoppingCartIconCount == null) {
        break missingId;
      }

      id = R.id.shopping_cart_icon_image;
      ImageView shoppingCartIconImage = rootView.findViewById(id);
      if (shoppingCartIconImage == null) {
        break missingId;
      }

      // No lookup happens: the root view is this layout, so a root of another type throws
      // ClassCastException here before the constructor runs.
      RelativeLayout shoppingCartIconLayout = (RelativeLayout) rootView;

      return new ShoppingCartIconBinding((RelativeLayout) rootView, shoppingCartIconCount,
          shoppingCartIconImage, shoppingCartIconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
