/*
 * Binds the unlock-GSM layout: a LinearLayout root holding one SectionTitle and four BaseCell
 * rows. The rows are named as check-interior, confirm-fuel-level, confirm-mileage and take-key
 * cells. inflate creates the view tree and passes its root to bind, which looks up all five
 * children by id. bind then either builds the binding through the private constructor or throws
 * NullPointerException naming the first missing id. Once built, the binding exposes the children
 * as final non-null fields and the root through getRoot.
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

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * The binding holds references only. It has no listeners and no state beyond the six views it was
 * built with.
 */
public final class ActivityRentalContractUnlockGsmInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BaseCell, so any view that is a BaseCell or one of its subclasses satisfies the
   * lookup in bind. A view of an unrelated class fails with ClassCastException.
   */
  @NonNull
  public final BaseCell whenYouEnterCheckInteriorCell;

  @NonNull
  public final BaseCell whenYouEnterConfirmFuelLevelCell;

  @NonNull
  public final BaseCell whenYouEnterConfirmMileageCell;

  @NonNull
  public final SectionTitle whenYouEnterSectionTitle;

  @NonNull
  public final BaseCell whenYouEnterTakeKeyCell;

  private ActivityRentalContractUnlockGsmInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCell whenYouEnterCheckInteriorCell,
      @NonNull BaseCell whenYouEnterConfirmFuelLevelCell,
      @NonNull BaseCell whenYouEnterConfirmMileageCell,
      @NonNull SectionTitle whenYouEnterSectionTitle, @NonNull BaseCell whenYouEnterTakeKeyCell) {
    this.rootView = rootView;
    this.whenYouEnterCheckInteriorCell = whenYouEnterCheckInteriorCell;
    this.whenYouEnterConfirmFuelLevelCell = whenYouEnterConfirmFuelLevelCell;
    this.whenYouEnterConfirmMileageCell = whenYouEnterConfirmMileageCell;
    this.whenYouEnterSectionTitle = whenYouEnterSectionTitle;
    this.whenYouEnterTakeKeyCell = whenYouEnterTakeKeyCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractUnlockGsmInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractUnlockGsmInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the inflated root rather than parent. bind
    // depends on that. The explicit addView below then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_unlock_gsm_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractUnlockGsmInnerContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // Each failed lookup jumps past the constructor call to the error code after the block, with
    // id still holding the value that was not found.
    missingId: {
      // This order decides which id is reported when several are missing. For example, if both the
      // take-key cell and the section title are absent, the message names the section title,
      // because it is looked up fourth and the take-key cell fifth.
      id = ResourceIds.id.whenYouEnterCheckInteriorCell;
      BaseCell whenYouEnterCheckInteriorCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterCheckInteriorCell == null) {
        break missingId;
      }

      id = ResourceIds.id.whenYouEnterConfirmFuelLevelCell;
      BaseCell whenYouEnterConfirmFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterConfirmFuelLevelCell == null) {
        break missingId;
      }

      id = ResourceIds.id.whenYouEnterConfirmMileageCell;
      BaseCell whenYouEnterConfirmMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterConfirmMileageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.whenYouEnterSectionTitle;
      SectionTitle whenYouEnterSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.whenYouEnterTakeKeyCell;
      BaseCell whenYouEnterTakeKeyCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterTakeKeyCell == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView is cast to LinearLayout here, so a
      // root of another type throws ClassCastException at this point.
      return new ActivityRentalContractUnlockGsmInnerContentsBinding((LinearLayout) rootView,
          whenYouEnterCheckInteriorCell, whenYouEnterConfirmFuelLevelCell,
          whenYouEnterConfirmMileageCell, whenYouEnterSectionTitle, whenYouEnterTakeKeyCell);
    }
    // The resource name of the failing id goes into the message, giving a readable identifier
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
