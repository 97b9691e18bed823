/*
 * Binds a layout rooted in a LinearLayout that holds two required TextViews, routeTextView and
 * subtitleTextView, and keeps them as public final fields. inflate loads the layout, can add it to
 * parent, and hands the root to bind. bind looks up both children below the root and builds the
 * binding only after both are found, so no binding object exists with a missing field.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewRideAgentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final TextView subtitleTextView;

  private ViewRideAgentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routeTextView, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.routeTextView = routeTextView;
    this.subtitleTextView = subtitleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done separately so that bind
    // receives the inflated root, not parent.
    View root = inflater.inflate(ResourceIds.layout.view_ride_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideAgentItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order. If both ids are absent, the exception names routeTextView and
    // the second lookup never runs.
    TextView routeTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.routeTextView);
    if (routeTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.routeTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView subtitleTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.subtitleTextView);
    if (subtitleTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.subtitleTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRideAgentItemBinding((LinearLayout) rootView, routeTextView, subtitleTextView);
  }
}
