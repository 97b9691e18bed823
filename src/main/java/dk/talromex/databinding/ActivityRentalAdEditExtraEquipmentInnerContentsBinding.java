/*
 * Binds the extra-equipment list layout to typed references for a Space, a SectionTitle and a
 * RecyclerView under a NestedScrollView root. Both inflate overloads funnel into bind, and bind
 * also accepts an existing tree. bind resolves the three children in a fixed order and returns an
 * immutable binding only when all exist. If any is absent, it throws with the name of the first
 * missing id.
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

public final class ActivityRentalAdEditExtraEquipmentInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final SectionTitle howItWorksSectionTitle;

  @NonNull
  public final RecyclerView rentalAdEditExtraEquipmentItemsListView;

  private ActivityRentalAdEditExtraEquipmentInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull Space bottomSpacing, @NonNull SectionTitle howItWorksSectionTitle,
      @NonNull RecyclerView rentalAdEditExtraEquipmentItemsListView) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.howItWorksSectionTitle = howItWorksSectionTitle;
    this.rentalAdEditExtraEquipmentItemsListView = rentalAdEditExtraEquipmentItemsListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached and without container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params. Attaching
    // is done explicitly below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_ad_edit_extra_equipment_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentInnerContentsBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block is the single exit for a missing child. id retains the id of the lookup
    // that failed, so a missing howItWorksSectionTitle is reported as that id even though
    // bottomSpacing was found.
    missingId: {
      id = ResourceIds.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.howItWorksSectionTitle;
      SectionTitle howItWorksSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdEditExtraEquipmentItemsListView;
      RecyclerView rentalAdEditExtraEquipmentItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdEditExtraEquipmentItemsListView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails here with
      // ClassCastException after every lookup has passed.
      return new ActivityRentalAdEditExtraEquipmentInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, howItWorksSectionTitle, rentalAdEditExtraEquipmentItemsListView);
    }
    // The id is resolved to its resource name so the message identifies the missing view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
