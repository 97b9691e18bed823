package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * A view binding class for the resource {@code R.layout.activity_offer_ride_details_route_legs_adjust_prices_inner_contents}.
 */
public final class ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the object getRoot returns; bind casts the passed view to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final RecyclerView editableRideRouteLegsListView;

  public final SectionTitle legPricesSectionTitle;

  /**
   * Inflates an instance of {@link ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding} without any additional setup.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @return The newly created binding instance.
   */
  public static ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding}, optionally as a child of {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @param parent The ViewGroup to be used as the parent
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return The newly created binding instance.
   */
  public static ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's own root; the parent is
    // only used for layout parameters here, and it is attached afterwards if requested.
    View view = inflater.inflate(R.layout.activity_offer_ride_details_route_legs_adjust_prices_inner_contents, parent,
        false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding(
      final LinearLayout rootView,
      final RecyclerView editableRideRouteLegsListView,
      final SectionTitle legPricesSectionTitle) {
    this.rootView = rootView;
    this.editableRideRouteLegsListView = editableRideRouteLegsListView;
    this.legPricesSectionTitle = legPricesSectionTitle;
  }

  /**
   * Both child ids are required. The first one not found ends the lookups, and the message after
   * the block names that id.
   */
  public static ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding bind(
      final View view) {
    int id;

    // id is set before each lookup, so after a break it holds the missing id used in the message.
    missingId: {
      id = R.id.editableRideRouteLegsListView;

      final RecyclerView editableRideRouteLegsListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (editableRideRouteLegsListView == null) {
        break missingId;
      }


      id = R.id.legPricesSectionTitle;

      final SectionTitle legPricesSectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, id);
      if (legPricesSectionTitle == null) {
        break missingId;
      }


      return new ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding((LinearLayout) view, editableRideRouteLegsListView, legPricesSectionTitle);
    }
    // Reached only when a lookup above returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
