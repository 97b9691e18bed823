/*
 * Fills a renter review view for one rental. Fuel level, mileage and damages come from the shared
 * RentalAgreementManager singleton and are formatted here. Owner, car, renter, extra driver and
 * period details come from the Rental passed in and are pushed into the view through its setters.
 * The agreement manager must already hold this rental's readings before render is called.
 */
package dk.talromex.talromex.utils;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.agreement.RenterReviewInformationView;

import java.text.NumberFormat;
import java.util.Locale;

public class RentalReviewInformationRenderer {

    public void render(RenterReviewInformationView renterReviewInfo, Rental rental) {
        // Integer formatter in the device locale, so grouping follows it: 12345 prints as 12,345
        // under an English locale and as 12.345 under a Danish one.
        NumberFormat format = NumberFormat.getIntegerInstance(Locale.getDefault());

        renterReviewInfo.getActionButton().setEnabled(true);

        int fuelLevel = RentalAgreementManager.getInstance().getFuelLevel();
        String fuelLevelString;
        // A negative reading shows the localized skipped text instead of a number; otherwise a
        // reading of 75 becomes "75%".
        if (fuelLevel >= 0) {
            fuelLevelString = String.valueOf(fuelLevel) + "%";
        } else {
            fuelLevelString = Localize.t(R.string.rental_contract_agreement_review_skipped).toString();
        }

        int currentMileage = RentalAgreementManager.getInstance().getMileage();
        String currentMileageString;
        // Same rule as fuel: a negative value means skipped, otherwise the grouped number is
        // followed by the localized kilometer unit.
        if (currentMileage >= 0) {
            currentMileageString = format.format(currentMileage) + Localize.t(R.string.rental_contract_mileage_kilometer_unit).toString();
        } else {
            currentMileageString = Localize.t(R.string.rental_contract_agreement_review_skipped).toString();
        }

        boolean hasDamages = !RentalAgreementManager.getInstance().getDamages().isEmpty();

        renterReviewInfo.setOwnerReview(true);
        // The damage flag is set here, before refreshDamages is called at the end of render.
        renterReviewInfo.setHasDamages(hasDamages);

        renterReviewInfo.setRenterReviewOwnerName(rental.getRentalAd().getUser().getFullName());
        renterReviewInfo.setRenterReviewOwnerAddress(rental.getRentalAd().getUser().getLocality());
        renterReviewInfo.setRenterReviewOwnerPhone("+" + Preferences.getCurrentUser().getMobileCallingCode() + Preferences.getCurrentUser().getMobile());
        renterReviewInfo.setRenterReviewOwnerEmail(Preferences.getCurrentUser().getEmail());
        renterReviewInfo.setRenterReviewCarModel(rental.getRentalAd().getCar().getModel());
        renterReviewInfo.setRenterReviewCarPlate(rental.getRentalAd().getCar().getRegistrationNumber());
        renterReviewInfo.setRenterReviewCarFuelType(Localize.t(rental.getRentalAd().getCar().getFuelTypeTranslation()).toString());
        renterReviewInfo.setRenterReviewCarFuelLevel(fuelLevelString);
        renterReviewInfo.setRenterReviewCarMileage(currentMileageString);

        renterReviewInfo.setRenterReviewRenterName(rental.getUser().getFullName());
        renterReviewInfo.setRenterReviewRenterAddress(rental.getUser().getLocality());
        renterReviewInfo.setRenterReviewRenterPhone("+" + rental.getUser().getMobileCallingCode() + rental.getUser().getMobile());
        renterReviewInfo.setRenterReviewRenterEmail(rental.getUser().getEmail());
        renterReviewInfo.setRenterReviewRenterLicense(rental.getUser().getDriversLicense());
        renterReviewInfo.setExtraDriverVisible(rental.hasExtraDriver());
        // Name and licence are pushed only when there is an extra driver; otherwise only the
        // visibility call above applies.
        if (rental.hasExtraDriver()) {
            renterReviewInfo.setExtraDriverName(rental.getExtraDriverName());
            renterReviewInfo.setExtraDriverDriversLicence(rental.getExtraDriverLicense());
        }
        renterReviewInfo.setRenterReviewRentalStart(CalendarUtils.toReadableText(rental.getStartDateTime(), CalendarUtils.CalendarType.TIME_AND_DATE, renterReviewInfo.getContext()));
        renterReviewInfo.setRenterReviewRentalEnd(CalendarUtils.toReadableText(rental.getEndDateTime(), CalendarUtils.CalendarType.TIME_AND_DATE, renterReviewInfo.getContext()));
        // Allowed distance is free plus extra mileage, e.g. 200 free and 100 extra gives "300km".
        renterReviewInfo.setRenterReviewRentalMileage(format.format(rental.getFreeMileage() + rental.getExtraMileage()) + "km");

        renterReviewInfo.refreshDamages();

    }
}
