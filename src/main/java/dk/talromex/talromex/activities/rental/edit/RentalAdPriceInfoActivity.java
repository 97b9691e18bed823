/*
 * Shows pricing guidance for a rental ad. getIntent builds the launch intent with the ad wrapped
 * under EXTRA_RENTAL_AD, and onCreate reads it back. Three per-day price suggestions come from the
 * small, medium and large example prices in the app settings, formatted with the ad's currency
 * symbol. An extra-mileage description uses the included mileage from settings. Below these, one
 * row is added for each extra-mileage option of the ad owner's country, showing its distance and
 * formatted price.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ExtraMileageOption;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.parceler.Parcels;

public class RentalAdPriceInfoActivity extends ModalVerticalActivity {
    @Bind(R.id.text_view_small_car_suggestion)
    FontTextView smallCarSuggestionText;
    @Bind(R.id.text_view_medium_car_suggestion)
    FontTextView mediumCarSuggestionText;
    @Bind(R.id.text_view_large_car_suggestion)
    FontTextView largeCarSuggestionText;

    @Bind(R.id.text_view_extra_mileage_description)
    FontTextView extraMileageDescriptionText;

    @Bind(R.id.optionsList)
    LinearLayout list;

    /**
     * Builds the launch intent. As a two-argument static method it overloads rather than replaces
     * the activity's own getIntent(), which onCreate calls to read the same extra.
     */
    public static Intent getIntent(final Context context, final RentalAd rentalAd) {
        final Intent intent = new Intent(context, RentalAdPriceInfoActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_pick_price_information);

        ButterKnife.bind(this);
        prepareActionBar();
        setToVertical();

        final RentalAd rentalAd = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL_AD"));

        // The three suggestion lines share one template and differ only in the example price from
        // settings; the currency symbol always comes from the ad, not from settings.
        smallCarSuggestionText.setText(Localize.t(R.string.rental_ad_edit_pricing_info_price_suggestion_price_per_day)
                .with(LocKey.suggestion, Preferences.settings().rental.settings.pricingExamples.smallPrice)
                .with(LocKey.currency, CurrencyUtils.getCurrencySymbol(rentalAd.getCurrency()))
                .toString());
        mediumCarSuggestionText.setText(Localize.t(R.string.rental_ad_edit_pricing_info_price_suggestion_price_per_day)
                .with(LocKey.suggestion, Preferences.settings().rental.settings.pricingExamples.mediumPrice)
                .with(LocKey.currency, CurrencyUtils.getCurrencySymbol(rentalAd.getCurrency()))
                .toString());
        largeCarSuggestionText.setText(Localize.t(R.string.rental_ad_edit_pricing_info_price_suggestion_price_per_day)
                .with(LocKey.suggestion, Preferences.settings().rental.settings.pricingExamples.largePrice)
                .with(LocKey.currency, CurrencyUtils.getCurrencySymbol(rentalAd.getCurrency()))
                .toString());
        // The distance shown is the included mileage from settings, not a value from the ad.
        extraMileageDescriptionText.setText(Localize.t(R.string.rental_ad_edit_pricing_info_extra_mileage_description)
                .with(LocKey.distance, Preferences.settings().rental.includedMilage)
                .toString());

        // A null options array shows no rows; otherwise there is one row per option, in array
        // order.
        final ExtraMileageOption[] extraMileageOptions = rentalAd.getUser().getCountry().getExtraMileageOptions();
        if (extraMileageOptions != null) {
            for (final ExtraMileageOption mileageOption : extraMileageOptions) {
                final LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with list as parent but not attached, so the row gets the list's layout
                // params and the addView below adds it exactly once.
                final View itemView = inflater.inflate(R.layout.extra_mileage_options_item, list, false);
                ((TextView) itemView.findViewById(R.id.optionKilometers)).setText(Localize
                        .t(R.string.rental_ad_edit_pricing_info_extra_mileage_table_mileage_item)
                        .with(LocKey.distance, mileageOption.getDistance())
                        .toString());
                ((TextView) itemView.findViewById(R.id.optionPrice)).setText(CurrencyUtils.format(mileageOption.getPriceAmount(), mileageOption.getPriceCurrency()));
                list.addView(itemView);
            }
        }
    }
}
