/*
 * Wraps a layout whose root is itself a RideDetailsRouteWaypointView and which has no child views
 * to look up. bind therefore only checks for null and casts. inflate builds the layout unattached,
 * optionally adds it to the parent, then calls bind.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ride.RideDetailsRouteWaypointView;

public final class ViewRideDetailsRouteItemBinding implements ViewBinding {
  private final RideDetailsRouteWaypointView rootView;

  public static ViewRideDetailsRouteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRideDetailsRouteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the waypoint view itself, which is what bind casts.
    View root = inflater.inflate(ResourceIds.layout.view_ride_details_route_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RideDetailsRouteWaypointView getRoot() {
    return rootView;
  }

  private ViewRideDetailsRouteItemBinding(RideDetailsRouteWaypointView rootView) {
    this.rootView = rootView;
  }

  public static ViewRideDetailsRouteItemBinding bind(View rootView) {
    // With no lookups to fail, a null root would otherwise pass the cast and produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws a ClassCastException here.
    return new ViewRideDetailsRouteItemBinding((RideDetailsRouteWaypointView) rootView);
  }
}
