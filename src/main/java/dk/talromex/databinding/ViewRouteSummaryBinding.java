/*
 * Binds the route summary layout to typed fields. inflate builds the view tree from
 * ResourceIds.layout.view_route_summary, optionally attaches it to a parent, and hands the root to
 * bind. bind looks up six child views by id and stores them with the ConstraintLayout root.
 * Callers reach the root through getRoot and the children through the public final fields, which
 * the private constructor sets once. A layout that lacks any required id makes bind throw instead
 * of returning a partly filled binding.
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

public final class ViewRouteSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView destinationIcon;

  public final TextView destinationTextView;

  public final TextView detailTextView;

  public final ImageView originIcon;

  public final TextView originTextView;

  public final View routeLine;

  private ViewRouteSummaryBinding(ConstraintLayout rootView,
      ImageView destinationIcon, TextView destinationTextView,
      TextView detailTextView, ImageView originIcon,
      TextView originTextView, View routeLine) {
    this.rootView = rootView;
    this.destinationIcon = destinationIcon;
    this.destinationTextView = destinationTextView;
    this.detailTextView = detailTextView;
    this.originIcon = originIcon;
    this.originTextView = originTextView;
    this.routeLine = routeLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root has no parent and gets no layout parameters
   * from one.
   */
  public static ViewRouteSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRouteSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted, so the parent still
    // supplies layout parameters while the add is done by hand below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_route_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRouteSummaryBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = ResourceIds.id.destinationIcon;
      ImageView destinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.destinationTextView;
      TextView destinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.originIcon;
      ImageView originIcon = ViewBindings.findChildViewById(rootView, id);
      if (originIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.originTextView;
      TextView originTextView = ViewBindings.findChildViewById(rootView, id);
      if (originTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.routeLine;
      View routeLine = ViewBindings.findChildViewById(rootView, id);
      if (routeLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewRouteSummaryBinding((ConstraintLayout) rootView, destinationIcon,
          destinationTextView, detailTextView, originIcon, originTextView, routeLine);
    }
    // For example, a missing routeLine leaves id at ResourceIds.id.routeLine, and getResourceName
    // turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
