/*
 * Binds a layout whose root must be a RideDetailsPassengerView and exposes three required
 * children: two TextViews and a ProfileImageView. inflate builds the tree and passes its root to
 * bind. bind finds each child by id below the root and throws a NullPointerException naming the
 * first missing id. Only then does it cast the root and call the private constructor, so every
 * field of a returned binding is non-null.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ProfileImageView;
import dk.talromex.view.widget.RideDetailsPassengerView;

public final class ViewRideDetailsPassengerBinding implements ViewBinding {
  /**
   * Private. getRoot returns it as RideDetailsPassengerView, so callers avoid a cast.
   */
  @NonNull
  private final RideDetailsPassengerView rootView;

  @NonNull
  public final TextView passengerNameTextView;

  @NonNull
  public final TextView passengerPartialRouteTextView;

  @NonNull
  public final ProfileImageView passengerProfileImageView;

  private ViewRideDetailsPassengerBinding(@NonNull RideDetailsPassengerView rootView,
      @NonNull TextView passengerNameTextView, @NonNull TextView passengerPartialRouteTextView,
      @NonNull ProfileImageView passengerProfileImageView) {
    this.rootView = rootView;
    this.passengerNameTextView = passengerNameTextView;
    this.passengerPartialRouteTextView = passengerPartialRouteTextView;
    this.passengerProfileImageView = passengerProfileImageView;
  }

  @Override
  @NonNull
  public RideDetailsPassengerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters while returning
    // the new root for bind. attachToParent then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_ride_details_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideDetailsPassengerBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in this order and stop at the first failure. If both the name and partial route
    // views were missing, the message would name passengerNameTextView.
    TextView passengerNameTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.passengerNameTextView);
    if (passengerNameTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.passengerNameTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView passengerPartialRouteTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.passengerPartialRouteTextView);
    if (passengerPartialRouteTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.passengerPartialRouteTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ProfileImageView passengerProfileImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.passengerProfileImageView);
    if (passengerProfileImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.passengerProfileImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting last means a wrong root type is reported only after all three children were found.
    return new ViewRideDetailsPassengerBinding((RideDetailsPassengerView) rootView,
        passengerNameTextView, passengerPartialRouteTextView, passengerProfileImageView);
  }
}
