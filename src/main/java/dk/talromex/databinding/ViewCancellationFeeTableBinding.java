/*
 * Binds the cancellation fee table, a RelativeLayout of seven text views: a title, plus a time
 * label and a refund label for each of the long, medium and short tiers. inflate builds the layout
 * from resources and passes its root to bind. bind resolves every text view by id before any
 * binding object is created, so callers get either a fully populated binding or an exception. All
 * fields are final and set once in the private constructor.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewCancellationFeeTableBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView rideCancelPolicyTimeLongRefundTextView;

  public final TextView rideCancelPolicyTimeLongTextView;

  public final TextView rideCancelPolicyTimeMediumRefundTextView;

  public final TextView rideCancelPolicyTimeMediumTextView;

  public final TextView rideCancelPolicyTimeShortRefundTextView;

  public final TextView rideCancelPolicyTimeShortTextView;

  public final TextView rideCancelRefundTitleTextView;

  private ViewCancellationFeeTableBinding(RelativeLayout rootView,
      TextView rideCancelPolicyTimeLongRefundTextView,
      TextView rideCancelPolicyTimeLongTextView,
      TextView rideCancelPolicyTimeMediumRefundTextView,
      TextView rideCancelPolicyTimeMediumTextView,
      TextView rideCancelPolicyTimeShortRefundTextView,
      TextView rideCancelPolicyTimeShortTextView,
      TextView rideCancelRefundTitleTextView) {
    this.rootView = rootView;
    this.rideCancelPolicyTimeLongRefundTextView = rideCancelPolicyTimeLongRefundTextView;
    this.rideCancelPolicyTimeLongTextView = rideCancelPolicyTimeLongTextView;
    this.rideCancelPolicyTimeMediumRefundTextView = rideCancelPolicyTimeMediumRefundTextView;
    this.rideCancelPolicyTimeMediumTextView = rideCancelPolicyTimeMediumTextView;
    this.rideCancelPolicyTimeShortRefundTextView = rideCancelPolicyTimeShortRefundTextView;
    this.rideCancelPolicyTimeShortTextView = rideCancelPolicyTimeShortTextView;
    this.rideCancelRefundTitleTextView = rideCancelRefundTitleTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the views in constructor order: long refund, long, medium refund, medium, short
   * refund, short, then title. Each failure breaks out of the labelled block with id naming the
   * view that was missing, so only the first absent view is reported even if several are gone. For
   * instance, with both medium views absent, the message names the medium refund view.
   */
  public static ViewCancellationFeeTableBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.rideCancelPolicyTimeLongRefundTextView;
      // A view that exists under this id but is not a TextView fails this cast with a
      // ClassCastException instead of reaching the missing-id path.
      TextView rideCancelPolicyTimeLongRefundTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeLongRefundTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideCancelPolicyTimeLongTextView;
      TextView rideCancelPolicyTimeLongTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeLongTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideCancelPolicyTimeMediumRefundTextView;
      TextView rideCancelPolicyTimeMediumRefundTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeMediumRefundTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideCancelPolicyTimeMediumTextView;
      TextView rideCancelPolicyTimeMediumTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeMediumTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideCancelPolicyTimeShortRefundTextView;
      TextView rideCancelPolicyTimeShortRefundTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeShortRefundTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideCancelPolicyTimeShortTextView;
      TextView rideCancelPolicyTimeShortTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeShortTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideCancelRefundTitleTextView;
      TextView rideCancelRefundTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideCancelRefundTitleTextView == null) {
        break missingId;
      }

      return new ViewCancellationFeeTableBinding((RelativeLayout) rootView,
          rideCancelPolicyTimeLongRefundTextView, rideCancelPolicyTimeLongTextView,
          rideCancelPolicyTimeMediumRefundTextView, rideCancelPolicyTimeMediumTextView,
          rideCancelPolicyTimeShortRefundTextView, rideCancelPolicyTimeShortTextView,
          rideCancelRefundTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message, which is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container and nothing is attached.
   */
  public static ViewCancellationFeeTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCancellationFeeTableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The root joins it through
    // addView after inflation, and bind runs on the root in either case.
    View root = inflater.inflate(ResourceIds.layout.view_cancellation_fee_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
