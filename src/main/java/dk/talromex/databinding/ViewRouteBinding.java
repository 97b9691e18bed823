/*
 * Binds a route summary layout: a ConstraintLayout root holding a departure text, an image and two
 * more text views. inflate creates the layout unattached, optionally adds it to the parent, and
 * hands it to bind. bind looks up the four children in a fixed order. If any is absent it throws,
 * naming the first missing id; otherwise it casts the root and builds the binding.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;

public final class ViewRouteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView departureTextView;

  public final ImageView modalImageView;

  public final TextView routeTextView;

  public final TextView subtitleTextView;

  public static ViewRouteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRouteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps root as the ConstraintLayout, with the parent used only for
    // layout params.
    View root = inflater.inflate(ResourceIds.layout.view_route, parent, false);
    if(attachToParent) {
      // Only runs when attachToParent is true; a null parent with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewRouteBinding(ConstraintLayout rootView, TextView departureTextView,
      ImageView modalImageView, TextView routeTextView, TextView subtitleTextView) {
    this.rootView = rootView;
    this.departureTextView = departureTextView;
    this.modalImageView = modalImageView;
    this.routeTextView = routeTextView;
    this.subtitleTextView = subtitleTextView;
  }

  public static ViewRouteBinding bind(View rootView) {
    // Holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The order departure, image, route, subtitle decides which id is reported when more than one
    // view is missing.
    missingId: {
      id = ResourceIds.id.departureTextView;
      TextView departureTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.modalImageView;
      // modalImageView must be an ImageView or a subclass; another class under this id fails with
      // a ClassCastException at this assignment.
      ImageView modalImageView = ViewBindings.findChildViewById(rootView, id);
      if (modalImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // All four children have been checked for null before this cast, so a wrong root type is
      // reported only after the lookups succeed.
      return new ViewRouteBinding((ConstraintLayout) rootView, departureTextView, modalImageView, routeTextView, subtitleTextView);
    }

    // Example: if departureTextView and modalImageView exist but routeTextView does not, id holds
    // the routeTextView id and the subtitle lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)
    ));
  }
}
