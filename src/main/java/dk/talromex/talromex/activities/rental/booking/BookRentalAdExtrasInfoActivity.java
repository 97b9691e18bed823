/*
 * Fills an information screen that explains the rental extras, using prices and limits from the
 * rental ad, its owner's country and the current rental. All values are computed once in onCreate,
 * formatted in the rental's currency and passed into localized strings. The excess-reduction and
 * extra-driver sections are shown only when the ad allows them. The abroad text switches between
 * two wordings depending on the green-card insurance setting.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

public class BookRentalAdExtrasInfoActivity extends ModalVerticalActivity
{
    @Bind(R.id.text_view_extra_driver_title)
    FontTextView extraDriverTitleView;
    @Bind (R.id.text_view_extra_driver_content)
    FontTextView extraDriverContentTextView;
    @Bind (R.id.serviceInsuranceText)
    FontTextView serviceInsuranceText;
    @Bind (R.id.abroadText)
    FontTextView abroadText;
    @Bind (R.id.extraMileageText)
    FontTextView extraMileageText;
    @Bind(R.id.text_view_excess_reduction_title)
    FontTextView excessReductionTitleView;
    @Bind(R.id.text_view_excess_reduction_content)
    FontTextView excessReductionContentTextView;
    String mAbroadPriceAmount;
    String mExtraMileageAmount;
    int mMaxAbroadDays;
    boolean mHasRoadSideAssistance;
    /**
     * Currency code used for every price shown on this screen.
     */
    String rentalAdCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_extras_information);
        ButterKnife.bind(this);
        prepareActionBar();
        setToVertical();

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();
        RentalAd rentalAd = bookRentalManager.getRental().getRentalAd();

        if (bookRentalManager.getRental() != null) {
            rentalAdCurrency = bookRentalManager.getRental().getCurrency();
        }
        else {
            rentalAdCurrency = rentalAd.getCurrency();
        }
        // The per-kilometre price for extra mileage comes from the owner's country, not from the
        // ad. It is passed through shortenAmountString before being formatted with the currency.
        mExtraMileageAmount = String.valueOf(rentalAd
            .getUser()
            .getCountry()
            .getExtraKilometerPriceAmount());
        // Country-level limits: the number of days allowed abroad, and whether road assistance is
        // included, which picks one of two service texts below.
        mMaxAbroadDays = rentalAd.getUser().getCountry().getRentalPeriodAbroadDays();
        mHasRoadSideAssistance = rentalAd.getUser().getCountry().hasRoadAssistance();
        mAbroadPriceAmount = CurrencyUtils.format(rentalAd.getDailyAbroadFeeAmount());

        extraMileageText.setText(Localize
            .t(R.string.rental_booking_pricing_information_extra_kilometer_description)
            .with(
                LocKey.price,
                CurrencyUtils.format(
                    CurrencyUtils.shortenAmountString(mExtraMileageAmount),
                    rentalAdCurrency
                )
            )
            .toString());

        // When green-card insurance is covered, the insurance-protector text is used. Otherwise
        // the abroad text also lists the allowed countries. Both wordings fill in the day count
        // and the daily abroad price.
        if (Preferences.settings().rental.greenCardInsuranceCovered) {
            abroadText.setText(Localize
                .t(R.string.rental_booking_pricing_information_insurance_protector)
                .with(LocKey.count, mMaxAbroadDays)
                .with(
                    LocKey.price,
                    CurrencyUtils.format(
                        CurrencyUtils.shortenAmountString(mAbroadPriceAmount),
                        rentalAdCurrency
                    )
                )
                .toString());
        }
        else {
            abroadText.setText(Localize
                .t(R.string.rental_booking_pricing_information_abroad_description)
                .with(LocKey.count, mMaxAbroadDays)
                .with(LocKey.countries, rentalAd.getUser().getCountry().getAbroadCountriesList())
                .with(
                    LocKey.price,
                    CurrencyUtils.format(
                        CurrencyUtils.shortenAmountString(mAbroadPriceAmount),
                        rentalAdCurrency
                    )
                )
                .toString());
        }

        // A single string is chosen by the road-assistance flag rather than by appending a clause.
        serviceInsuranceText.setText(Localize.t(mHasRoadSideAssistance
            ? R.string.rental_booking_pricing_information_service_with_sideassistance_description
            : R.string.rental_booking_pricing_information_service_without_sideassistance_description)
            .toString());


        // The excess-reduction title and body share one visibility rule. The text is set even when
        // hidden, with the lower and upper excess amounts and the daily fee.
        excessReductionTitleView.setVisibility(rentalAd.allowExcessReduction() ? View.VISIBLE : View.GONE);
        excessReductionContentTextView.setVisibility(rentalAd.allowExcessReduction() ? View.VISIBLE : View.GONE);
        excessReductionContentTextView.setText(Localize.t(R.string.rental_booking_excess_reduction_modal_title)
            .with(LocKey.from, CurrencyUtils.format(rentalAd.getExcessReductionFrom(), rentalAdCurrency))
            .with(LocKey.to, CurrencyUtils.format(rentalAd.getExcessReductionTo(), rentalAdCurrency))
            .with(LocKey.amount, CurrencyUtils.format(rentalAd.getDailyExcessReductionFeeAmount(), rentalAdCurrency))
            .toString());

        // Title and content are hidden together when the ad allows no extra driver. The content
        // states the daily extra-driver price.
        extraDriverTitleView.setVisibility(rentalAd.isAllowedExtraDriver() ? View.VISIBLE : View.GONE);
        extraDriverContentTextView.setVisibility(!rentalAd.isAllowedExtraDriver() ? View.GONE : View.VISIBLE);
        extraDriverContentTextView
            .setText(Localize.t(R.string.rental_booking_pricing_information_extra_driver_description)
                .with(LocKey.amount, CurrencyUtils.format(rentalAd.getDailyExtraDriverPriceAmount(), rentalAdCurrency))
                .toString());
    }
}
