/*
 * Turns the passengers section layout into an object with typed fields for its header and its
 * list. Both inflate overloads create the layout unattached, add it to the parent only when asked,
 * and pass it to bind. bind looks the two children up by id and stops at the first one that is
 * missing. It then throws, naming that id; otherwise it casts the root to
 * RideDetailsPassengersView and builds the binding.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.RideDetailsPassengersView;
import dk.talromex.view.widget.component.SectionTitle;

public final class ViewRideDetailsPassengersBinding implements ViewBinding {
  private final RideDetailsPassengersView rootView;

  public final SectionTitle passengersHeaderTextView;

  public final RecyclerView passengersList;

  public static ViewRideDetailsPassengersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRideDetailsPassengersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the new layout itself rather than the parent, which
    // is the view bind must receive; the parent is still given so layout params resolve against
    // it.
    View root = inflater.inflate(ResourceIds.layout.view_ride_details_passengers, parent, false);
    if(attachToParent) {
      // Reached only when attachToParent is true; the one-argument overload passes a null parent
      // with false, so it never gets here, but a caller passing null with true would fail on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RideDetailsPassengersView getRoot() {
    return rootView;
  }

  private ViewRideDetailsPassengersBinding(RideDetailsPassengersView rootView,
      SectionTitle passengersHeaderTextView, RecyclerView passengersList) {
    this.rootView = rootView;
    this.passengersHeaderTextView = passengersHeaderTextView;
    this.passengersList = passengersList;
  }

  public static ViewRideDetailsPassengersBinding bind(View rootView) {
    // Holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and leave the block at the first null, so id still holds
    // that view's id when the message below is built.
    missingId: {
      id = ResourceIds.id.passengersHeaderTextView;
      SectionTitle passengersHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (passengersHeaderTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.passengersList;
      RecyclerView passengersList = ViewBindings.findChildViewById(rootView, id);
      if (passengersList == null) {
        break missingId;
      }

      return new ViewRideDetailsPassengersBinding((RideDetailsPassengersView) rootView, passengersHeaderTextView, passengersList);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)
    ));
  }
}
