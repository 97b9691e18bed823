/*
 * Connects a ProfileEditView's view fields to the views of its inflated layout and later releases
 * them, as a ButterKnife.ViewBinder. bind takes the target and a source to search, looks up each
 * resource id and stores the result in the matching field, and unbind sets those same fields back
 * to null. bind has to run after the layout exists, because every lookup is required. unbind has
 * to run only when the fields are no longer needed, because each getter and setter on the view
 * then reads a null field.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CircleImageBorderedView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * The generic bound lets one binder serve ProfileEditView and any subclass, since only fields
 * declared on ProfileEditView are assigned.
 */
public class ProfileEditView$$ViewBinder<T extends ProfileEditView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is a pair of steps: findRequiredView searches source for the id, then castView
     * converts the found View to the field's declared type. The quoted description names the
     * field, so ButterKnife can report which field failed if a view is absent or has the wrong
     * type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each field must be assigned before the
        // next findRequiredView overwrites it.
        View view;
        // The id passed to findRequiredView and castView must match on each pair. Otherwise the
        // error message points at a different view than the one that was found.
        view = finder.findRequiredView(source, R.id.edit_first_name, "field 'editFirstName'");
        target.editFirstName = finder.castView(view, R.id.edit_first_name, "field 'editFirstName'");
        view = finder.findRequiredView(source, R.id.edit_last_name, "field 'editLastName'");
        target.editLastName = finder.castView(view, R.id.edit_last_name, "field 'editLastName'");
        view = finder.findRequiredView(source, R.id.edit_mobile_country_code, "field 'editMobileCountryCode'");
        target.editMobileCountryCode = finder.castView(view, R.id.edit_mobile_country_code, "field 'editMobileCountryCode'");
        view = finder.findRequiredView(source, R.id.edit_mobile_number, "field 'editMobileNumber'");
        target.editMobileNumber = finder.castView(view, R.id.edit_mobile_number, "field 'editMobileNumber'");
        view = finder.findRequiredView(source, R.id.edit_street, "field 'editStreet'");
        target.editStreet = finder.castView(view, R.id.edit_street, "field 'editStreet'");
        view = finder.findRequiredView(source, R.id.edit_zip_code, "field 'editZipCode'");
        target.editZipCode = finder.castView(view, R.id.edit_zip_code, "field 'editZipCode'");
        view = finder.findRequiredView(source, R.id.edit_city, "field 'editCity'");
        target.editCity = finder.castView(view, R.id.edit_city, "field 'editCity'");
        view = finder.findRequiredView(source, R.id.edit_study, "field 'editStudy'");
        target.editStudy = finder.castView(view, R.id.edit_study, "field 'editStudy'");
        view = finder.findRequiredView(source, R.id.edit_job, "field 'editJob'");
        target.editJob = finder.castView(view, R.id.edit_job, "field 'editJob'");
        view = finder.findRequiredView(source, R.id.edit_birth_date, "field 'editBirthDate'");
        target.editBirthDate = finder.castView(view, R.id.edit_birth_date, "field 'editBirthDate'");
        view = finder.findRequiredView(source, R.id.edit_drivers_licence_number, "field 'editDriversLicenceNumber'");
        target.editDriversLicenceNumber = finder.castView(view, R.id.edit_drivers_licence_number, "field 'editDriversLicenceNumber'");
        view = finder.findRequiredView(source, R.id.edit_profile_text, "field 'editProfileText'");
        target.editProfileText = finder.castView(view, R.id.edit_profile_text, "field 'editProfileText'");
        // The image view is cast to CircleImageBorderedView, so a layout that puts a plain
        // ImageView under this id fails here rather than later in setImageUrl.
        view = finder.findRequiredView(source, R.id.image_profile, "field 'profileImageView'");
        target.profileImageView = finder.castView(view, R.id.image_profile, "field 'profileImageView'");
        view = finder.findRequiredView(source, R.id.edit_text_drivers_license_issue_date, "field 'driversLicenseIssueDateEditText'");
        target.driversLicenseIssueDateEditText = finder.castView(view, R.id.edit_text_drivers_license_issue_date, "field 'driversLicenseIssueDateEditText'");
        view = finder.findRequiredView(source, R.id.edit_text_drivers_license_issue_country, "field 'driversLicenseIssueCountryEditText'");
        target.driversLicenseIssueCountryEditText = finder.castView(view, R.id.edit_text_drivers_license_issue_country, "field 'driversLicenseIssueCountryEditText'");
        view = finder.findRequiredView(source, R.id.edit_nationality, "field 'nationalityText'");
        target.nationalityText = finder.castView(view, R.id.edit_nationality, "field 'nationalityText'");
        // The card and section containers are declared as plain View, so the found view is stored
        // directly with no castView step.
        view = finder.findRequiredView(source, R.id.layout_name_avatar_card, "field 'profileNameAvatarLayout'");
        target.profileNameAvatarLayout = view;
        view = finder.findRequiredView(source, R.id.layout_edit_profile_phone, "field 'profilePhoneLayout'");
        target.profilePhoneLayout = view;
        view = finder.findRequiredView(source, R.id.layout_edit_profile_occupation, "field 'profileOccupationLayout'");
        target.profileOccupationLayout = view;
        view = finder.findRequiredView(source, R.id.layout_profile_text_card, "field 'profileTextLayout'");
        target.profileTextLayout = view;
        view = finder.findRequiredView(source, R.id.text_view_drivers_license_issue_date_requirement, "field 'driversLicenseIssueDateRequirementText'");
        target.driversLicenseIssueDateRequirementText = finder.castView(view, R.id.text_view_drivers_license_issue_date_requirement, "field 'driversLicenseIssueDateRequirementText'");
        view = finder.findRequiredView(source, R.id.text_view_birth_date_error, "field 'birthDateErrorText'");
        target.birthDateErrorText = finder.castView(view, R.id.text_view_birth_date_error, "field 'birthDateErrorText'");
        view = finder.findRequiredView(source, R.id.layout_address_card, "field 'addressCardLayout'");
        target.addressCardLayout = view;
        view = finder.findRequiredView(source, R.id.layout_birth_data_card, "field 'birthDataCardLayout'");
        target.birthDataCardLayout = view;
        view = finder.findRequiredView(source, R.id.layout_driver_info_card, "field 'driverInfoCardLayout'");
        target.driverInfoCardLayout = view;
        // These three containers are cast to RelativeLayout, matching their field types, so the
        // layout must use that class for these ids.
        view = finder.findRequiredView(source, R.id.nationality_field_layout, "field 'nationalityFieldLayout'");
        target.nationalityFieldLayout = finder.castView(view, R.id.nationality_field_layout, "field 'nationalityFieldLayout'");
        view = finder.findRequiredView(source, R.id.drivers_licence_country_field_layout, "field 'driversLicenceCountryFieldLayout'");
        target.driversLicenceCountryFieldLayout = finder.castView(view, R.id.drivers_licence_country_field_layout, "field 'driversLicenceCountryFieldLayout'");
        view = finder.findRequiredView(source, R.id.drivers_licence_issue_date_field_layout, "field 'driversLicenceIssueDateFieldLayout'");
        // The last three fields are the ones hideRentalSpecificFields toggles. A missing id here
        // aborts the whole bind, not just that feature.
        target.driversLicenceIssueDateFieldLayout = finder.castView(view, R.id.drivers_licence_issue_date_field_layout, "field 'driversLicenceIssueDateFieldLayout'");
    }

    /**
     * Clears every field that bind assigned, in the same set, so the view no longer holds
     * references to the layout's children. Any accessor called afterwards throws
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.editFirstName = null;
        target.editLastName = null;
        target.editMobileCountryCode = null;
        target.editMobileNumber = null;
        target.editStreet = null;
        target.editZipCode = null;
        target.editCity = null;
        target.editStudy = null;
        target.editJob = null;
        target.editBirthDate = null;
        target.editDriversLicenceNumber = null;
        target.editProfileText = null;
        target.profileImageView = null;
        target.driversLicenseIssueDateEditText = null;
        target.driversLicenseIssueCountryEditText = null;
        target.nationalityText = null;
        target.profileNameAvatarLayout = null;
        target.profilePhoneLayout = null;
        target.profileOccupationLayout = null;
        target.profileTextLayout = null;
        target.driversLicenseIssueDateRequirementText = null;
        target.birthDateErrorText = null;
        target.addressCardLayout = null;
        target.birthDataCardLayout = null;
        target.driverInfoCardLayout = null;
        target.nationalityFieldLayout = null;
        target.driversLicenceCountryFieldLayout = null;
        // A field added to bind must also be nulled here, or unbind leaves it pointing at the old
        // view.
        target.driversLicenceIssueDateFieldLayout = null;
    }
}
