/*
 * A profile-editing form as a FrameLayout: inflates its layout, binds its child views through
 * ButterKnife, then exposes plain accessors for each field. A host reads and writes form values
 * through string getters and setters, and attaches click and text listeners to drive pickers and
 * validation. It can show a country picker, a date picker and a progress dialog. showDialog stores
 * the progress dialog in editDialog, and dialogFailed or dialogSucceeded later update that same
 * instance. All dialog methods cast the context to an activity, so the view must be created inside
 * an AppCompatActivity.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.CircleImageBorderedView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Calendar;

public class ProfileEditView extends FrameLayout {

    /**
     * Section containers, typed as plain View because only their visibility or position is used,
     * not any subclass API.
     */
    @Bind(R.id.layout_name_avatar_card)         protected View profileNameAvatarLayout;
    @Bind(R.id.layout_address_card)             protected View addressCardLayout;
    @Bind(R.id.layout_birth_data_card)          protected View birthDataCardLayout;
    @Bind(R.id.layout_driver_info_card)         protected View driverInfoCardLayout;
    @Bind(R.id.layout_edit_profile_phone)       protected View profilePhoneLayout;
    @Bind(R.id.layout_edit_profile_occupation)  protected View profileOccupationLayout;
    @Bind(R.id.layout_profile_text_card)        protected View profileTextLayout;
    @Bind(R.id.edit_first_name)                 protected EditText editFirstName;
    @Bind(R.id.edit_last_name)                  protected EditText editLastName;
    @Bind(R.id.edit_mobile_country_code)        protected EditText editMobileCountryCode;
    @Bind(R.id.edit_mobile_number)              protected EditText editMobileNumber;
    @Bind(R.id.edit_street)                     protected EditText editStreet;
    @Bind(R.id.edit_zip_code)                   protected EditText editZipCode;
    @Bind(R.id.edit_city)                       protected EditText editCity;
    @Bind(R.id.edit_study)                      protected EditText editStudy;
    @Bind(R.id.edit_job)                        protected EditText editJob;
    @Bind(R.id.edit_birth_date)                 protected EditText editBirthDate;
    @Bind(R.id.edit_drivers_licence_number)     protected EditText editDriversLicenceNumber;
    @Bind(R.id.edit_profile_text)               protected EditText editProfileText;
    @Bind(R.id.text_view_drivers_license_issue_date_requirement) protected FontTextView driversLicenseIssueDateRequirementText;
    @Bind(R.id.text_view_birth_date_error) protected FontTextView birthDateErrorText;
    /**
     * These two fields have package access instead of protected. That is enough for the binder,
     * which lives in the same package.
     */
    @Bind(R.id.drivers_licence_issue_date_field_layout) RelativeLayout driversLicenceIssueDateFieldLayout;
    @Bind(R.id.drivers_licence_country_field_layout) RelativeLayout driversLicenceCountryFieldLayout;
    @Bind(R.id.edit_text_drivers_license_issue_date) protected EditText driversLicenseIssueDateEditText;
    @Bind(R.id.edit_text_drivers_license_issue_country) protected EditText driversLicenseIssueCountryEditText;
    @Bind(R.id.nationality_field_layout) protected RelativeLayout nationalityFieldLayout;
    @Bind(R.id.edit_nationality) protected EditText nationalityText;
    @Bind(R.id.image_profile)
    protected CircleImageBorderedView profileImageView;

    /**
     * The most recent progress dialog. It is null until showDialog runs, and each later call
     * replaces it.
     */
    protected RequestHandlerDialog editDialog;

    /**
     * Inflating must come before binding: inflate attaches the layout as children of this view,
     * and bind then searches those children. Reversing the two makes every required lookup fail.
     */
    public ProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate UI
        inflate(context, getLayoutResource(), this);

        // Find views
        ButterKnife.bind(this);
    }

    /**
     * Subclasses can override this to supply another layout, which must still contain every id
     * bound above. It runs from the superclass constructor, so an override must not read the
     * subclass's own instance fields, which are not yet initialised.
     */
    protected int getLayoutResource() {
        return R.layout.fragment_edit_profile;
    }

    public void setDefaultImage(int resourceImage){
        profileImageView.setImageResource(resourceImage);
    }

    public void setProfileBitMap(Bitmap bitMap){
        profileImageView.setImageBitmap(bitMap);
    }

    public void setImageUrl(String url){
        profileImageView.setImageUrl(url);
    }

    public void setOnProfileImageListener(OnClickListener listener) {
        profileImageView.setOnClickListener(listener);
    }

    /**
     * Each getter returns the field's current text as a String, giving an empty string when the
     * field is blank. Visibility is not checked, so hidden fields are still read.
     */
    public String getFirstName() {
        return editFirstName.getText().toString();
    }

    /**
     * Each setter replaces the text outright. TextView shows a null argument as empty text.
     */
    public void setFirstName(String firstName) {
        editFirstName.setText(firstName);
    }

    public String getLastName() {
        return editLastName.getText().toString();
    }

    public void setLastName(String lastName) {
        editLastName.setText(lastName);
    }

    public String getMobileCountryCode() {
        return editMobileCountryCode.getText().toString();
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        editMobileCountryCode.setText(mobileCountryCode);
    }

    public String getMobileNumber() {
        return editMobileNumber.getText().toString();
    }

    public void setMobileNumber(String mobileNumber) {
        editMobileNumber.setText(mobileNumber);
    }

    public String getStreet() {
        return editStreet.getText().toString();
    }

    public void setStreet(String street) {
        editStreet.setText(street);
    }

    public String getZipCode() {
        return editZipCode.getText().toString();
    }

    public void setZipCode(String zipCode) {
        editZipCode.setText(zipCode);
    }

    public String getCity() {
        return editCity.getText().toString();
    }

    public void setCity(String city) {
        editCity.setText(city);
    }

    public String getEducation() {
        return editStudy.getText().toString();
    }

    public void setEducation(String study) {
        editStudy.setText(study);
    }

    public String getOccupation() {
        return editJob.getText().toString();
    }

    public void setOccupation(String job) {
        editJob.setText(job);
    }

    public String getBirthDate() {
        return editBirthDate.getText().toString();
    }

    public void setBirthDate(String birthDate) {
        editBirthDate.setText(birthDate);
    }

    public String getDriversLicence() {
        return editDriversLicenceNumber.getText().toString();
    }

    public void setDriversLicence(String driversLicence) {
        editDriversLicenceNumber.setText(driversLicence);
    }

    public void setDriversLicenseIssueDate(String driversLicenceIssueDate) {
        driversLicenseIssueDateEditText.setText(driversLicenceIssueDate);
    }

    /**
     * The issue-country getter below has no setter with a matching name; its text is written
     * through setDriversLicenseIssueCountryEditText.
     */
    public String getDriversLicenseIssueDate() {
        return driversLicenseIssueDateEditText.getText().toString();
    }

    public String getDriversLicenseIssueCountry() {
        return driversLicenseIssueCountryEditText.getText().toString();
    }

    public String getNationality() {
        return nationalityText.getText().toString();
    }

    public String getProfileText() {
        return editProfileText.getText().toString();
    }

    public void setProfileText(String profileText) {
        editProfileText.setText(profileText);
    }

    /**
     * The cast to AppCompatActivity throws ClassCastException if the context is another kind of
     * Context. The tag "dialog" is the same one used by showCountryPickerDialog.
     */
    public void showDialog(){
        FragmentTransaction ft = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();
        editDialog = RequestHandlerDialog_.builder().build();
        editDialog.setTitleVisible(false);
        editDialog.show(ft, "dialog");
    }

    /**
     * Does nothing if showDialog was never called. Otherwise it switches the dialog to its failed
     * state with a generic error message and lets the user dismiss it.
     */
    public void dialogFailed(){
        if(editDialog != null){
            editDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
            editDialog.setCancelable(true);
        }
    }

    /**
     * Sets the success state and lets the user dismiss the dialog. Dismissing it then returns to
     * ProfileActivity.
     */
    public void dialogSucceeded(){
        if(editDialog != null){
            editDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.statistics_deposit_completion_title).toString(), Localize.t(R.string.profile_now_updated_description).toString());

            editDialog.setOnDismissListener(dialog -> {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing ProfileActivity to the front and
                // finishes the activities above it, instead of stacking a second copy.
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
                ((Activity)getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            });
            editDialog.setCancelable(true);
        }
    }

    /**
     * addTextChangedListener adds to the existing watchers, so calling this twice leaves both
     * active. The click-listener setters below replace any earlier listener instead.
     */
    public void setOnFirstNameListener(TextWatcher textWatcher){
        editFirstName.addTextChangedListener(textWatcher);
    }

    public void setOnLastNameListener(TextWatcher textWatcher){
        editLastName.addTextChangedListener(textWatcher);
    }

    public void setCountryCodeClickListener(OnClickListener onClickListener) {
        editMobileCountryCode.setOnClickListener(onClickListener);
    }

    public void setOnNationalityClickListener(OnClickListener onClickListener) {
        nationalityText.setOnClickListener(onClickListener);
    }

    public void setOnBirthdateClickListener(OnClickListener onClickListener) {
        editBirthDate.setOnClickListener(onClickListener);
    }

    public void setOnIssueDateClickListener(OnClickListener onClickListener) {
        driversLicenseIssueDateEditText.setOnClickListener(onClickListener);
    }

    public void setOnLicenseIssueCountryClickListener(OnClickListener onClickListener) {
        driversLicenseIssueCountryEditText.setOnClickListener(onClickListener);
    }

    /**
     * countryCode is handed to the dialog as its initial selection. The chosen country is reported
     * only through listener; this view's fields are not updated.
     */
    public void showCountryPickerDialog(String countryCode, CountryCodeDialog.OnCountryChangedListener listener){
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        CountryCodeDialog countryCodeDialog = CountryCodeDialog_.builder().build();
        countryCodeDialog.setOnCountryCodeChangedListener(listener);
        countryCodeDialog.setInitialValue(countryCode);
        countryCodeDialog.show(ft, "dialog");
    }

    /**
     * Calendar.MONTH is zero-based, as DatePickerDialog expects, so the value passes through
     * unchanged. For example, a calendar in the third month yields month 2, and the picker opens
     * on that same month.
     */
    public void showDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void setNationalityText(String nationalityText) {
        this.nationalityText.setText(nationalityText);
    }

    public void setDriversLicenseIssueCountryEditText(String driversLicenseIssueCountryText) {
        this.driversLicenseIssueCountryEditText.setText(driversLicenseIssueCountryText);
    }

    public void setDriversLicenseIssueDateRequirementText(String driversLicenseIssueDateRequirementText) {
        this.driversLicenseIssueDateRequirementText.setText(driversLicenseIssueDateRequirementText);
    }

    public void setBirthDateErrorText(String birthDateErrorText) {
        this.birthDateErrorText.setText(birthDateErrorText);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden error line takes no space in the layout.
     */
    public void setBirthDateErrorVisible(boolean isError) {
        if (isError) {
            birthDateErrorText.setVisibility(View.VISIBLE);
        } else {
            birthDateErrorText.setVisibility(View.GONE);
        }
    }

    /**
     * Same GONE-or-VISIBLE switch as the birth-date error, applied to the requirement note.
     */
    public void setDriverLicenseIssueDateReqVisible(boolean isDriversLicenseIssueDateReqVisible) {
        if (isDriversLicenseIssueDateReqVisible) {
            driversLicenseIssueDateRequirementText.setVisibility(View.VISIBLE);
        } else {
            driversLicenseIssueDateRequirementText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the three containers for nationality and licence issue data, with no way to show them
     * again in this class. Their getters still return whatever text the inner fields hold.
     */
    public void hideRentalSpecificFields() {
        nationalityFieldLayout.setVisibility(View.GONE);
        driversLicenceCountryFieldLayout.setVisibility(View.GONE);
        driversLicenceIssueDateFieldLayout.setVisibility(View.GONE);
    }
}
