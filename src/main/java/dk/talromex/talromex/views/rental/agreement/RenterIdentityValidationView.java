/*
 * A LinearLayout form for confirming a renter's identity: names and licence numbers for the renter
 * and an optional extra driver, an age check, and a licence photo. Setters fill in texts and
 * visibility. Each of the five verification checkboxes gets a wrapping listener that switches its
 * text color before passing the event on to the caller's listener. The caller decides when to
 * enable proceed through setProceedEnabled. The photo area switches from a placeholder layout to
 * an image card after setDriversLicenseImage is called.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterIdentityValidationView extends LinearLayout {

    @Bind(R.id.newDriversLicenseLayout)
    LinearLayout newDriversLicenseLayout;

    @Bind(R.id.driversLicenceImgCard)
    CardView driversLicenceImgCard;

    @Bind(R.id.driversLicenceImg)
    ImageView driversLicenceImg;

    @Bind(R.id.textRenterName)
    FontTextView textRenterName;

    @Bind(R.id.textDriversLicence)
    FontTextView textDriversLicence;

    @Bind(R.id.extraDriverDetails)
    LinearLayout layoutExtraDriverDetails;

    @Bind(R.id.textExtraDriverRenterName)
    FontTextView textExtraDriverRenterName;

    @Bind(R.id.textExtraDriverDriversLicence)
    FontTextView textExtraDriverDriversLicence;

    @Bind(R.id.driversLicenceHintText)
    FontTextView driversLicenceHintText;

    @Bind(R.id.textAgeVerification)
    FontTextView textAgeVerification;

    @Bind(R.id.renterNameCheckbox)
    AppCompatCheckBox renterNameCheckbox;

    @Bind(R.id.renterDriversLicenceCheckbox)
    AppCompatCheckBox renterDriversLicenceCheckbox;

    @Bind(R.id.extraDriverNameCheckbox)
    AppCompatCheckBox extraDriverNameCheckbox;

    @Bind(R.id.extraDriverDriversLicenceCheckbox)
    AppCompatCheckBox extraDriverDriversLicenceCheckbox;

    @Bind(R.id.ageVerificationCheckbox)
    AppCompatCheckBox ageVerificationCheckbox;

    @Bind(R.id.button_proceed)
    OneActionButton buttonProceed;


    /**
     * Inflating and binding must happen before the age text is set, because textAgeVerification is
     * null until bind runs. The age text is filled only once, here, so a later change to
     * minimumRentalLicenseYears does not reach a view that already exists.
     */
    public RenterIdentityValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_renter_identity_validation, this);
        ButterKnife.bind(this);

        textAgeVerification.setText(Localize.t(R.string.rental_contract_identity_age_confirmation_description)
                .with(LocKey.years, Preferences.settings().rental.minimumRentalLicenseYears)
                .toString());
    }

    public void setRenterName(String renterName) {
        textRenterName.setText(renterName);
    }

    public void setDriversLicenceHint(String requestedBy) {
        // requestedBy fills the firstname key and the localized app name fills the company_name
        // key of the hint template.
        driversLicenceHintText.setText(Localize.t(R.string.rental_contract_identity_license_photo_description)
                .with(LocKey.firstname, requestedBy)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                .toString());
    }

    public void setDriversLicence(String driversLicenceNumber) {
        textDriversLicence.setText(driversLicenceNumber);
    }

    public void setExtraDriverName(String extraDriverName) {
        textExtraDriverRenterName.setText(extraDriverName);
    }

    public void setExtraDriverDriversLicence(String extraDriverDriversLicence) {
        textExtraDriverDriversLicence.setText(extraDriverDriversLicence);
    }

    public void setExtraDriverDetailsVisible(boolean visible) {
        // GONE rather than INVISIBLE takes the extra-driver block out of the layout, so the
        // content below it moves up.
        layoutExtraDriverDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces any earlier listener on this checkbox. Checking it switches the renter name to the
     * text color and unchecking it switches to text_light, then the caller's listener runs with
     * the same arguments. A null listener throws on the first toggle. The other four verification
     * setters follow the same pattern for their own checkbox and text.
     */
    public void setOnRenterNameVerifiedListener(final CompoundButton.OnCheckedChangeListener listener) {
        renterNameCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The color changes only on later toggles. Until the first change, the text keeps
                // the color set in the layout.
                textRenterName.setTextColor(b ? getResources().getColor(R.color.text) : getResources().getColor(R.color.text_light));
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    public void setOnRenterDriversLicenseVerifiedListener(final CompoundButton.OnCheckedChangeListener listener) {
        renterDriversLicenceCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                textDriversLicence.setTextColor(b ? getResources().getColor(R.color.text) : getResources().getColor(R.color.text_light));
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    public void setOnExtraDriverNameVerifiedListener(final CompoundButton.OnCheckedChangeListener listener) {
        extraDriverNameCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                textExtraDriverRenterName.setTextColor(b ? getResources().getColor(R.color.text) : getResources().getColor(R.color.text_light));
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    public void setOnExtraDriverDriversLicenseVerifiedListener(final CompoundButton.OnCheckedChangeListener listener) {
        extraDriverDriversLicenceCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                textExtraDriverDriversLicence.setTextColor(b ? getResources().getColor(R.color.text) : getResources().getColor(R.color.text_light));
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    public void setOnAgeVerifiedListener(final CompoundButton.OnCheckedChangeListener listener) {
        ageVerificationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                textAgeVerification.setTextColor(b ? getResources().getColor(R.color.text) : getResources().getColor(R.color.text_light));
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    /**
     * Nothing in this view enables the button by itself when the checkboxes are ticked. The caller
     * has to track the checkbox states it receives from the five listeners and call this method.
     */
    public void setProceedEnabled(boolean enabled) {
        buttonProceed.setEnabled(enabled);
    }

    /**
     * Drivers Licence Photo Methods
     */
    public void setDriversLicenseImage(Bitmap bitmap) {
        // Hiding the placeholder and showing the card swaps the add-photo prompt for the photo. A
        // second call only replaces the bitmap.
        newDriversLicenseLayout.setVisibility(View.GONE);
        driversLicenceImg.setImageBitmap(bitmap);
        driversLicenceImgCard.setVisibility(View.VISIBLE);
    }

    /**
     * The same listener goes on both the placeholder and the card, so taps reach the caller both
     * before and after a photo has been set.
     */
    public void setOnAddDrivesLicenseImageListener(OnClickListener listener) {
        newDriversLicenseLayout.setOnClickListener(listener);
        driversLicenceImgCard.setOnClickListener(listener);
    }

    /**
     * Action Button Methods
     */
    public void setOnProceedClickListener(OnClickListener listener) {
        // This is the button that getActionButton returns. Setting a listener here replaces one
        // set through the returned button, and a listener set there replaces this one.
        buttonProceed.setOnClickListener(listener);
    }

    public OneActionButton getActionButton() {
        return buttonProceed;
    }
}
