/*
 * Shows a rental's price breakdown as rows for period, mileage, excess reduction, travel abroad,
 * service or owner fee, coupon and extra driver, with a total below them. setContent reads one
 * Rental and picks between a renter view and an owner view. The renter view applies when the
 * rental's user is the current user. That choice decides which rows and their dividers are
 * visible, what the fee row shows and which total is shown. All amounts are formatted in the
 * rental's own currency. setContent dereferences every bound field, so it can only run once those
 * fields have been bound.
 */
package dk.talromex.talromex.views.rental.booking;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalOrderView extends BaseFrameLayout {

    /**
     * Each row takes a key, a subtitle and a value.
     */
    @Bind(R.id.keyvalue_rental_price_details_period)    KeyValueView    rentalPeriodKeyValue;
    @Bind(R.id.keyvalue_rental_price_details_mileage)   KeyValueView    rentalMileageKeyValue;
    @Bind(R.id.keyvalue_rental_price_details_excess)    KeyValueView    rentalExcessKeyValue;
    @Bind(R.id.keyvalue_rental_price_details_abroad)    KeyValueView    rentalAbroadKeyValue;
    @Bind(R.id.keyvalue_rental_price_details_service)   KeyValueView    rentalServiceKeyValue;
    @Bind(R.id.keyvalue_rental_price_details_coupon)    KeyValueView    rentalCouponKeyValue;
    @Bind(R.id.keyvalue_rental_price_details_extra_driver)    KeyValueView    rentalExtraDriverKeyValue;

    @Bind(R.id.text_view_rental_total_price)            FontTextView    totalPriceTextView;
    @Bind(R.id.text_view_rental_total_description)      FontTextView    totalPriceLabel;

    /**
     * Each divider is shown or hidden together with the row it belongs to, using the same
     * condition.
     */
    @Bind(R.id.divider_price_details_excess)            View            excessDivider;
    @Bind(R.id.divider_price_details_service)           View            serviceFeeDivider;
    @Bind(R.id.divider_price_details_extra_driver)      View            extraDriverDivider;
    @Bind(R.id.divider_price_details_abroad)            View            abroadDivider;
    @Bind(R.id.divider_price_details_coupon)            View            couponDivider;

    public RentalOrderView(Context context) {
        super(context);
    }

    public RentalOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rental_order;
    }

    /**
     * Needs a non-null rental with start and end times. getRentalAd() is also read whenever the
     * rental has excess reduction, travel abroad or an extra driver, including in the owner view,
     * where some of those rows stay hidden.
     */
    public void setContent(Rental rental) {

        final String currencyCode = rental.getCurrency();
        // A rental with no user counts as the owner view.
        final boolean isRenterView = rental.getUser() != null && rental.getUser().isCurrentUser();

        /** Period */

        rentalPeriodKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_period_description)
                .with(LocKey.begin, CalendarUtils.getDayOfYearString(rental.getStartDateTime(), "-"))
                .with(LocKey.end, CalendarUtils.getDayOfYearString(rental.getEndDateTime(), "-"))
                .toString());
        // The period length is the end time minus the start time in milliseconds. For example, a
        // two-day rental passes 172800000 to durationToReadableText.
        rentalPeriodKeyValue.setKey(Localize.t(R.string.rental_booking_price_details_period_title)
                .with(LocKey.period, CalendarUtils.durationToReadableText(
                        rental.getEndDateTime().getTimeInMillis() - rental.getStartDateTime().getTimeInMillis()))
                .toString());
        // Shows the net period price: a gross price of 500 with a discount of 50 displays 450.
        rentalPeriodKeyValue.setValue(CurrencyUtils.format(
                rental.getGrossPeriodPriceAmount() - rental.getDiscountAmount(), currencyCode));

        /** Mileage */

        rentalMileageKeyValue.setValue(CurrencyUtils.format(
                rental.getMileagePriceAmount(), currencyCode));
        // The key shows the total distance, free plus extra. For example, 100 free and 50 extra
        // gives 150; the subtitle lists the two parts.
        rentalMileageKeyValue.setKey(Localize.t(R.string.rental_booking_price_details_extra_mileage_title)
                .with(LocKey.distance, rental.getExtraMileage() + rental.getFreeMileage())
                .toString());
        rentalMileageKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_extra_mileage_description)
                .with(LocKey.free_distance, rental.getFreeMileage())
                .with(LocKey.extra_distance, rental.getExtraMileage())
                .toString());

        /** Excess reduction */

        rentalExcessKeyValue.setVisibility(isRenterView && rental.isExcessReduced() ? View.VISIBLE : View.GONE);
        // The row's contents are filled below whenever excess is reduced, even when this condition
        // keeps the row hidden in the owner view.
        excessDivider.setVisibility(isRenterView && rental.isExcessReduced() ? View.VISIBLE : View.GONE);

        if (rental.isExcessReduced()) {
            rentalExcessKeyValue.setValue(CurrencyUtils.format(rental.getExcessReductionFeeAmount(), currencyCode));
            rentalExcessKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_excess_reduction_description)
                    .with(LocKey.amount, CurrencyUtils.format(rental.getRentalAd().getDailyExcessReductionFeeAmount(), currencyCode))
                    .toString());
        }

        /** Abroad */

        rentalAbroadKeyValue.setVisibility(isRenterView && rental.getAbroad() ? View.VISIBLE : View.GONE);
        // As with excess, the row is visible only to the renter, but it is filled whenever the
        // rental goes abroad.
        abroadDivider.setVisibility(isRenterView && rental.getAbroad() ? View.VISIBLE : View.GONE);

        if (rental.getAbroad()) {
            rentalAbroadKeyValue.setValue(CurrencyUtils.format(rental.getAbroadFeeAmount(), currencyCode));

            // With green card cover, the maximum days abroad comes from the ad. Without it, the
            // maximum comes from the app settings and the subtitle also lists the allowed
            // countries.
            if (rental.getRentalAd().isGreenCardInsuranceCovered()) {
                rentalAbroadKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_abroad_description_green_card)
                        .with(LocKey.max_days, rental.getRentalAd().getRentalPeriodAbroadDays())
                        .toString());
            } else {
                rentalAbroadKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_abroad_description_no_green_card)
                        .with(LocKey.max_days, Preferences.settings().rental.periodAbroadDays)
                        .with(LocKey.countries, rental.getRentalAd().getAbroadCountriesList())
                        .toString());
            }
        }

        /** Service fee */

        if (isRenterView) {
            // The renter branch sets only the value, leaving the key and subtitle as they already
            // are.
            rentalServiceKeyValue.setValue(CurrencyUtils.format(rental.getServiceFeeAmount(), currencyCode));
        }
        else {
            // The owner fee is negated so it reads as a deduction; a fee of 75 is shown as -75.
            final float feeInCurrency = rental.getOwnerFeeAmount() * -1f;
            rentalServiceKeyValue.setKey(Localize.t(R.string.rental_booking_price_details_fee_title)
                    .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                    .toString());
            rentalServiceKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_fee_description)
                    .toString());
            rentalServiceKeyValue.setValue(CurrencyUtils.format(feeInCurrency, currencyCode));
        }

        /** Coupon */

        // Only tenants are allowed to see coupon names and discounts
        final Pair<String, Float> couponInfo = rental.getCouponDiscountInfo();

        // A null couponInfo means there is no coupon; in that case the row keeps its earlier
        // contents and is hidden below.
        if (couponInfo != null) {
            // Discount shown as a negative amount
            rentalCouponKeyValue.setValue(CurrencyUtils.format(couponInfo.second.floatValue() * -1f, currencyCode));
            // Code: XXXXX
            rentalCouponKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_coupon_description)
                    .with(LocKey.code, couponInfo.first)
                    .toString());
        }

        // Visibility is set after filling, and only the renter sees the row.
        rentalCouponKeyValue.setVisibility(isRenterView && couponInfo != null ? View.VISIBLE : View.GONE);
        couponDivider.setVisibility(isRenterView && couponInfo != null ? View.VISIBLE : View.GONE);

        /** Extra driver */

        rentalExtraDriverKeyValue.setVisibility(rental.hasExtraDriver() ? View.VISIBLE : View.GONE);
        extraDriverDivider.setVisibility(rental.hasExtraDriver() ? View.VISIBLE : View.GONE);

        if (rental.hasExtraDriver()) {
            // A planned rental shows the ad's daily extra-driver price. Any other state shows the
            // driver's name, age and licence number.
            if (rental.getState().equals(Rental.State.planned)) {
                rentalExtraDriverKeyValue.setSubtitle(Localize.t(R.string.rental_booking_price_details_extra_driver_description)
                        .with(LocKey.amount, CurrencyUtils.format(rental.getRentalAd().getDailyExtraDriverPriceAmount(), currencyCode))
                        .toString());
            }
            else {
                rentalExtraDriverKeyValue.setSubtitle(Localize.t(R.string.rental_detail_booking_extra_driver_description)
                        .with(LocKey.name, rental.getExtraDriverName())
                        .with(LocKey.years, rental.getExtraDriverAge())
                        .with(LocKey.license_number, rental.getExtraDriverLicense())
                        .toString());
            }

            // Only the renter sees an amount; the owner's value is set to an empty string.
            if (isRenterView) {
                rentalExtraDriverKeyValue.setValue(CurrencyUtils.format(rental.getExtraDriverPriceAmount(), currencyCode));
            }
            else {
                // Owners are not shown the price of the extra driver
                rentalExtraDriverKeyValue.setValue("");
            }
        }

        /** Total */

        if (isRenterView) {
            // The renter sees the displayed total price under the total label.
            totalPriceLabel.setText(Localize.t(R.string.rental_booking_price_details_total_description).toString());
            totalPriceTextView.setText(CurrencyUtils.format(rental.getDisplayedTotalPriceAmount(), currencyCode));
        }
        else {
            // The owner sees their proceeds under the earnings label.
            totalPriceLabel.setText(Localize.t(R.string.rental_booking_price_details_earnings_title).toString());
            totalPriceTextView.setText(CurrencyUtils.format(rental.getOwnerProceedsAmount(), currencyCode));
        }
    }
}
