/*
 * Wraps a route leg layout whose root is itself a BaseCell, with no child views to look up. bind
 * only checks for null and casts. inflate builds the layout unattached, optionally adds it to the
 * parent, then calls bind.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class ViewRideRouteLegBinding implements ViewBinding {
  private final BaseCell rootView;

  public static ViewRideRouteLegBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRideRouteLegBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the BaseCell itself rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.view_ride_route_leg, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public BaseCell getRoot() {
    return rootView;
  }

  private ViewRideRouteLegBinding(BaseCell rootView) {
    this.rootView = rootView;
  }

  public static ViewRideRouteLegBinding bind(View rootView) {
    // Needed because casting null succeeds, so without this check a binding with a null root could
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a BaseCell throws a ClassCastException here.
    return new ViewRideRouteLegBinding((BaseCell) rootView);
  }
}
