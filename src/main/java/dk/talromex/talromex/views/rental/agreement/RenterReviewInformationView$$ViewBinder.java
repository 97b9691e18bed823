/*
 * Connects each view field of RenterReviewInformationView to its child view in the inflated
 * layout, and clears those fields again. bind looks up every id in source through the ButterKnife
 * finder, casts the result to the field's declared type and stores it straight into the target's
 * package-private fields, which is why this class sits in the same package. unbind nulls the same
 * fields, so the target stops holding its child views. bind must run after the layout has been
 * inflated into source, because every lookup is required.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

/**
 * T is bounded by RenterReviewInformationView so that every field assignment below compiles
 * against that class's fields. The unchecked warning comes from castView, whose generic return
 * type is inferred from each field's type.
 */
@SuppressWarnings({"unchecked","UnusedParameters"})
public class RenterReviewInformationView$$ViewBinder<T extends RenterReviewInformationView> implements ButterKnife.ViewBinder<T> {

  // Called through ButterKnife.bind(this) in the view's constructor, where source is the view
  // itself after inflation. Each pair of calls follows one pattern. findRequiredView throws with
  // the quoted field description when the id is absent from source, and castView throws with the
  // same description when the found view is not of the field's type. No lookup here is optional,
  // so a layout that drops any of these ids fails during construction instead of leaving a null
  // field to fail later.
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // viewSource is reused as a scratch holder for each lookup in turn. Its value matters only
    // between a find and the cast right after it.
    View viewSource;
    // The third argument is only text for error messages. It names the Java field, not the layout
    // id.
    viewSource = finder.findRequiredView(source, R.id.renter_note_view, "field 'renterNoteView'");
    // castView's return type is inferred from the assignment, so the cast here is to LinearLayout,
    // the declared type of renterNoteView.
    target.renterNoteView = finder.castView(viewSource, R.id.renter_note_view, "field 'renterNoteView'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_owner_name, "field 'renterReviewOwnerName'");
    target.renterReviewOwnerName = finder.castView(viewSource, R.id.renter_review_owner_name, "field 'renterReviewOwnerName'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_owner_address, "field 'renterReviewOwnerAddress'");
    target.renterReviewOwnerAddress = finder.castView(viewSource, R.id.renter_review_owner_address, "field 'renterReviewOwnerAddress'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_owner_phone, "field 'renterReviewOwnerPhone'");
    target.renterReviewOwnerPhone = finder.castView(viewSource, R.id.renter_review_owner_phone, "field 'renterReviewOwnerPhone'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_owner_email, "field 'renterReviewOwnerEmail'");
    target.renterReviewOwnerEmail = finder.castView(viewSource, R.id.renter_review_owner_email, "field 'renterReviewOwnerEmail'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_model, "field 'renterReviewCarModel'");
    target.renterReviewCarModel = finder.castView(viewSource, R.id.renter_review_car_model, "field 'renterReviewCarModel'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_fuel_type, "field 'renterReviewCarFuelType'");
    target.renterReviewCarFuelType = finder.castView(viewSource, R.id.renter_review_car_fuel_type, "field 'renterReviewCarFuelType'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_fuel_level, "field 'renterReviewCarFuelLevel'");
    target.renterReviewCarFuelLevel = finder.castView(viewSource, R.id.renter_review_car_fuel_level, "field 'renterReviewCarFuelLevel'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_mileage, "field 'renterReviewCarMileage'");
    target.renterReviewCarMileage = finder.castView(viewSource, R.id.renter_review_car_mileage, "field 'renterReviewCarMileage'");

    viewSource = finder.findRequiredView(source, R.id.renter_existing_damages_title, "field 'renterExistingDamagesTitle'");
    target.renterExistingDamagesTitle = finder.castView(viewSource, R.id.renter_existing_damages_title, "field 'renterExistingDamagesTitle'");

    viewSource = finder.findRequiredView(source, R.id.renter_existing_no_damages_content, "field 'renterExistingNoDamagesContent'");
    target.renterExistingNoDamagesContent = finder.castView(viewSource, R.id.renter_existing_no_damages_content, "field 'renterExistingNoDamagesContent'");

    viewSource = finder.findRequiredView(source, R.id.renter_existing_no_damages_text, "field 'renterExistingNoDamagesText'");
    target.renterExistingNoDamagesText = finder.castView(viewSource, R.id.renter_existing_no_damages_text, "field 'renterExistingNoDamagesText'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_plate, "field 'renterReviewCarPlate'");
    target.renterReviewCarPlate = finder.castView(viewSource, R.id.renter_review_car_plate, "field 'renterReviewCarPlate'");

    viewSource = finder.findRequiredView(source, R.id.renter_existing_no_damages_content_arrow, "field 'renterExistingNoDamagesContentArrow'");
    target.renterExistingNoDamagesContentArrow = finder.castView(viewSource, R.id.renter_existing_no_damages_content_arrow, "field 'renterExistingNoDamagesContentArrow'");

    // The field name and the id differ here: the view with id renter_existing_damages_content
    // lands in carDamagesView, cast to CarDamagesView. Renaming either side must keep this
    // pairing.
    viewSource = finder.findRequiredView(source, R.id.renter_existing_damages_content, "field 'carDamagesView'");
    target.carDamagesView = finder.castView(viewSource, R.id.renter_existing_damages_content, "field 'carDamagesView'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_renter_name, "field 'renterReviewRenterName'");
    target.renterReviewRenterName = finder.castView(viewSource, R.id.renter_review_renter_name, "field 'renterReviewRenterName'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_renter_address, "field 'renterReviewRenterAddress'");
    target.renterReviewRenterAddress = finder.castView(viewSource, R.id.renter_review_renter_address, "field 'renterReviewRenterAddress'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_renter_phone, "field 'renterReviewRenterPhone'");
    target.renterReviewRenterPhone = finder.castView(viewSource, R.id.renter_review_renter_phone, "field 'renterReviewRenterPhone'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_renter_email, "field 'renterReviewRenterEmail'");
    target.renterReviewRenterEmail = finder.castView(viewSource, R.id.renter_review_renter_email, "field 'renterReviewRenterEmail'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_renter_license, "field 'renterReviewRenterLicense'");
    target.renterReviewRenterLicense = finder.castView(viewSource, R.id.renter_review_renter_license, "field 'renterReviewRenterLicense'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_rental_start, "field 'renterReviewRentalStart'");
    target.renterReviewRentalStart = finder.castView(viewSource, R.id.renter_review_rental_start, "field 'renterReviewRentalStart'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_rental_end, "field 'renterReviewRentalEnd'");
    target.renterReviewRentalEnd = finder.castView(viewSource, R.id.renter_review_rental_end, "field 'renterReviewRentalEnd'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_rental_mileage, "field 'renterReviewRentalMileage'");
    target.renterReviewRentalMileage = finder.castView(viewSource, R.id.renter_review_rental_mileage, "field 'renterReviewRentalMileage'");

    // buttonProceed is cast to OneActionButton. If the layout's view at button_proceed is some
    // other class, the cast fails here with this description.
    viewSource = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = finder.castView(viewSource, R.id.button_proceed, "field 'buttonProceed'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_fuel_level_cell, "field 'renterReviewCarFuelLevelCell'");
    target.renterReviewCarFuelLevelCell = finder.castView(viewSource, R.id.renter_review_car_fuel_level_cell, "field 'renterReviewCarFuelLevelCell'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_fuel_level_arrow, "field 'renterReviewCarFuelLevelArrow'");
    target.renterReviewCarFuelLevelArrow = finder.castView(viewSource, R.id.renter_review_car_fuel_level_arrow, "field 'renterReviewCarFuelLevelArrow'");

    // The extra driver group is bound even when it is hidden. Views set to GONE are still in the
    // view tree, so the lookup succeeds whatever their visibility.
    viewSource = finder.findRequiredView(source, R.id.renter_review_extra_driver, "field 'extraDriverLayout'");
    target.extraDriverLayout = finder.castView(viewSource, R.id.renter_review_extra_driver, "field 'extraDriverLayout'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_extra_driver_renter_name, "field 'extraDriverName'");
    target.extraDriverName = finder.castView(viewSource, R.id.renter_review_extra_driver_renter_name, "field 'extraDriverName'");

    // The id spells license while the field spells Licence. The description string follows the
    // field name.
    viewSource = finder.findRequiredView(source, R.id.renter_review_renter_extra_driver_license, "field 'extraDriverDriversLicence'");
    target.extraDriverDriversLicence = finder.castView(viewSource, R.id.renter_review_renter_extra_driver_license, "field 'extraDriverDriversLicence'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_mileage_cell, "field 'renterReviewCarMileageCell'");
    target.renterReviewCarMileageCell = finder.castView(viewSource, R.id.renter_review_car_mileage_cell, "field 'renterReviewCarMileageCell'");

    viewSource = finder.findRequiredView(source, R.id.renter_review_car_mileage_arrow, "field 'renterReviewCarMileageArrow'");
    target.renterReviewCarMileageArrow = finder.castView(viewSource, R.id.renter_review_car_mileage_arrow, "field 'renterReviewCarMileageArrow'");
  }

  // Clears every field that bind sets, in the same order, so the target no longer references its
  // child views. After this runs, any setter on the target that uses these fields would meet null.
  public void unbind(T target) {
    target.renterNoteView = null;
    target.renterReviewOwnerName = null;
    target.renterReviewOwnerAddress = null;
    target.renterReviewOwnerPhone = null;
    target.renterReviewOwnerEmail = null;
    target.renterReviewCarModel = null;
    target.renterReviewCarFuelType = null;
    target.renterReviewCarFuelLevel = null;
    target.renterReviewCarMileage = null;
    target.renterExistingDamagesTitle = null;
    target.renterExistingNoDamagesContent = null;
    target.renterExistingNoDamagesText = null;
    target.renterReviewCarPlate = null;
    target.renterExistingNoDamagesContentArrow = null;
    target.carDamagesView = null;
    target.renterReviewRenterName = null;
    target.renterReviewRenterAddress = null;
    target.renterReviewRenterPhone = null;
    target.renterReviewRenterEmail = null;
    target.renterReviewRenterLicense = null;
    target.renterReviewRentalStart = null;
    target.renterReviewRentalEnd = null;
    target.renterReviewRentalMileage = null;
    target.buttonProceed = null;
    target.renterReviewCarFuelLevelCell = null;
    target.renterReviewCarFuelLevelArrow = null;
    target.extraDriverLayout = null;
    target.extraDriverName = null;
    target.extraDriverDriversLicence = null;
    target.renterReviewCarMileageCell = null;
    // Keep this list in step with bind: a field added there but not here stays referenced after
    // unbind.
    target.renterReviewCarMileageArrow = null;
  }
}
