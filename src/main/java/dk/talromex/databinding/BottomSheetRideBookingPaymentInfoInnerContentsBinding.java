/*
 * Binds the payment-info bottom sheet layout, whose root is a LinearLayout, to typed references
 * for three text views and a nested cancellation-fee table binding. Both inflate overloads inflate
 * the layout resource and pass its root to bind. bind looks up each required child by id, binds
 * the table sub-view through its own binding class, and builds an immutable holder. The first
 * missing child stops binding with a NullPointerException naming that child's resource.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class BottomSheetRideBookingPaymentInfoInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView cancellationFeeHeadlineTextView;

  /**
   * Wraps the sub-view found under the cancellationFeeTableBinding id, so callers reach the
   * table's children through that nested binding rather than through this class.
   */
  public final ViewCancellationFeeTableBinding cancellationFeeTableBinding;

  public final TextView cancellationFeeTextView;

  public final TextView onlinePaymentTextView;

  private BottomSheetRideBookingPaymentInfoInnerContentsBinding(
      LinearLayout rootView,
      TextView cancellationFeeHeadlineTextView,
      ViewCancellationFeeTableBinding cancellationFeeTableBinding,
      TextView cancellationFeeTextView, TextView onlinePaymentTextView) {
    this.rootView = rootView;
    this.cancellationFeeHeadlineTextView = cancellationFeeHeadlineTextView;
    this.cancellationFeeTableBinding = cancellationFeeTableBinding;
    this.cancellationFeeTextView = cancellationFeeTextView;
    this.onlinePaymentTextView = onlinePaymentTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetRideBookingPaymentInfoInnerContentsBinding inflate(
      LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes on the root are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetRideBookingPaymentInfoInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_ride_booking_payment_info_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetRideBookingPaymentInfoInnerContentsBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Because id
    // always holds the last id tried, the message names the first missing view in lookup order.
    missingId: {
      id = ResourceIds.id.cancellationFeeHeadlineTextView;
      TextView cancellationFeeHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeHeadlineTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.cancellationFeeTableBinding;
      View cancellationFeeTableBinding = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeTableBinding == null) {
        break missingId;
      }
      // Runs only after the sub-view was found; any exception thrown by the nested bind propagates
      // out of this method unchanged.
      ViewCancellationFeeTableBinding binding_cancellationFeeTableBinding = ViewCancellationFeeTableBinding.bind(cancellationFeeTableBinding);

      id = ResourceIds.id.cancellationFeeTextView;
      TextView cancellationFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.onlinePaymentTextView;
      TextView onlinePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentTextView == null) {
        break missingId;
      }

      return new BottomSheetRideBookingPaymentInfoInnerContentsBinding((LinearLayout) rootView,
          cancellationFeeHeadlineTextView, binding_cancellationFeeTableBinding,
          cancellationFeeTextView, onlinePaymentTextView);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, a missing onlinePaymentTextView leaves id at that value, so the message ends with
    // that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
