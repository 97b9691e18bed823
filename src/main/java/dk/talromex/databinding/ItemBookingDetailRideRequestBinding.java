/*
 * Gives typed access to a LinearLayout row holding a ButtonGroup and a SubtitleUserCell, exposed
 * as public final fields. The inflate overloads build the view and hand it to bind, which finds
 * both children by ID under the root and only then builds the binding; the one-argument inflate
 * passes no parent and does not attach.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.SubtitleUserCell;

public final class ItemBookingDetailRideRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final SubtitleUserCell userCell;

  private ItemBookingDetailRideRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonGroup buttonGroup, @NonNull SubtitleUserCell userCell) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.userCell = userCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingDetailRideRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingDetailRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater build layout params from
    // the parent; the explicit addView then attaches it, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_booking_detail_ride_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDetailRideRequestBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Children are checked in order, so when both are absent the error names buttonGroup, the
      // first one looked up.
      id = ResourceIds.id.buttonGroup;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.userCell;
      SubtitleUserCell userCell = ViewBindings.findChildViewById(rootView, id);
      if (userCell == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemBookingDetailRideRequestBinding((LinearLayout) rootView, buttonGroup, userCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
