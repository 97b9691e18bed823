/*
 * Binds the fourteen widgets of a CarReturnReviewInformationView. bind looks up each id in the
 * source and casts the view into the field named in the description string. unbind sets every one
 * of those fields back to null. The target's fields are package-private so this binder can assign
 * them directly.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CarReturnReviewInformationView$$ViewBinder<T extends CarReturnReviewInformationView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each findRequiredView throws if its id is missing from the inflated layout, and castView
        // fails if the view's class does not fit the field's declared type. For example, the row
        // ids must resolve to LinearLayouts and the arrow ids to ImageViews.
        view = finder.findRequiredView(source, R.id.car_return_review_mileage_included, "field 'mileageIncludedText'");
        target.mileageIncludedText = finder.castView(view, R.id.car_return_review_mileage_included, "field 'mileageIncludedText'");
        view = finder.findRequiredView(source, R.id.car_return_review_mileage_used, "field 'mileageUsedText'");
        target.mileageUsedText = finder.castView(view, R.id.car_return_review_mileage_used, "field 'mileageUsedText'");
        view = finder.findRequiredView(source, R.id.car_return_review_initial_fuel, "field 'initialFuelText'");
        target.initialFuelText = finder.castView(view, R.id.car_return_review_initial_fuel, "field 'initialFuelText'");
        view = finder.findRequiredView(source, R.id.car_return_review_current_fuel, "field 'currentFuelText'");
        target.currentFuelText = finder.castView(view, R.id.car_return_review_current_fuel, "field 'currentFuelText'");
        view = finder.findRequiredView(source, R.id.car_return_review_end_date, "field 'rentalEndDate'");
        target.rentalEndDate = finder.castView(view, R.id.car_return_review_end_date, "field 'rentalEndDate'");
        view = finder.findRequiredView(source, R.id.car_return_review_has_damages, "field 'hasDamagesText'");
        target.hasDamagesText = finder.castView(view, R.id.car_return_review_has_damages, "field 'hasDamagesText'");
        view = finder.findRequiredView(source, R.id.car_return_review_damages_text, "field 'damagesText'");
        target.damagesText = finder.castView(view, R.id.car_return_review_damages_text, "field 'damagesText'");
        view = finder.findRequiredView(source, R.id.review_car_mileage_arrow, "field 'mileageArrow'");
        target.mileageArrow = finder.castView(view, R.id.review_car_mileage_arrow, "field 'mileageArrow'");
        view = finder.findRequiredView(source, R.id.review_car_fuel_level_arrow, "field 'fuelLevelArrow'");
        target.fuelLevelArrow = finder.castView(view, R.id.review_car_fuel_level_arrow, "field 'fuelLevelArrow'");
        // The two rows are bound as whole layouts because the target attaches its fuel and mileage
        // click listeners to them rather than to the text fields.
        view = finder.findRequiredView(source, R.id.car_return_review_mileage_used_row, "field 'mileageUsedRow'");
        target.mileageUsedRow = finder.castView(view, R.id.car_return_review_mileage_used_row, "field 'mileageUsedRow'");
        view = finder.findRequiredView(source, R.id.car_return_review_fuel_level_row, "field 'fuelLevelRow'");
        target.fuelLevelRow = finder.castView(view, R.id.car_return_review_fuel_level_row, "field 'fuelLevelRow'");
        view = finder.findRequiredView(source, R.id.car_return_review_mileage_exceed_text, "field 'mileageExceededText'");
        target.mileageExceededText = finder.castView(view, R.id.car_return_review_mileage_exceed_text, "field 'mileageExceededText'");
        view = finder.findRequiredView(source, R.id.car_return_review_insufficient_fuel_text, "field 'insufficientFuelText'");
        target.insufficientFuelText = finder.castView(view, R.id.car_return_review_insufficient_fuel_text, "field 'insufficientFuelText'");
        // button_proceed is also the id bound in the completion view; each binder searches only
        // its own source, so the shared id does not clash.
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    }

    @Override
    public void unbind(T target) {
        // This clears the same fourteen fields that bind assigned; a field added to bind also
        // needs clearing here.
        target.mileageIncludedText = null;
        target.mileageUsedText = null;
        target.initialFuelText = null;
        target.currentFuelText = null;
        target.rentalEndDate = null;
        target.hasDamagesText = null;
        target.damagesText = null;
        target.mileageArrow = null;
        target.fuelLevelArrow = null;
        target.mileageUsedRow = null;
        target.fuelLevelRow = null;
        target.mileageExceededText = null;
        target.insufficientFuelText = null;
        target.buttonProceed = null;
    }
}
