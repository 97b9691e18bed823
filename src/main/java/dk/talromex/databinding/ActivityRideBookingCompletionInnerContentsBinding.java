/*
 * Binds the ride booking completion inner contents layout, which has no views with ids to hold.
 * Its only inflate places the layout straight into a required parent, and the binding's root is
 * that parent, not a view from the layout.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.talromex.R;

public final class ActivityRideBookingCompletionInnerContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityRideBookingCompletionInnerContentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBookingCompletionInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent.
    inflater.inflate(R.layout.activity_ride_booking_completion_inner_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityRideBookingCompletionInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRideBookingCompletionInnerContentsBinding(rootView);
  }
}
