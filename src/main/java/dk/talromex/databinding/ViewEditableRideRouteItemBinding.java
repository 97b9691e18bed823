/*
 * Binds one row of an editable ride route: a ConstraintLayout with an icon, a removable icon, main
 * and secondary text, arrival and departure lines, and top and bottom padding views. bind resolves
 * all eight children by id in a fixed order and throws on the first missing one, so a returned
 * binding never holds a null field. inflate produces the root that bind works on.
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

public final class ViewEditableRideRouteItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View: the two lines and two padding views are only checked for presence and
   * never cast, so any view class in the layout satisfies them.
   */
  public final View arrivalLine;

  public final View bottomPadding;

  public final View departureLine;

  public final ImageView icon;

  public final TextView mainTextView;

  public final ImageView removableIcon;

  public final TextView secondaryTextView;

  public final View topPadding;

  private ViewEditableRideRouteItemBinding(ConstraintLayout rootView,
      View arrivalLine, View bottomPadding, View departureLine,
      ImageView icon, TextView mainTextView, ImageView removableIcon,
      TextView secondaryTextView, View topPadding) {
    this.rootView = rootView;
    this.arrivalLine = arrivalLine;
    this.bottomPadding = bottomPadding;
    this.departureLine = departureLine;
    this.icon = icon;
    this.mainTextView = mainTextView;
    this.removableIcon = removableIcon;
    this.secondaryTextView = secondaryTextView;
    this.topPadding = topPadding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is arrival line, bottom padding, departure line, icon, main text, removable
   * icon, secondary text, top padding. For example, if both the icon and the top padding are
   * absent, the search stops at the icon and the message names only the icon id.
   */
  public static ViewEditableRideRouteItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.arrivalLine;
      View arrivalLine = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLine == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = ResourceIds.id.departureLine;
      View departureLine = ViewBindings.findChildViewById(rootView, id);
      if (departureLine == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      // Both icons are cast to ImageView and both text views to TextView. A view of another class
      // under these ids throws a ClassCastException instead of being reported as missing.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTextView;
      TextView mainTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.removableIcon;
      ImageView removableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removableIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.secondaryTextView;
      TextView secondaryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.topPadding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      return new ViewEditableRideRouteItemBinding((ConstraintLayout) rootView, arrivalLine,
          bottomPadding, departureLine, icon, mainTextView, removableIcon, secondaryTextView,
          topPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEditableRideRouteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEditableRideRouteItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout parameters. Passing attachToParent
    // true then adds the row through addView and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_editable_ride_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
