/*
 * Narrows the profile edit form to the fields used for validation by hiding five sections once the
 * parent constructor has set them up. It lets one TextWatcher observe all seven remaining address,
 * birth-date and licence inputs.
 */
package dk.talromex.talromex.views.rental.edit;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import dk.talromex.talromex.views.account.ProfileEditView;

public class ProfileValidationEditView extends ProfileEditView {
    public ProfileValidationEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        profileNameAvatarLayout.setVisibility(GONE);
        profilePhoneLayout.setVisibility(GONE);
        profileOccupationLayout.setVisibility(GONE);
        profileTextLayout.setVisibility(GONE);
        nationalityFieldLayout.setVisibility(GONE);

    }

    /**
     * The same watcher instance is added to every field, so a callback does not say which field
     * changed, and each call adds a further watcher instead of replacing one.
     */
    public void setOnTextChangedListener(TextWatcher onTextChangedListener) {
        editStreet.addTextChangedListener(onTextChangedListener);
        editZipCode.addTextChangedListener(onTextChangedListener);
        editCity.addTextChangedListener(onTextChangedListener);
        editBirthDate.addTextChangedListener(onTextChangedListener);
        editDriversLicenceNumber.addTextChangedListener(onTextChangedListener);
        driversLicenseIssueCountryEditText.addTextChangedListener(onTextChangedListener);
        driversLicenseIssueDateEditText.addTextChangedListener(onTextChangedListener);
    }
}
