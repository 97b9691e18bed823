/*
 * Binds the ride alerts inner contents layout, whose root view is itself the RecyclerView of ride
 * agents. No id lookup is done: bind casts the root, and the root field and rideAgentsList both
 * refer to that one object.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

public final class ActivityRideAlertsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rideAgentsList;

  private ActivityRideAlertsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rideAgentsList) {
    this.rootView = rootView;
    this.rideAgentsList = rideAgentsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideAlertsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideAlertsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ride_alerts_inner_contents, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideAlertsInnerContentsBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a RecyclerView.
    RecyclerView rideAgentsList = (RecyclerView) rootView;

    return new ActivityRideAlertsInnerContentsBinding((RecyclerView) rootView, rideAgentsList);
  }
}
