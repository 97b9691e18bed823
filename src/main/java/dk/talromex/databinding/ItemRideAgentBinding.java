/*
 * Wraps the item_ride_agent layout, whose root is a RideAgentItemView and has no children looked
 * up. The inflate overloads inflate that view and pass it to bind, which rejects null and casts
 * the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.legacy.views.ride.items.RideAgentItemView;

public final class ItemRideAgentBinding implements ViewBinding {
  @NonNull
  private final RideAgentItemView rootView;

  private ItemRideAgentBinding(@NonNull RideAgentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideAgentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout parameters without
    // attaching it; addView below attaches it on request.
    View root = inflater.inflate(R.layout.item_ride_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideAgentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException at this cast.
    return new ItemRideAgentBinding((RideAgentItemView) rootView);
  }
}
