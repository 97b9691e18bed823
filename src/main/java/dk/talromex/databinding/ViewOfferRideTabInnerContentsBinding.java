/*
 * Holds typed references to the twelve named child views of the inflated
 * view_offer_ride_tab_inner_contents layout, whose root must be a LinearLayout. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing view to bind. Both
 * paths end in bind, which looks up every child by id in a fixed order. It returns a fully
 * populated binding or throws on the first id it cannot find. No other state is kept: the fields
 * are final and are set once, in the private constructor.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionFooter;

public final class ViewOfferRideTabInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell addViaPointButton;

  @NonNull
  public final FormCell dateTimesCell;

  @NonNull
  public final FormCell detourPreferenceCell;

  @NonNull
  public final View duplicateCellBottomSpacing;

  @NonNull
  public final View duplicateCellTopSpacing;

  @NonNull
  public final BaseCell duplicateRideCell;

  @NonNull
  public final RecyclerView editableRideRouteView;

  @NonNull
  public final CheckboxCell partialRouteCheck;

  @NonNull
  public final SectionFooter partialRouteDisclaimer;

  @NonNull
  public final LinkSectionFooter pickupHint;

  @NonNull
  public final CheckboxCell viaFerryCell;

  @NonNull
  public final CheckboxCell viaHighwayCell;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private ViewOfferRideTabInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell addViaPointButton, @NonNull FormCell dateTimesCell,
      @NonNull FormCell detourPreferenceCell, @NonNull View duplicateCellBottomSpacing,
      @NonNull View duplicateCellTopSpacing, @NonNull BaseCell duplicateRideCell,
      @NonNull RecyclerView editableRideRouteView, @NonNull CheckboxCell partialRouteCheck,
      @NonNull SectionFooter partialRouteDisclaimer, @NonNull LinkSectionFooter pickupHint,
      @NonNull CheckboxCell viaFerryCell, @NonNull CheckboxCell viaHighwayCell) {
    this.rootView = rootView;
    this.addViaPointButton = addViaPointButton;
    this.dateTimesCell = dateTimesCell;
    this.detourPreferenceCell = detourPreferenceCell;
    this.duplicateCellBottomSpacing = duplicateCellBottomSpacing;
    this.duplicateCellTopSpacing = duplicateCellTopSpacing;
    this.duplicateRideCell = duplicateRideCell;
    this.editableRideRouteView = editableRideRouteView;
    this.partialRouteCheck = partialRouteCheck;
    this.partialRouteDisclaimer = partialRouteDisclaimer;
    this.pickupHint = pickupHint;
    this.viaFerryCell = viaFerryCell;
    this.viaHighwayCell = viaHighwayCell;
  }

  /**
   * Returns the LinearLayout passed to bind, not the parent given to inflate, even when the layout
   * was attached to that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferRideTabInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and it is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferRideTabInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // The parent still supplies layout params. Attaching happens separately below, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.view_offer_ride_tab_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferRideTabInnerContentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id being looked up at the moment of a break
    // is still available to the error path after the block.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return. Views found
    // before the missing one are discarded.
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is reported. For example, if
      // addViaPointButton and dateTimesCell are found but detourPreferenceCell is absent, id holds
      // R.id.detourPreferenceCell when the break happens, and that name appears in the exception.
      id = R.id.addViaPointButton;
      ButtonCell addViaPointButton = ViewBindings.findChildViewById(rootView, id);
      if (addViaPointButton == null) {
        break missingId;
      }

      id = R.id.dateTimesCell;
      FormCell dateTimesCell = ViewBindings.findChildViewById(rootView, id);
      if (dateTimesCell == null) {
        break missingId;
      }

      id = R.id.detourPreferenceCell;
      FormCell detourPreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (detourPreferenceCell == null) {
        break missingId;
      }

      id = R.id.duplicateCellBottomSpacing;
      View duplicateCellBottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCellBottomSpacing == null) {
        break missingId;
      }

      id = R.id.duplicateCellTopSpacing;
      View duplicateCellTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCellTopSpacing == null) {
        break missingId;
      }

      id = R.id.duplicateRideCell;
      BaseCell duplicateRideCell = ViewBindings.findChildViewById(rootView, id);
      if (duplicateRideCell == null) {
        break missingId;
      }

      id = R.id.editableRideRouteView;
      RecyclerView editableRideRouteView = ViewBindings.findChildViewById(rootView, id);
      if (editableRideRouteView == null) {
        break missingId;
      }

      id = R.id.partialRouteCheck;
      CheckboxCell partialRouteCheck = ViewBindings.findChildViewById(rootView, id);
      if (partialRouteCheck == null) {
        break missingId;
      }

      id = R.id.partialRouteDisclaimer;
      SectionFooter partialRouteDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (partialRouteDisclaimer == null) {
        break missingId;
      }

      id = R.id.pickupHint;
      LinkSectionFooter pickupHint = ViewBindings.findChildViewById(rootView, id);
      if (pickupHint == null) {
        break missingId;
      }

      id = R.id.viaFerryCell;
      CheckboxCell viaFerryCell = ViewBindings.findChildViewById(rootView, id);
      if (viaFerryCell == null) {
        break missingId;
      }

      id = R.id.viaHighwayCell;
      CheckboxCell viaHighwayCell = ViewBindings.findChildViewById(rootView, id);
      if (viaHighwayCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // every child id was found.
      return new ViewOfferRideTabInnerContentsBinding((LinearLayout) rootView, addViaPointButton,
          dateTimesCell, detourPreferenceCell, duplicateCellBottomSpacing, duplicateCellTopSpacing,
          duplicateRideCell, editableRideRouteView, partialRouteCheck, partialRouteDisclaimer,
          pickupHint, viaFerryCell, viaHighwayCell);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable. It can itself throw if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
