/*
 * Gives typed access to a layout whose root is a PriceStepperCell, with no named children. Every
 * path ends in bind, which throws NullPointerException naming rootView for a null root and casts
 * any other view, so a root of the wrong type fails with ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.PriceStepperCell;

public final class ItemEditableRideRouteLegBinding implements ViewBinding {
  @NonNull
  private final PriceStepperCell rootView;

  private ItemEditableRideRouteLegBinding(@NonNull PriceStepperCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PriceStepperCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableRideRouteLegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditableRideRouteLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but attach is false; attaching happens in addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_editable_ride_route_leg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableRideRouteLegBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEditableRideRouteLegBinding((PriceStepperCell) rootView);
  }
}
