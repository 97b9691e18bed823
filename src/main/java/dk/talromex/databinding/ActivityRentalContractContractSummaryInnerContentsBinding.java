/*
 * Turns the rental contract summary layout into a typed holder of its root LinearLayout and 23
 * child views, so callers reach each cell through a final field instead of looking ids up
 * themselves. Both inflate overloads end in bind, which is also the entry point when the view tree
 * was inflated elsewhere. bind looks each id up under the root in a fixed alphabetical order and
 * builds the holder only when every lookup succeeds; otherwise it throws, naming the first id not
 * found. The holder keeps no state beyond these references, which point at the views living in the
 * tree.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.FormInfoCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * Instances come only from bind, since the constructor is private, and each one refers to the
 * single view tree it was bound to.
 */
public final class ActivityRentalContractContractSummaryInnerContentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; a layout whose top element is
   * another class fails at that cast with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final NoticeCell agreementNoticeCell;

  public final LabelRightCell excessFuelExtraCostsCell;

  public final NoticeCell extraCostsNoticeCell;

  /**
   * Held as a plain View, so any view class carrying this id satisfies the lookup, unlike the
   * typed cells, whose assignment fails when the found view has another class.
   */
  public final View extraCostsNoticeSpacing;

  public final SectionTitle extraCostsSectionTitle;

  public final FormInfoCell finalFuelLevelCell;

  public final LabelRightCell fuelExtraCostsCell;

  public final SectionFooter fuelSectionFooter;

  public final SectionTitle fuelSectionTitle;

  public final FormInfoCell includedMileageCell;

  public final FormInfoCell initialFuelLevelCell;

  public final LabelRightCell lateReturnExtraCostsCell;

  public final LabelRightCell mileageExtraCostsCell;

  public final SectionFooter mileageSectionFooter;

  public final SectionTitle mileageSectionTitle;

  public final BaseCell noExtraCostsCell;

  public final LabelRightCell otherCostsExtraCostsCell;

  public final SectionTitle rentalDetailsSectionTitle;

  public final FormInfoCell rentalEndCell;

  public final LabelRightCell totalExtraCostsCell;

  public final FormInfoCell usedMileageCell;

  public final FormInfoCell wasCarDamagedCell;

  public final NoticeCell wasCarDamagedNoticeCell;

  /**
   * Only stores its arguments and checks none of them, because bind reaches this call only after
   * every lookup returned non-null.
   */
  private ActivityRentalContractContractSummaryInnerContentsBinding(LinearLayout rootView,
      NoticeCell agreementNoticeCell, LabelRightCell excessFuelExtraCostsCell,
      NoticeCell extraCostsNoticeCell, View extraCostsNoticeSpacing,
      SectionTitle extraCostsSectionTitle, FormInfoCell finalFuelLevelCell,
      LabelRightCell fuelExtraCostsCell, SectionFooter fuelSectionFooter,
      SectionTitle fuelSectionTitle, FormInfoCell includedMileageCell,
      FormInfoCell initialFuelLevelCell, LabelRightCell lateReturnExtraCostsCell,
      LabelRightCell mileageExtraCostsCell, SectionFooter mileageSectionFooter,
      SectionTitle mileageSectionTitle, BaseCell noExtraCostsCell,
      LabelRightCell otherCostsExtraCostsCell, SectionTitle rentalDetailsSectionTitle,
      FormInfoCell rentalEndCell, LabelRightCell totalExtraCostsCell, FormInfoCell usedMileageCell,
      FormInfoCell wasCarDamagedCell, NoticeCell wasCarDamagedNoticeCell) {
    this.rootView = rootView;
    this.agreementNoticeCell = agreementNoticeCell;
    this.excessFuelExtraCostsCell = excessFuelExtraCostsCell;
    this.extraCostsNoticeCell = extraCostsNoticeCell;
    this.extraCostsNoticeSpacing = extraCostsNoticeSpacing;
    this.extraCostsSectionTitle = extraCostsSectionTitle;
    this.finalFuelLevelCell = finalFuelLevelCell;
    this.fuelExtraCostsCell = fuelExtraCostsCell;
    this.fuelSectionFooter = fuelSectionFooter;
    this.fuelSectionTitle = fuelSectionTitle;
    this.includedMileageCell = includedMileageCell;
    this.initialFuelLevelCell = initialFuelLevelCell;
    this.lateReturnExtraCostsCell = lateReturnExtraCostsCell;
    this.mileageExtraCostsCell = mileageExtraCostsCell;
    this.mileageSectionFooter = mileageSectionFooter;
    this.mileageSectionTitle = mileageSectionTitle;
    this.noExtraCostsCell = noExtraCostsCell;
    this.otherCostsExtraCostsCell = otherCostsExtraCostsCell;
    this.rentalDetailsSectionTitle = rentalDetailsSectionTitle;
    this.rentalEndCell = rentalEndCell;
    this.totalExtraCostsCell = totalExtraCostsCell;
    this.usedMileageCell = usedMileageCell;
    this.wasCarDamagedCell = wasCarDamagedCell;
    this.wasCarDamagedNoticeCell = wasCarDamagedNoticeCell;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root's layout_* attributes have no
   * parent to build LayoutParams from until the view is later added to a container.
   */
  public static ActivityRentalContractContractSummaryInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but false lets the inflater build LayoutParams from parent while still
   * returning the layout's own root; with true, LayoutInflater.inflate would return parent instead
   * and bind would receive the wrong view.
   */
  public static ActivityRentalContractContractSummaryInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(dk.talromex.ResourceIds.layout.activity_rental_contract_contract_summary_inner_contents, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added only after inflation, so root stays the layout's top view when handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose ids match this layout. Each found view is cast to its
   * local's declared type, so an id present on a view of another class throws a ClassCastException
   * instead of being reported as missing. The alphabetical lookup order decides which id the
   * exception names when several are absent.
   */
  public static ActivityRentalContractContractSummaryInnerContentsBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing id;
      // moving the assignment after the call would report the previous id instead.
      id = ResourceIds.id.agreementNoticeCell;
      NoticeCell agreementNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (agreementNoticeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.excessFuelExtraCostsCell;
      LabelRightCell excessFuelExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (excessFuelExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.extraCostsNoticeCell;
      NoticeCell extraCostsNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsNoticeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.extraCostsNoticeSpacing;
      View extraCostsNoticeSpacing = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsNoticeSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.extraCostsSectionTitle;
      SectionTitle extraCostsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.finalFuelLevelCell;
      FormInfoCell finalFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (finalFuelLevelCell == null) {
        break missingId;
      }

      id = ResourceIds.id.fuelExtraCostsCell;
      LabelRightCell fuelExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.fuelSectionFooter;
      SectionFooter fuelSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.fuelSectionTitle;
      SectionTitle fuelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.includedMileageCell;
      FormInfoCell includedMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (includedMileageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.initialFuelLevelCell;
      FormInfoCell initialFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (initialFuelLevelCell == null) {
        break missingId;
      }

      id = ResourceIds.id.lateReturnExtraCostsCell;
      LabelRightCell lateReturnExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (lateReturnExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.mileageExtraCostsCell;
      LabelRightCell mileageExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.mileageSectionFooter;
      SectionFooter mileageSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.mileageSectionTitle;
      SectionTitle mileageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.noExtraCostsCell;
      BaseCell noExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (noExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.otherCostsExtraCostsCell;
      LabelRightCell otherCostsExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalDetailsSectionTitle;
      SectionTitle rentalDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalEndCell;
      FormInfoCell rentalEndCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalEndCell == null) {
        break missingId;
      }

      id = ResourceIds.id.totalExtraCostsCell;
      LabelRightCell totalExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (totalExtraCostsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.usedMileageCell;
      FormInfoCell usedMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (usedMileageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.wasCarDamagedCell;
      FormInfoCell wasCarDamagedCell = ViewBindings.findChildViewById(rootView, id);
      if (wasCarDamagedCell == null) {
        break missingId;
      }

      id = ResourceIds.id.wasCarDamagedNoticeCell;
      NoticeCell wasCarDamagedNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (wasCarDamagedNoticeCell == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast requires the root passed to
      // bind to be a LinearLayout, even when bind is called directly rather than through inflate.
      return new ActivityRentalContractContractSummaryInnerContentsBinding((LinearLayout) rootView,
          agreementNoticeCell, excessFuelExtraCostsCell, extraCostsNoticeCell,
          extraCostsNoticeSpacing, extraCostsSectionTitle, finalFuelLevelCell, fuelExtraCostsCell,
          fuelSectionFooter, fuelSectionTitle, includedMileageCell, initialFuelLevelCell,
          lateReturnExtraCostsCell, mileageExtraCostsCell, mileageSectionFooter,
          mileageSectionTitle, noExtraCostsCell, otherCostsExtraCostsCell,
          rentalDetailsSectionTitle, rentalEndCell, totalExtraCostsCell, usedMileageCell,
          wasCarDamagedCell, wasCarDamagedNoticeCell);
    }
    // Example: if rentalEndCell is the first null result, the 18 earlier lookups have passed, the
    // break leaves id set to its resource id, and getResourceName turns that into the full
    // package:type/entry name used in the message. This local does not clash with the label of the
    // same name, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception instead of a null field, so a holder with some
    // fields unfilled is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
