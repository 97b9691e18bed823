/*
 * Binds the price right cell layout, a FrameLayout containing one PriceRightCell. Each inflate
 * overload funnels into bind, which locates the PriceRightCell by ID and throws a
 * NullPointerException naming the ID if it is absent. A successful bind yields an immutable holder
 * of root and cell.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.PriceRightCell;

public final class FragmentPriceRightCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PriceRightCell priceRightCell;

  @NonNull
  public static FragmentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself and still applies parent's layout
    // params; the manual addView then honours attachToParent, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_price_right_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentPriceRightCellBinding(@NonNull FrameLayout rootView,
      @NonNull PriceRightCell priceRightCell) {
    this.rootView = rootView;
    this.priceRightCell = priceRightCell;
  }

  @NonNull
  public static FragmentPriceRightCellBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = ResourceIds.id.priceRightCell;
    // The lookup covers rootView's descendants only. A view with this ID but of another class
    // throws ClassCastException on assignment rather than returning null.
    PriceRightCell priceRightCell = ViewBindings.findChildViewById(rootView, id);
    if (priceRightCell == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after the cell was found; the root must be a FrameLayout for the cast to
    // succeed.
    return new FragmentPriceRightCellBinding((FrameLayout) rootView, priceRightCell);
  }
}
