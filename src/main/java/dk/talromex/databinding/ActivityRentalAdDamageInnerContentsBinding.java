/*
 * Binds the rental-ad damage layout to typed references for eight required children under a
 * NestedScrollView root. The children are two ButtonCells, a SectionFooter, a TextAreaCell, two
 * SectionTitles, a RecyclerView and a UserPictureCell. Both inflate overloads hand the inflated
 * view to bind, and bind can also be called directly on an existing tree. bind looks up the
 * children one by one in a fixed order and stops at the first missing one. Only when all eight are
 * present does it build the immutable binding; otherwise it throws a NullPointerException that
 * names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.UserPictureCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityRentalAdDamageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell addDamagePictureButtonCell;

  @NonNull
  public final SectionFooter addDamagePictureSectionFooter;

  @NonNull
  public final ButtonCell deleteRentalAdDamageButtonCell;

  @NonNull
  public final TextAreaCell rentalAdDamageDescriptionCell;

  @NonNull
  public final SectionTitle rentalAdDamageDescriptionSectionTitle;

  @NonNull
  public final RecyclerView rentalAdDamagePicturesList;

  @NonNull
  public final SectionTitle rentalAdDamagePicturesSectionTitle;

  @NonNull
  public final UserPictureCell uploadingRentalAdDamagePictureCell;

  private ActivityRentalAdDamageInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell addDamagePictureButtonCell,
      @NonNull SectionFooter addDamagePictureSectionFooter,
      @NonNull ButtonCell deleteRentalAdDamageButtonCell,
      @NonNull TextAreaCell rentalAdDamageDescriptionCell,
      @NonNull SectionTitle rentalAdDamageDescriptionSectionTitle,
      @NonNull RecyclerView rentalAdDamagePicturesList,
      @NonNull SectionTitle rentalAdDamagePicturesSectionTitle,
      @NonNull UserPictureCell uploadingRentalAdDamagePictureCell) {
    this.rootView = rootView;
    this.addDamagePictureButtonCell = addDamagePictureButtonCell;
    this.addDamagePictureSectionFooter = addDamagePictureSectionFooter;
    this.deleteRentalAdDamageButtonCell = deleteRentalAdDamageButtonCell;
    this.rentalAdDamageDescriptionCell = rentalAdDamageDescriptionCell;
    this.rentalAdDamageDescriptionSectionTitle = rentalAdDamageDescriptionSectionTitle;
    this.rentalAdDamagePicturesList = rentalAdDamagePicturesList;
    this.rentalAdDamagePicturesSectionTitle = rentalAdDamagePicturesSectionTitle;
    this.uploadingRentalAdDamagePictureCell = uploadingRentalAdDamagePictureCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdDamageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdDamageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params that fit parent without
    // attaching it. The manual addView below then attaches it only when asked. Callers passing
    // true must also pass a non-null parent, or addView is called on null.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_ad_damage_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdDamageInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared local, then breaks out of the block if the
    // child is absent. The code after the block therefore always sees the id that failed. For
    // example, if the first three children are found but rentalAdDamageDescriptionCell is not, id
    // ends as that field's id and no later lookup runs.
    missingId: {
      id = ResourceIds.id.addDamagePictureButtonCell;
      ButtonCell addDamagePictureButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (addDamagePictureButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.addDamagePictureSectionFooter;
      SectionFooter addDamagePictureSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (addDamagePictureSectionFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.deleteRentalAdDamageButtonCell;
      ButtonCell deleteRentalAdDamageButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteRentalAdDamageButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdDamageDescriptionCell;
      TextAreaCell rentalAdDamageDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamageDescriptionCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdDamageDescriptionSectionTitle;
      SectionTitle rentalAdDamageDescriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamageDescriptionSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdDamagePicturesList;
      RecyclerView rentalAdDamagePicturesList = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamagePicturesList == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdDamagePicturesSectionTitle;
      SectionTitle rentalAdDamagePicturesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamagePicturesSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.uploadingRentalAdDamagePictureCell;
      UserPictureCell uploadingRentalAdDamagePictureCell = ViewBindings.findChildViewById(rootView, id);
      if (uploadingRentalAdDamagePictureCell == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must itself be a NestedScrollView,
      // or this cast throws ClassCastException instead of the missing-id error.
      return new ActivityRentalAdDamageInnerContentsBinding((NestedScrollView) rootView,
          addDamagePictureButtonCell, addDamagePictureSectionFooter, deleteRentalAdDamageButtonCell,
          rentalAdDamageDescriptionCell, rentalAdDamageDescriptionSectionTitle,
          rentalAdDamagePicturesList, rentalAdDamagePicturesSectionTitle,
          uploadingRentalAdDamagePictureCell);
    }
    // Resolving the id to its resource name makes the failure readable. This resolution can itself
    // throw if the id is not known to the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
