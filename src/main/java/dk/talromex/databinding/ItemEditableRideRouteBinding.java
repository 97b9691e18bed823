/*
 * Gives typed access to a layout whose root is an EditableRideRouteItemView and which names no
 * children. The one-argument inflate delegates with no parent and no attachment; the
 * three-argument form inflates and optionally attaches, and both end in bind, which null-checks
 * and casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ride.EditableRideRouteItemView;

public final class ItemEditableRideRouteBinding implements ViewBinding {
  @NonNull
  private final EditableRideRouteItemView rootView;

  private ItemEditableRideRouteBinding(@NonNull EditableRideRouteItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditableRideRouteItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditableRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach false gives the root the parent's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIds.layout.item_editable_ride_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableRideRouteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEditableRideRouteBinding((EditableRideRouteItemView) rootView);
  }
}
