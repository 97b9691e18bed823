/*
 * Wraps the review-contract layout, whose root is a LinearLayout, and holds direct references to
 * its notice cell, the FormInfoCell rows, their SectionTitle headers, the extraDriverLayout group
 * and the damage RecyclerView. Callers get an instance through inflate, which builds the view tree
 * from the layout resource and hands the new root to bind, or through bind alone on a view tree
 * that already exists. bind resolves every child by id before the private constructor runs, so a
 * built instance never holds a null reference. getRoot returns the same LinearLayout that bind
 * received, and callers put that view on screen.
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

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.FormInfoCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * Instances cannot change once built: every field is final and is set once by the private
 * constructor, and bind is the only code here that calls it.
 */
public final class ActivityRentalContractReviewContractInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoticeCell agreementNoticeCell;

  @NonNull
  public final FormInfoCell carFuelTypeCell;

  @NonNull
  public final FormInfoCell carModelCell;

  @NonNull
  public final FormInfoCell carRegistrationNumberCell;

  @NonNull
  public final SectionTitle carSectionTitle;

  @NonNull
  public final FormInfoCell currentMileageCell;

  /**
   * This binding only holds the reference. It sets no adapter or layout manager, so the caller
   * must supply both before the list can show any rows.
   */
  @NonNull
  public final RecyclerView damageListView;

  @NonNull
  public final SectionTitle damageSectionTitle;

  @NonNull
  public final FormInfoCell extraDriverDriversLicenceNumberCell;

  @NonNull
  public final LinearLayout extraDriverLayout;

  @NonNull
  public final FormInfoCell extraDriverNameCell;

  @NonNull
  public final SectionTitle extraDriverSectionTitle;

  @NonNull
  public final SectionTitle fuelSectionTitle;

  @NonNull
  public final FormInfoCell includedMileageCell;

  @NonNull
  public final FormInfoCell initialFuelLevelCell;

  @NonNull
  public final SectionTitle mileageSectionTitle;

  @NonNull
  public final FormInfoCell noDamageCell;

  @NonNull
  public final FormInfoCell ownerEmailCell;

  @NonNull
  public final FormInfoCell ownerNameCell;

  @NonNull
  public final FormInfoCell ownerPhoneCell;

  @NonNull
  public final SectionTitle ownerSectionTitle;

  @NonNull
  public final FormInfoCell rentalDetailsRentalEndDateTimeCell;

  @NonNull
  public final FormInfoCell rentalDetailsRentalStartDateTimeCell;

  @NonNull
  public final SectionTitle rentalDetailsSectionTitle;

  @NonNull
  public final FormInfoCell renterAddressCell;

  @NonNull
  public final FormInfoCell renterDriversLicenseNumberCell;

  @NonNull
  public final FormInfoCell renterEmailCell;

  @NonNull
  public final FormInfoCell renterNameCell;

  @NonNull
  public final FormInfoCell renterPhoneCell;

  @NonNull
  public final SectionTitle renterSectionTitle;

  private ActivityRentalContractReviewContractInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull NoticeCell agreementNoticeCell, @NonNull FormInfoCell carFuelTypeCell,
      @NonNull FormInfoCell carModelCell, @NonNull FormInfoCell carRegistrationNumberCell,
      @NonNull SectionTitle carSectionTitle, @NonNull FormInfoCell currentMileageCell,
      @NonNull RecyclerView damageListView, @NonNull SectionTitle damageSectionTitle,
      @NonNull FormInfoCell extraDriverDriversLicenceNumberCell,
      @NonNull LinearLayout extraDriverLayout, @NonNull FormInfoCell extraDriverNameCell,
      @NonNull SectionTitle extraDriverSectionTitle, @NonNull SectionTitle fuelSectionTitle,
      @NonNull FormInfoCell includedMileageCell, @NonNull FormInfoCell initialFuelLevelCell,
      @NonNull SectionTitle mileageSectionTitle, @NonNull FormInfoCell noDamageCell,
      @NonNull FormInfoCell ownerEmailCell, @NonNull FormInfoCell ownerNameCell,
      @NonNull FormInfoCell ownerPhoneCell, @NonNull SectionTitle ownerSectionTitle,
      @NonNull FormInfoCell rentalDetailsRentalEndDateTimeCell,
      @NonNull FormInfoCell rentalDetailsRentalStartDateTimeCell,
      @NonNull SectionTitle rentalDetailsSectionTitle, @NonNull FormInfoCell renterAddressCell,
      @NonNull FormInfoCell renterDriversLicenseNumberCell, @NonNull FormInfoCell renterEmailCell,
      @NonNull FormInfoCell renterNameCell, @NonNull FormInfoCell renterPhoneCell,
      @NonNull SectionTitle renterSectionTitle) {
    this.rootView = rootView;
    this.agreementNoticeCell = agreementNoticeCell;
    this.carFuelTypeCell = carFuelTypeCell;
    this.carModelCell = carModelCell;
    this.carRegistrationNumberCell = carRegistrationNumberCell;
    this.carSectionTitle = carSectionTitle;
    this.currentMileageCell = currentMileageCell;
    this.damageListView = damageListView;
    this.damageSectionTitle = damageSectionTitle;
    this.extraDriverDriversLicenceNumberCell = extraDriverDriversLicenceNumberCell;
    this.extraDriverLayout = extraDriverLayout;
    this.extraDriverNameCell = extraDriverNameCell;
    this.extraDriverSectionTitle = extraDriverSectionTitle;
    this.fuelSectionTitle = fuelSectionTitle;
    this.includedMileageCell = includedMileageCell;
    this.initialFuelLevelCell = initialFuelLevelCell;
    this.mileageSectionTitle = mileageSectionTitle;
    this.noDamageCell = noDamageCell;
    this.ownerEmailCell = ownerEmailCell;
    this.ownerNameCell = ownerNameCell;
    this.ownerPhoneCell = ownerPhoneCell;
    this.ownerSectionTitle = ownerSectionTitle;
    this.rentalDetailsRentalEndDateTimeCell = rentalDetailsRentalEndDateTimeCell;
    this.rentalDetailsRentalStartDateTimeCell = rentalDetailsRentalStartDateTimeCell;
    this.rentalDetailsSectionTitle = rentalDetailsSectionTitle;
    this.renterAddressCell = renterAddressCell;
    this.renterDriversLicenseNumberCell = renterDriversLicenseNumberCell;
    this.renterEmailCell = renterEmailCell;
    this.renterNameCell = renterNameCell;
    this.renterPhoneCell = renterPhoneCell;
    this.renterSectionTitle = renterSectionTitle;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use layout-specific methods
   * without a cast. The same object is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is not
   * attached to anything. The caller must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityRentalContractReviewContractInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is passed so the inflater can create layout parameters for the root. Attaching is
   * done separately below. If attachToParent is true and parent is null, parent.addView throws
   * NullPointerException, so that combination needs a real parent.
   */
  @NonNull
  public static ActivityRentalContractReviewContractInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_review_contract_inner_contents, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent. This happens before bind runs its lookups.
      parent.addView(root);
    }
    // If a child is missing, bind throws here. By then the root may already be attached to parent,
    // because addView ran first.
    return bind(root);
  }

  /**
   * Resolves the 30 child views by id and returns a binding, or throws NullPointerException naming
   * the first id not found. rootView must be a LinearLayout, but that cast is only tried after
   * every child is found.
   */
  @NonNull
  public static ActivityRentalContractReviewContractInnerContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the same error code below. The id
    // variable, declared outside the block, carries which lookup failed. Each lookup assigns id
    // just before it searches, so on exit id always holds the id that returned null.
    missingId: {
      // The lookups run in this fixed order, and the order decides what is reported when several
      // views are missing. For example, if carModelCell and renterNameCell are both absent, the
      // block exits at carModelCell and the message names only that one.
      id = ResourceIds.id.agreementNoticeCell;
      // findChildViewById is generic, so the cast to NoticeCell happens on this assignment. A view
      // that has the right id but a different class fails with ClassCastException, not with the
      // missing-view error.
      NoticeCell agreementNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (agreementNoticeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.carFuelTypeCell;
      FormInfoCell carFuelTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (carFuelTypeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.carModelCell;
      FormInfoCell carModelCell = ViewBindings.findChildViewById(rootView, id);
      if (carModelCell == null) {
        break missingId;
      }

      id = ResourceIds.id.carRegistrationNumberCell;
      FormInfoCell carRegistrationNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationNumberCell == null) {
        break missingId;
      }

      id = ResourceIds.id.carSectionTitle;
      SectionTitle carSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.currentMileageCell;
      FormInfoCell currentMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (currentMileageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.damageListView;
      // If the view under this id is not a RecyclerView, the assignment throws ClassCastException
      // before the null check is reached.
      RecyclerView damageListView = ViewBindings.findChildViewById(rootView, id);
      if (damageListView == null) {
        break missingId;
      }

      id = ResourceIds.id.damageSectionTitle;
      SectionTitle damageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (damageSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverDriversLicenceNumberCell;
      FormInfoCell extraDriverDriversLicenceNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverDriversLicenceNumberCell == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverLayout;
      // This id must resolve to a LinearLayout. If it resolves to any other view type, the
      // assignment throws ClassCastException.
      LinearLayout extraDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverNameCell;
      FormInfoCell extraDriverNameCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverNameCell == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverSectionTitle;
      SectionTitle extraDriverSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverSectionTitle == null) {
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

      id = ResourceIds.id.mileageSectionTitle;
      SectionTitle mileageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.noDamageCell;
      FormInfoCell noDamageCell = ViewBindings.findChildViewById(rootView, id);
      if (noDamageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ownerEmailCell;
      FormInfoCell ownerEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ownerNameCell;
      FormInfoCell ownerNameCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ownerPhoneCell;
      FormInfoCell ownerPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ownerSectionTitle;
      SectionTitle ownerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalDetailsRentalEndDateTimeCell;
      FormInfoCell rentalDetailsRentalEndDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsRentalEndDateTimeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalDetailsRentalStartDateTimeCell;
      FormInfoCell rentalDetailsRentalStartDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsRentalStartDateTimeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalDetailsSectionTitle;
      SectionTitle rentalDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.renterAddressCell;
      FormInfoCell renterAddressCell = ViewBindings.findChildViewById(rootView, id);
      if (renterAddressCell == null) {
        break missingId;
      }

      id = ResourceIds.id.renterDriversLicenseNumberCell;
      FormInfoCell renterDriversLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (renterDriversLicenseNumberCell == null) {
        break missingId;
      }

      id = ResourceIds.id.renterEmailCell;
      FormInfoCell renterEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (renterEmailCell == null) {
        break missingId;
      }

      id = ResourceIds.id.renterNameCell;
      FormInfoCell renterNameCell = ViewBindings.findChildViewById(rootView, id);
      if (renterNameCell == null) {
        break missingId;
      }

      id = ResourceIds.id.renterPhoneCell;
      FormInfoCell renterPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (renterPhoneCell == null) {
        break missingId;
      }

      id = ResourceIds.id.renterSectionTitle;
      SectionTitle renterSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (renterSectionTitle == null) {
        break missingId;
      }

      // This line is reached only when all 30 lookups returned non-null views. The cast of
      // rootView happens here, so a root of another type fails with ClassCastException only after
      // every child was found.
      return new ActivityRentalContractReviewContractInnerContentsBinding((LinearLayout) rootView,
          agreementNoticeCell, carFuelTypeCell, carModelCell, carRegistrationNumberCell,
          carSectionTitle, currentMileageCell, damageListView, damageSectionTitle,
          extraDriverDriversLicenceNumberCell, extraDriverLayout, extraDriverNameCell,
          extraDriverSectionTitle, fuelSectionTitle, includedMileageCell, initialFuelLevelCell,
          mileageSectionTitle, noDamageCell, ownerEmailCell, ownerNameCell, ownerPhoneCell,
          ownerSectionTitle, rentalDetailsRentalEndDateTimeCell,
          rentalDetailsRentalStartDateTimeCell, rentalDetailsSectionTitle, renterAddressCell,
          renterDriversLicenseNumberCell, renterEmailCell, renterNameCell, renterPhoneCell,
          renterSectionTitle);
    }
    // The numeric id of the failed lookup becomes its resource name, so the message shows a
    // readable name instead of a number. This local variable shares its name with the block label,
    // which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract. Code that must
    // cope with a different layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
