/*
 * Binds the ride order detail inner contents layout, a NestedScrollView holding three
 * LabelRightCell rows, to typed fields. inflate builds the view from
 * ResourceIds.layout.activity_ride_order_detail_inner_contents and hands it to bind. bind finds
 * couponCell, ridePriceCell and totalAmountCell in that order before calling the private
 * constructor, and throws a NullPointerException naming the first ID it cannot find.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.LabelRightCell;

public final class ActivityRideOrderDetailInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LabelRightCell couponCell;

  @NonNull
  public final LabelRightCell ridePriceCell;

  @NonNull
  public final LabelRightCell totalAmountCell;

  private ActivityRideOrderDetailInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull LabelRightCell couponCell, @NonNull LabelRightCell ridePriceCell,
      @NonNull LabelRightCell totalAmountCell) {
    this.rootView = rootView;
    this.couponCell = couponCell;
    this.ridePriceCell = ridePriceCell;
    this.totalAmountCell = totalAmountCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideOrderDetailInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches, so the returned
   * root is always the layout's own top view.
   */
  @NonNull
  public static ActivityRideOrderDetailInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_ride_order_detail_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideOrderDetailInnerContentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If couponCell is found but ridePriceCell is not, the break leaves id equal to
    // ResourceIds.id.ridePriceCell and totalAmountCell is never looked up.
    missingId: {
      id = ResourceIds.id.couponCell;
      LabelRightCell couponCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
      if (couponCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ridePriceCell;
      LabelRightCell ridePriceCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
      if (ridePriceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.totalAmountCell;
      LabelRightCell totalAmountCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCell == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only here; a root of another type throws
      // ClassCastException after all three cells are found.
      return new ActivityRideOrderDetailInnerContentsBinding((NestedScrollView) rootView, couponCell,
          ridePriceCell, totalAmountCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
