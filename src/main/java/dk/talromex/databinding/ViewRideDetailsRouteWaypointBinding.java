/*
 * Binds one route waypoint row: two connector lines, an icon and three text views. Unlike the
 * other bindings, inflate places the layout's content directly into the caller's group and passes
 * that group to bind, so the six lookups search the parent. The binding's root is also the parent
 * rather than a view of its own. The root field is therefore typed as plain View, and no cast is
 * applied to it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewRideDetailsRouteWaypointBinding implements ViewBinding {
  /**
   * After inflate this is the group the content was inflated into, not a view created by the
   * layout.
   */
  private final View rootView;

  /**
   * Typed as plain View, so any view class carrying these ids satisfies the lookup.
   */
  public final View arrivalLine;

  public final View departureLine;

  public final ImageView icon;

  public final TextView mainTextView;

  public final TextView secondaryTextView;

  public final TextView timeTextView;

  private ViewRideDetailsRouteWaypointBinding(View rootView, View arrivalLine, View departureLine,
      ImageView icon, TextView mainTextView, TextView secondaryTextView, TextView timeTextView) {
    this.rootView = rootView;
    this.arrivalLine = arrivalLine;
    this.departureLine = departureLine;
    this.icon = icon;
    this.mainTextView = mainTextView;
    this.secondaryTextView = secondaryTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Can also be called on an existing group that already contains the waypoint children; it does
   * not inflate anything itself.
   */
  public static ViewRideDetailsRouteWaypointBinding bind(View rootView) {
    // Holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: the first missing one, with id still holding
    // its value at the throw.
    missingId: {
      id = ResourceIds.id.arrivalLine;
      View arrivalLine = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLine == null) {
        break missingId;
      }

      id = ResourceIds.id.departureLine;
      View departureLine = ViewBindings.findChildViewById(rootView, id);
      if (departureLine == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any group type works as the root.
      return new ViewRideDetailsRouteWaypointBinding(rootView, arrivalLine, departureLine, icon, mainTextView, secondaryTextView, timeTextView);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)
    ));
  }

  public static ViewRideDetailsRouteWaypointBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // The content must go into a parent, so null is rejected up front with a message that names
    // the parent.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to root. bind is then run on root itself, so
    // the children found are whichever views inside root carry these ids.
    inflater.inflate(ResourceIds.layout.view_ride_details_route_waypoint, root);
    return bind(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
