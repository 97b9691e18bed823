/*
 * Displays the review screen of a car return: the rental end, the initial and current fuel, the
 * included and used mileage, and whether there are damages. Callers pass in text that is already
 * formatted through the setters. The warning methods paint a value red and reveal an explanatory
 * line, and the reset methods return it to gray and hide that line again. The fuel and mileage
 * rows can take click listeners, and their arrow icons are shown or hidden to signal whether
 * tapping does anything.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.widgets.FontTextView;

public class CarReturnReviewInformationView extends LinearLayout {

    @Bind(R.id.car_return_review_mileage_included) FontTextView mileageIncludedText;
    @Bind(R.id.car_return_review_mileage_used) FontTextView mileageUsedText;
    @Bind(R.id.car_return_review_initial_fuel) FontTextView initialFuelText;
    @Bind(R.id.car_return_review_current_fuel) FontTextView currentFuelText;
    @Bind(R.id.car_return_review_end_date) FontTextView rentalEndDate;
    @Bind(R.id.car_return_review_has_damages) FontTextView hasDamagesText;
    @Bind(R.id.car_return_review_damages_text) FontTextView damagesText;
    @Bind(R.id.review_car_mileage_arrow) ImageView mileageArrow;
    @Bind(R.id.review_car_fuel_level_arrow) ImageView fuelLevelArrow;
    @Bind(R.id.car_return_review_mileage_used_row) LinearLayout mileageUsedRow;
    @Bind(R.id.car_return_review_fuel_level_row) LinearLayout fuelLevelRow;
    @Bind(R.id.car_return_review_mileage_exceed_text) FontTextView mileageExceededText;
    @Bind(R.id.car_return_review_insufficient_fuel_text) FontTextView insufficientFuelText;
    @Bind(R.id.button_proceed) OneActionButton buttonProceed;

    public CarReturnReviewInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating before ButterKnife.bind is required, because the binder looks the ids up among
        // the children this call adds.
        inflate(getContext(), R.layout.view_car_return_review_information, this);
        ButterKnife.bind(this);
    }

    public OneActionButton getActionButton() {
        return this.buttonProceed;
    }

    public void setRenterReviewRentalEnd(String rentalEndString) {
        rentalEndDate.setText(rentalEndString);
    }

    public void setInitialFuelLevel(String initialFuelLevelString) {
        initialFuelText.setText(initialFuelLevelString);
    }

    public void setCurrentFuelLevel(String currentFuelLevelString) {
        currentFuelText.setText(currentFuelLevelString);
    }

    public void setIncludedMileage(String includedMileageString) {
        mileageIncludedText.setText(includedMileageString);
    }

    public void setUsedMileage(String usedMileageString) {
        mileageUsedText.setText(usedMileageString);
    }

    /**
     * Only resetCurrentFuelWarning undoes this, restoring gray text and hiding the
     * insufficient-fuel line; it is the paired call used when the fuel value changes.
     */
    public void setCurrentFuelWarning() {
        currentFuelText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        insufficientFuelText.setVisibility(View.VISIBLE);
    }

    /**
     * The rental is needed only for its currency, which formats the shared extraKilometerPrice
     * setting into the exceeded-mileage message; resetUsedMileageWarning reverses the color and
     * hides the message.
     */
    public void setUsedMileageWarning(Rental rental) {
        mileageUsedText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        // The price comes from global Preferences settings, not from the rental, so every rental
        // shows the same per-kilometre amount in its own currency.
        String extraKilometerPriceString = CurrencyUtils.format(Preferences.settings().rental.extraKilometerPrice, rental.getCurrency());
        mileageExceededText.setText(Localize.t(R.string.car_return_review_information_mileage_exceeded)
                .with(LocKey.price, extraKilometerPriceString).toString());
        mileageExceededText.setVisibility(View.VISIBLE);
    }

    public void setDamagesText(String damagesTextString) {
        damagesText.setText(damagesTextString);
    }

    /**
     * The yes or no label and the visibility of the damages text move together, so calling
     * setHasDamages(false) hides any text set earlier through setDamagesText without clearing it.
     */
    public void setHasDamages(boolean hasDamages) {
        hasDamagesText.setText(Localize.t(hasDamages ? R.string.common_yes : R.string.common_no).toString());
        damagesText.setVisibility(hasDamages ? View.VISIBLE : View.GONE);
    }

    public void setOnCarFuelLevelListener(OnClickListener onClickListener) {
        fuelLevelRow.setOnClickListener(onClickListener);
    }

    public void setOnCarMileageListener(OnClickListener onClickListener) {
        mileageUsedRow.setOnClickListener(onClickListener);
    }

    /**
     * Sets only the arrow icons; the click listeners set on the rows stay attached whatever value
     * is passed here.
     */
    public void setFuelAndMileageActionable(boolean isActionable) {
        setMileageActionable(isActionable);
        setFuelActionable(isActionable);
    }

    public void setFuelActionable(boolean isActionable) {
        fuelLevelArrow.setVisibility(isActionable ? View.VISIBLE : View.GONE);
    }

    public void setMileageActionable(boolean isActionable) {
        mileageArrow.setVisibility(isActionable ? View.VISIBLE : View.GONE);
    }

    /**
     * Restores the gray color rather than a layout default, so the layout's normal value color is
     * assumed to be gray.
     */
    public void resetUsedMileageWarning() {
        mileageUsedText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        mileageExceededText.setVisibility(View.GONE);
    }

    public void resetCurrentFuelWarning() {
        currentFuelText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        insufficientFuelText.setVisibility(View.GONE);
    }

}
