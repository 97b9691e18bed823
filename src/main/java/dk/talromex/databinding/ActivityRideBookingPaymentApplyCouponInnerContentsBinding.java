/*
 * Binds the ride booking payment apply coupon inner contents layout: a LinearLayout root holding
 * one EditText. Both inflate overloads end in bind, which finds the EditText by id and either
 * returns a binding that holds the root and the field or throws naming the missing id.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ActivityRideBookingPaymentApplyCouponInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind under R.id.couponCodeEditText. The binding holds the view itself, not a copy of
   * its text.
   */
  @NonNull
  public final EditText couponCodeEditText;

  private ActivityRideBookingPaymentApplyCouponInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText couponCodeEditText) {
    this.rootView = rootView;
    this.couponCodeEditText = couponCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBookingPaymentApplyCouponInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideBookingPaymentApplyCouponInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ride_booking_payment_apply_coupon_inner_contents, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // parent is passed to inflate above only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideBookingPaymentApplyCouponInnerContentsBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // With a single lookup, the error path can only report R.id.couponCodeEditText.
    missingId: {
      id = R.id.couponCodeEditText;
      EditText couponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditText == null) {
        break missingId;
      }

      return new ActivityRideBookingPaymentApplyCouponInnerContentsBinding((LinearLayout) rootView,
          couponCodeEditText);
    }
    // Resolves the int id to its resource name so that the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
