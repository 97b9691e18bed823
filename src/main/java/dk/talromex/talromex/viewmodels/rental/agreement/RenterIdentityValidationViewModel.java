/*
 * Drives a checklist where a user confirms a renter's identity against a Rental. bind fills the
 * view with the renter's name and licence and any extra driver's details, and registers one
 * checkbox listener per item. Each listener, and setProfileImage, stores its flag or image and
 * then recomputes through allDetailsVerified whether the proceed button is enabled. The flags
 * start false and the image null, so proceed starts disabled. bind must precede the other public
 * methods, which all use the stored view.
 */
package dk.talromex.talromex.viewmodels.rental.agreement;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CompoundButton;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.views.rental.agreement.RenterIdentityValidationView;

public class RenterIdentityValidationViewModel {
    private final Rental rental;
    /**
     * Image set through setProfileImage; it is required before proceeding and is null until then.
     */
    private Bitmap driversLicenseImg;
    private RenterIdentityValidationView view;
    private boolean renterNameVerified = false;
    private boolean renterDriversLicenseVerified = false;
    private boolean extraDriverNameVerified = false;
    private boolean extraDriverLicenseVerified = false;
    private boolean ageVerified = false;

    public RenterIdentityValidationViewModel(Rental rental) {
        this.rental = rental;
    }

    public void bind(RenterIdentityValidationView renterIdentityValidationView) {
        view = renterIdentityValidationView;
        // Runs before any listener is attached, so the button reflects the initial all-false
        // state.
        updateProceedEnabled();

        view.setDriversLicenceHint(rental.getUser().getFirstName());
        view.setRenterName(rental.getUser().getName());
        view.setDriversLicence(rental.getUser().getDriversLicense());

        view.setExtraDriverName(rental.getExtraDriverName());
        view.setExtraDriverDriversLicence(rental.getExtraDriverLicense());
        // The extra driver fields are filled even when hidden; hasExtraDriver also decides whether
        // their checkboxes count in allDetailsVerified.
        view.setExtraDriverDetailsVisible(rental.hasExtraDriver());

        // Renter
        view.setOnRenterNameVerifiedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                renterNameVerified = isChecked;
                updateProceedEnabled();
            }
        });

        view.setOnRenterDriversLicenseVerifiedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                renterDriversLicenseVerified = isChecked;
                updateProceedEnabled();
            }
        });

        // Extra Driver
        view.setOnExtraDriverNameVerifiedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                extraDriverNameVerified = isChecked;
                updateProceedEnabled();
            }
        });

        view.setOnExtraDriverDriversLicenseVerifiedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                extraDriverLicenseVerified = isChecked;
                updateProceedEnabled();
            }
        });

        view.setOnAgeVerifiedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ageVerified = isChecked;
                updateProceedEnabled();
            }
        });
    }

    public void updateProceedEnabled() {
        view.setProceedEnabled(allDetailsVerified());
    }

    /**
     * Example: with no extra driver, an image set, and age, renter name and licence all checked,
     * the result is true whatever the two extra-driver flags hold; with an extra driver, both of
     * those flags must also be true.
     */
    private boolean allDetailsVerified() {
        return
                driversLicenseImg != null &&
                        ageVerified &&
                        (!rental.hasExtraDriver() || (extraDriverNameVerified && extraDriverLicenseVerified)) &&
                        renterNameVerified && renterDriversLicenseVerified;
    }

    /**
     * Stores the bitmap as the licence image and shows it; passing null disables proceed again.
     */
    public void setProfileImage(Bitmap bitmap) {
        driversLicenseImg = bitmap;
        view.setDriversLicenseImage(bitmap);

        // Same check as updateProceedEnabled, done directly.
        view.setProceedEnabled(allDetailsVerified());
    }

    public void setOnProfileImageListener(View.OnClickListener clickListener) {
        view.setOnAddDrivesLicenseImageListener(clickListener);
    }

    public void setOnProceedClickListener(View.OnClickListener onProceedClickListener) {
        view.setOnProceedClickListener(onProceedClickListener);
    }
}
