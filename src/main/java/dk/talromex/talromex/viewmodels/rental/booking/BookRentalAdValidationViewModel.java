/*
 * Checks the renter's profile for a booking and gathers the edited fields for sending.
 * onInputChanged runs on bind, on text changes through textWatcher and on
 * onInputValidationRequest. Each run recomputes the age, licence-age and additional-photo
 * requirements, shows or hides their error texts, and enables Next only if all three hold and the
 * view reports valid mandatory input. getProperties turns the address, licence and date fields
 * into key/value pairs and drops empty values. bind casts its view to BookRentalAdValidationView,
 * so only that view type can be bound.
 */
package dk.talromex.talromex.viewmodels.rental.booking;

import android.graphics.Bitmap;
import android.util.Pair;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CountryCodes;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericProfileEditViewModel;
import dk.talromex.talromex.views.account.ProfileEditView;
import dk.talromex.talromex.views.rental.booking.BookRentalAdValidationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookRentalAdValidationViewModel extends GenericProfileEditViewModel<ProfileEditView> {
    private final BookRentalAdValidationView.Listener mListener;
    /**
     * These three flags hold the results of the latest onInputChanged, and validInput combines
     * them.
     */
    private boolean userAboveMinRenterAge = false;
    private boolean isDriverLicenseReqMet = false;
    private boolean isAdditionalPhotoReqMet = false;
    private BookRentalAdValidationView mBookRentalAdValidationView;

    public BookRentalAdValidationViewModel(User user, BookRentalAdValidationView.Listener listener) {
        super(user);

        mListener = listener;
    }

    @Override
    public void bind(ProfileEditView view) {
        super.bind(view);

        // The cast throws ClassCastException for any ProfileEditView that is not a
        // BookRentalAdValidationView.
        this.mBookRentalAdValidationView = (BookRentalAdValidationView) view;
        mBookRentalAdValidationView.setListener(mListener);
        mBookRentalAdValidationView.setOnTextChangedListener(textWatcher);

        // Validating straight away makes the next button match the content the view was just
        // given.
        onInputChanged();
    }

    public void setUserContent(User user) {
        this.user = user;
        // Rebinding the stored view refreshes it with the new user, so bind must already have run
        // once.
        this.bind(mBookRentalAdValidationView);
    }

    public void setProfilePhotoURL(String url) {
        mBookRentalAdValidationView.setProfilePhotoURL(url);
    }

    public void setAdditionalPhoto(String url) {
        mBookRentalAdValidationView.setAdditionalPhotoURL(url);
    }

    public void setDriversLicenseFrontPhoto(String url) {
        mBookRentalAdValidationView.setDriversLicenseFrontPhotoURL(url);
    }

    public void setDriversLicenseBackPhoto(String url) {
        mBookRentalAdValidationView.setDriversLicenseBackPhotoURL(url);
    }


    public void setProfilePhoto(Bitmap profilePhoto) {
        mBookRentalAdValidationView.setProfilePhoto(profilePhoto);
    }

    public void setAdditionalPhoto(Bitmap additionalPhoto) {
        mBookRentalAdValidationView.setAdditionalPhoto(additionalPhoto);
    }

    public void setDriversLicenseFrontPhoto(Bitmap driversLicenseFrontPhoto){
        mBookRentalAdValidationView.setDriversLicenseFrontPhoto(driversLicenseFrontPhoto);
    }

    public void setDriversLicenseBackPhoto(Bitmap driversLicenseBackPhoto){
        mBookRentalAdValidationView.setDriversLicenseBackPhoto(driversLicenseBackPhoto);
    }

    public void setIsStandAlone(boolean isStandAlone){
        this.isStandAlone = isStandAlone;

        // Besides storing the flag, this switches the view's button between its two modes.
        mBookRentalAdValidationView.setButtonMode(isStandAlone);
    }

    public void onInputValidationRequest(){
        onInputChanged();
    }

    @Override
    protected void onInputChanged() {

        // A null chosenBirthDate makes the comparison in isDateToNowPeriodLongerThanYear throw
        // NullPointerException.
        userAboveMinRenterAge = isDateToNowPeriodLongerThanYear(chosenBirthDate, user.getCountry().getMinRenterAge());
        mBookRentalAdValidationView.setBirthDateErrorText(Localize.t(R.string.rental_renter_info_age_requirement).toString());
        mBookRentalAdValidationView.setBirthDateErrorVisible(!userAboveMinRenterAge);

        isDriverLicenseReqMet = isDateToNowPeriodLongerThanYear(chosenLicenseIssueDate, Preferences.settings().rental.minimumRentalLicenseYears);
        mBookRentalAdValidationView.setDriversLicenseIssueDateRequirementText(Localize.t(R.string.rental_renter_info_drivers_license_issue_date_requirement).with(LocKey.count, Preferences.settings().rental.minimumRentalLicenseYears).toString());
        mBookRentalAdValidationView.setDriverLicenseIssueDateReqVisible(!isDriverLicenseReqMet);

        // The photo is required only when the cached current user's country demands one. That
        // country is read from Preferences, not from this view model's user field.
        isAdditionalPhotoReqMet = !Preferences.getCurrentUser().getCountry().isAdditionalPhotoRequired() || mBookRentalAdValidationView.isAdditionalPhotoSet();


        mBookRentalAdValidationView.enableNextButton(validInput());
    }

    /**
     * The current time is moved back by minimumYears, and the start must be at or before that
     * instant. For example, with minimumYears 18, a date exactly 18 years ago passes and one a day
     * later fails.
     */
    private boolean isDateToNowPeriodLongerThanYear(Calendar startOfPeriod, int minimumYears){

        Calendar now = Calendar.getInstance();
        // subtract years
        now.add(Calendar.YEAR, minimumYears*-1);

        return startOfPeriod.before(now) || startOfPeriod.equals(now);
    }

    private boolean validInput() {
        return (userAboveMinRenterAge&& isDriverLicenseReqMet&& isAdditionalPhotoReqMet&& mBookRentalAdValidationView.hasValidMandatoryInput());


    }

    @Override
    public List<Pair<String, Object>> getProperties() {

        List<Pair<String, Object>> returnList = new ArrayList<>();

        returnList.add(new Pair<String, Object>("street", profileEditView.getStreet()));
        returnList.add(new Pair<String, Object>("postal_code", profileEditView.getZipCode()));
        returnList.add(new Pair<String, Object>("locality", profileEditView.getCity()));
        returnList.add(new Pair<String, Object>("drivers_license", profileEditView.getDriversLicence()));
        if(!profileEditView.getBirthDate().isEmpty())
            returnList.add(new Pair<String, Object>("birth_date", CalendarUtils.getDayOfYearString(chosenBirthDate, "-")));

        if(!profileEditView.getDriversLicenseIssueDate().isEmpty())
            returnList.add(new Pair<String, Object>("drivers_license_issue_date", CalendarUtils.getDayOfYearString(chosenLicenseIssueDate, "-")));

        if(!profileEditView.getDriversLicenseIssueCountry().isEmpty())
            returnList.add(new Pair<String, Object>("drivers_license_issue_country", CountryCodes.getLicenseCountryTalroMexCodeFromISO(chosenLicenseIssueCountryISO)));

        // Empty entries are collected in a separate list and removed afterwards, because removing
        // them while iterating returnList would throw ConcurrentModificationException.
        List<Pair<String, Object>> nullObjects = new ArrayList<>();

        for (Pair<String, Object> pair : returnList) {
            // Null or empty-string values are dropped, so for example a blank street is not
            // included in the result.
            if (pair.second == null || pair.second.equals("")) {
                nullObjects.add(pair);
            }
        }

        for (Pair<String, Object> pair : nullObjects) {
            returnList.remove(pair);
        }

        return returnList;
    }
}
