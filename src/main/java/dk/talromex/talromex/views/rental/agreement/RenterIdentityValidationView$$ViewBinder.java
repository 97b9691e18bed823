/*
 * Looks up the sixteen views a RenterIdentityValidationView works with, casts each one and stores
 * it in the target field named in the quoted description. These are the licence-photo placeholder,
 * card and image, the name and licence texts for the renter and the extra driver, the hint and age
 * texts, the extra-driver container, the five verification checkboxes and the proceed button.
 * unbind nulls all sixteen fields.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterIdentityValidationView$$ViewBinder<T extends RenterIdentityValidationView> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the view that is searched and target is the object that receives the fields. When
     * the view binds itself through ButterKnife.bind(this), both are the same
     * RenterIdentityValidationView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // source. castView fails the same way if the view found is not the field's type. Either
        // failure stops bind partway, and the fields that come later stay null.
        view = finder.findRequiredView(source, R.id.newDriversLicenseLayout, "field 'newDriversLicenseLayout'");
        target.newDriversLicenseLayout = (LinearLayout) finder.castView(view, R.id.newDriversLicenseLayout, "field 'newDriversLicenseLayout'");
        view = finder.findRequiredView(source, R.id.driversLicenceImgCard, "field 'driversLicenceImgCard'");
        target.driversLicenceImgCard = (CardView) finder.castView(view, R.id.driversLicenceImgCard, "field 'driversLicenceImgCard'");
        view = finder.findRequiredView(source, R.id.driversLicenceImg, "field 'driversLicenceImg'");
        target.driversLicenceImg = (ImageView) finder.castView(view, R.id.driversLicenceImg, "field 'driversLicenceImg'");
        view = finder.findRequiredView(source, R.id.textRenterName, "field 'textRenterName'");
        target.textRenterName = (FontTextView) finder.castView(view, R.id.textRenterName, "field 'textRenterName'");
        view = finder.findRequiredView(source, R.id.textDriversLicence, "field 'textDriversLicence'");
        target.textDriversLicence = (FontTextView) finder.castView(view, R.id.textDriversLicence, "field 'textDriversLicence'");
        // The id extraDriverDetails differs from the field name layoutExtraDriverDetails. The
        // quoted text names the field, so error messages point at the Java member rather than the
        // id.
        view = finder.findRequiredView(source, R.id.extraDriverDetails, "field 'layoutExtraDriverDetails'");
        target.layoutExtraDriverDetails = (LinearLayout) finder.castView(view, R.id.extraDriverDetails, "field 'layoutExtraDriverDetails'");
        view = finder.findRequiredView(source, R.id.textExtraDriverRenterName, "field 'textExtraDriverRenterName'");
        target.textExtraDriverRenterName = (FontTextView) finder.castView(view, R.id.textExtraDriverRenterName, "field 'textExtraDriverRenterName'");
        view = finder.findRequiredView(source, R.id.textExtraDriverDriversLicence, "field 'textExtraDriverDriversLicence'");
        target.textExtraDriverDriversLicence = (FontTextView) finder.castView(view, R.id.textExtraDriverDriversLicence, "field 'textExtraDriverDriversLicence'");
        view = finder.findRequiredView(source, R.id.driversLicenceHintText, "field 'driversLicenceHintText'");
        target.driversLicenceHintText = (FontTextView) finder.castView(view, R.id.driversLicenceHintText, "field 'driversLicenceHintText'");
        view = finder.findRequiredView(source, R.id.textAgeVerification, "field 'textAgeVerification'");
        target.textAgeVerification = (FontTextView) finder.castView(view, R.id.textAgeVerification, "field 'textAgeVerification'");
        // The five checkboxes are bound in the same order in which their listeners are set up in
        // the view.
        view = finder.findRequiredView(source, R.id.renterNameCheckbox, "field 'renterNameCheckbox'");
        target.renterNameCheckbox = (AppCompatCheckBox) finder.castView(view, R.id.renterNameCheckbox, "field 'renterNameCheckbox'");
        view = finder.findRequiredView(source, R.id.renterDriversLicenceCheckbox, "field 'renterDriversLicenceCheckbox'");
        target.renterDriversLicenceCheckbox = (AppCompatCheckBox) finder.castView(view, R.id.renterDriversLicenceCheckbox, "field 'renterDriversLicenceCheckbox'");
        view = finder.findRequiredView(source, R.id.extraDriverNameCheckbox, "field 'extraDriverNameCheckbox'");
        target.extraDriverNameCheckbox = (AppCompatCheckBox) finder.castView(view, R.id.extraDriverNameCheckbox, "field 'extraDriverNameCheckbox'");
        view = finder.findRequiredView(source, R.id.extraDriverDriversLicenceCheckbox, "field 'extraDriverDriversLicenceCheckbox'");
        target.extraDriverDriversLicenceCheckbox = (AppCompatCheckBox) finder.castView(view, R.id.extraDriverDriversLicenceCheckbox, "field 'extraDriverDriversLicenceCheckbox'");
        view = finder.findRequiredView(source, R.id.ageVerificationCheckbox, "field 'ageVerificationCheckbox'");
        target.ageVerificationCheckbox = (AppCompatCheckBox) finder.castView(view, R.id.ageVerificationCheckbox, "field 'ageVerificationCheckbox'");
        // RenterFuelLevelView's binder uses this same button_proceed id. The lookup is limited to
        // source, so each view finds the button in its own inflated layout.
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = (OneActionButton) finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    }

    /**
     * Clears each of the sixteen fields that bind set, in the same order. After this, any setter
     * on the target throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.newDriversLicenseLayout = null;
        target.driversLicenceImgCard = null;
        target.driversLicenceImg = null;
        target.textRenterName = null;
        target.textDriversLicence = null;
        target.layoutExtraDriverDetails = null;
        target.textExtraDriverRenterName = null;
        target.textExtraDriverDriversLicence = null;
        target.driversLicenceHintText = null;
        target.textAgeVerification = null;
        target.renterNameCheckbox = null;
        target.renterDriversLicenceCheckbox = null;
        target.extraDriverNameCheckbox = null;
        target.extraDriverDriversLicenceCheckbox = null;
        target.ageVerificationCheckbox = null;
        target.buttonProceed = null;
    }
}
