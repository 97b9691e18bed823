/*
 * Binds the extra-equipment edit layout to typed references under a NestedScrollView root. The
 * children are a Space, a TextCell, a StepperCell, a SectionTitle and a RecyclerView. inflate
 * builds the view tree from the layout resource and passes it to bind; bind can also wrap a tree
 * inflated elsewhere. bind looks up the five children in a fixed order and returns a binding only
 * if all are present. Otherwise it throws a NullPointerException that carries the resource name of
 * the first missing id. The private constructor sets every field once, so a binding never changes
 * after it is built.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final TextCell descriptionCell;

  @NonNull
  public final StepperCell quantityCell;

  @NonNull
  public final SectionTitle quantitySectionTitle;

  @NonNull
  public final RecyclerView rentalAdEditExtraEquipmentPriceOptionItemsListView;

  private ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding(
      @NonNull NestedScrollView rootView, @NonNull Space bottomSpacing,
      @NonNull TextCell descriptionCell, @NonNull StepperCell quantityCell,
      @NonNull SectionTitle quantitySectionTitle,
      @NonNull RecyclerView rentalAdEditExtraEquipmentPriceOptionItemsListView) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.descriptionCell = descriptionCell;
    this.quantityCell = quantityCell;
    this.quantitySectionTitle = quantitySectionTitle;
    this.rentalAdEditExtraEquipmentPriceOptionItemsListView = rentalAdEditExtraEquipmentPriceOptionItemsListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the result is a free-standing tree the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params, but false keeps the inflater from
    // attaching it. The addView below does that only on request and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_ad_edit_extra_equipment_edit_equipment_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding bind(
      @NonNull View rootView) {
    int id;
    // Any absent child breaks out of this block to the throw after it. Since id is written just
    // before each lookup, with bottomSpacing and descriptionCell found but quantityCell absent,
    // the message names quantityCell.
    missingId: {
      id = ResourceIds.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionCell;
      TextCell descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = ResourceIds.id.quantityCell;
      StepperCell quantityCell = ViewBindings.findChildViewById(rootView, id);
      if (quantityCell == null) {
        break missingId;
      }

      id = ResourceIds.id.quantitySectionTitle;
      SectionTitle quantitySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantitySectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdEditExtraEquipmentPriceOptionItemsListView;
      RecyclerView rentalAdEditExtraEquipmentPriceOptionItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdEditExtraEquipmentPriceOptionItemsListView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a NestedScrollView makes this
      // cast throw ClassCastException.
      return new ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, descriptionCell, quantityCell, quantitySectionTitle,
          rentalAdEditExtraEquipmentPriceOptionItemsListView);
    }
    // getResourceName maps the failing id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
