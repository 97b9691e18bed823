/*
 * Dialog that fills a read-only details sheet from the RentalAd given to setData. setData must be
 * called before inflation and before the title is read, since both dereference the ad. The rows
 * come from the ad's Car: registration, model, year, fuel, mileage and seats. After them come a
 * travel-abroad sentence, the equipment list, the classification list and the smoking and animals
 * preferences. An unknown equipment key becomes empty text, and an unknown classification is
 * logged and skipped, so neither stops the dialog from filling.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CarDetailsDialog extends TalromexDialog {
    private RentalAd mRentalAd;

    public void setData(RentalAd rentalAd) {
        this.mRentalAd = rentalAd;
    }

    @Override
    protected void inflateContentView(ViewGroup content, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_car_details, content);

        // The title is shown, and getTitle supplies the car model as its text.
        setTitleVisible(true);
        // The "" + concatenations below turn the values into strings, so the CharSequence overload
        // of setText shows them as text.
        Car car = mRentalAd.getCar();

        ((FontTextView) view.findViewById(R.id.carRegNum)).setText("" + car.getRegistrationNumber());
        ((FontTextView) view.findViewById(R.id.carModel)).setText(car.getModel());
        ((FontTextView) view.findViewById(R.id.carYear)).setText("" + car.getYear());

        // With no fuel type, the whole row is hidden instead of showing an empty value.
        if (car.getFuelType() != null) {
            ((FontTextView) view.findViewById(R.id.carFuel)).setText(Localize.t(car.getFuelTypeTranslation()).toString());
        } else {
            view.findViewById(R.id.carFuelRow).setVisibility(View.GONE);
        }

        ((FontTextView) view.findViewById(R.id.carKilometers)).setText(car.getMileage());
        ((FontTextView) view.findViewById(R.id.carSeats)).setText("" + car.getSeatsCount());

        FontTextView carAbroadText = ((FontTextView) view.findViewById(R.id.carAllowedAbroad));

        // Handles three cases. Abroad with green card cover uses the ad's own day limit. Abroad
        // without it uses the global rental periodAbroadDays and the abroad countries for the ad's
        // country code. Otherwise a fixed not-allowed text is shown.
        if (mRentalAd.isAllowedAbroad()) {
            if (mRentalAd.isGreenCardInsuranceCovered()) {
                carAbroadText.setText(
                        Localize.t(R.string.rental_booking_price_details_abroad_description_green_card)
                                .with(LocKey.max_days, mRentalAd.getRentalPeriodAbroadDays())
                                .toString());
            } else {
                carAbroadText.setText(
                        Localize.t(R.string.rental_booking_price_details_abroad_description_no_green_card)
                                .with(LocKey.max_days, Preferences.settings().rental.periodAbroadDays)
                                .with(LocKey.countries, new Country(mRentalAd.getCountryCode()).getAbroadCountriesList())
                                .toString());
            }
        } else {
            carAbroadText.setText(Localize.t(R.string.car_details_abroad_not_allowed).toString());
        }

        String[] equipment = car.getEquipment();

        // A null array and an empty array both clear the text.
        if (equipment != null && equipment.length != 0) {

            String equipmentString = "";

            int l = equipment.length;
            // Joins the labels with newlines and adds none after the last. For example, [gps, mp3]
            // gives the gps label, a newline, then the mp3 label. A key that getValueString does
            // not know adds an empty entry.
            for (int i = 0; i < l; i++) {
                equipmentString = equipmentString.concat(
                        getValueString(equipment[i]) + (i != l - 1 ? "\n" : "")
                );
            }

            ((FontTextView) view.findViewById(R.id.carEquipment)).setText(equipmentString);
        } else {
            ((FontTextView) view.findViewById(R.id.carEquipment)).setText("");
        }

        String[] classifications = car.getClassifications();

        if (classifications != null && classifications.length != 0) {

            String classificationString = "";
            // The separator starts empty and becomes a comma after the first accepted value, so
            // skipped entries never leave a leading comma.
            String separator = "";

            for (String classificationS : classifications) {
                SearchRentalAdsFilter.CLASSIFICATION classification;
                try {
                    // Keys are upper-cased to match the enum constant names. valueOf throws for
                    // any other value, which is logged and its entry skipped.
                    classification = SearchRentalAdsFilter.CLASSIFICATION.valueOf(classificationS.toUpperCase());
                } catch (IllegalArgumentException exception) {
                    ErrorLogger.logException(exception);
                    continue;
                }

                classificationString = classificationString.concat(
                        separator + classification.getLocalisedValue()
                );
                separator = ", ";
            }

            ((FontTextView) view.findViewById(R.id.carType)).setText(classificationString);
        } else {
            ((FontTextView) view.findViewById(R.id.carType)).setText("");
        }

        // Builds two lines, smoking then animals, each chosen from the ad's boolean preference.
        String preferences =
                Localize.t(mRentalAd.isSmokingPreference() ? R.string.rental_smoking_allowed : R.string.rental_smoking_not_allowed).toString()
                        + "\n" +
                        Localize.t(mRentalAd.isAnimalsPreference() ? R.string.rental_animals_allowed : R.string.rental_animals_not_allowed).toString();

        if (!preferences.isEmpty()) {
            ((FontTextView) view.findViewById(R.id.carPreferences)).setText(preferences);
        } else {
            ((FontTextView) view.findViewById(R.id.carPreferences)).setText("");
        }
    }

    /**
     * Maps an equipment key from the car data to its localised label. The match is case-sensitive,
     * and any unmatched key returns an empty string.
     */
    private String getValueString(String jsonValue) {
        String s;

        switch (jsonValue){
            case "four_wheel_drive":
                s = Localize.t(R.string.car_equipment_four_wheel_drive).toString();
                break;
            case "mp3":
                s = Localize.t(R.string.car_equipment_mp3).toString();
                break;
            case "tow_bar":
                s = Localize.t(R.string.car_equipment_tow_bar).toString();
                break;
            case "automatic_transmission":
                s = Localize.t(R.string.car_equipment_automatic_transmission).toString();
                break;
            case "child_seat":
                s = Localize.t(R.string.car_equipment_child_seat).toString();
                break;
            case "bluetooth":
                s = Localize.t(R.string.car_equipment_bluetooth).toString();
                break;
            case "cd_player":
                s = Localize.t(R.string.car_equipment_cd_player).toString();
                break;
            case "cruise_control":
                s = Localize.t(R.string.car_equipment_cruise_controller).toString();
                break;
            case "bike_mount":
                s = Localize.t(R.string.car_equipment_bike_mount).toString();
                break;
            case "dvd_player":
                s = Localize.t(R.string.car_equipment_dvd_player).toString();
                break;
            case "electric_windows":
                s = Localize.t(R.string.car_equipment_electric_windows).toString();
                break;
            case "isofix":
                s = Localize.t(R.string.car_equipment_isofix).toString();
                break;
            case "gps":
                s = Localize.t(R.string.car_equipment_gps).toString();
                break;
            case "aircondition":
                s = Localize.t(R.string.car_equipment_aircondition).toString();
                break;
            case "leather_seats":
                s = Localize.t(R.string.car_equipment_leather_seats).toString();
                break;
            case "snow_chains":
                s = Localize.t(R.string.car_equipment_snow_chains).toString();
                break;
            case "sunshine_roof":
                s = Localize.t(R.string.car_equipment_sunshine_roof).toString();
                break;
            case "roof_box":
                s = Localize.t(R.string.car_equipment_roof_box).toString();
                break;
            case "winter_tires":
                s = Localize.t(R.string.car_equipment_winter_tires).toString();
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    private String capitalize(String input) {
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    @Override
    protected String getTitle() {
        // Requires setData first; the title is the model of the ad's car.
        return mRentalAd.getCar().getModel();
    }
}
