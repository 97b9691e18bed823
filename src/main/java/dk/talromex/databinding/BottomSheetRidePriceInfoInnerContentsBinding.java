/*
 * Binds the price-info bottom sheet layout, a LinearLayout root holding four numbered title and
 * body text views, to typed fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the eight text views one by one, all bodies first and then all titles, and
 * fails on the first one that is absent. The resulting object only holds references and never
 * changes after construction.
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

public final class BottomSheetRidePriceInfoInnerContentsBinding implements ViewBinding {
  /**
   * The view given to bind, exposed by getRoot; binding fails with ClassCastException if the
   * layout root is not a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The numbered fields pair up by number, so bodyN goes with titleN for N from 1 to 4, and each
   * is found under its own id.
   */
  public final TextView body1TextView;

  public final TextView body2TextView;

  public final TextView body3TextView;

  public final TextView body4TextView;

  public final TextView title1TextView;

  public final TextView title2TextView;

  public final TextView title3TextView;

  public final TextView title4TextView;

  private BottomSheetRidePriceInfoInnerContentsBinding(LinearLayout rootView,
      TextView body1TextView, TextView body2TextView,
      TextView body3TextView, TextView body4TextView,
      TextView title1TextView, TextView title2TextView,
      TextView title3TextView, TextView title4TextView) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.body3TextView = body3TextView;
    this.body4TextView = body4TextView;
    this.title1TextView = title1TextView;
    this.title2TextView = title2TextView;
    this.title3TextView = title3TextView;
    this.title4TextView = title4TextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetRidePriceInfoInnerContentsBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static BottomSheetRidePriceInfoInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below; the parent is used here only to build
    // the root's layout params.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_ride_price_info_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetRidePriceInfoInnerContentsBinding bind(View rootView) {
    int id;
    // Lookups run from body1 to body4, then title1 to title4. If body3 and title2 were both
    // missing, only body3 would be reported, because the first break ends the search.
    missingId: {
      id = ResourceIds.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.body3TextView;
      TextView body3TextView = ViewBindings.findChildViewById(rootView, id);
      if (body3TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.body4TextView;
      TextView body4TextView = ViewBindings.findChildViewById(rootView, id);
      if (body4TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.title1TextView;
      TextView title1TextView = ViewBindings.findChildViewById(rootView, id);
      if (title1TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.title2TextView;
      TextView title2TextView = ViewBindings.findChildViewById(rootView, id);
      if (title2TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.title3TextView;
      TextView title3TextView = ViewBindings.findChildViewById(rootView, id);
      if (title3TextView == null) {
        break missingId;
      }

      id = ResourceIds.id.title4TextView;
      TextView title4TextView = ViewBindings.findChildViewById(rootView, id);
      if (title4TextView == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a missing child is always
      // reported before a wrong root type is.
      return new BottomSheetRidePriceInfoInnerContentsBinding((LinearLayout) rootView, body1TextView,
          body2TextView, body3TextView, body4TextView, title1TextView, title2TextView,
          title3TextView, title4TextView);
    }
    // id still holds the failed lookup's value here, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
