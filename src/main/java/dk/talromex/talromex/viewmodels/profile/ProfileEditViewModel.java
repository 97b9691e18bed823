/*
 * Collects edits to the user's profile. bind hooks the inherited text watcher to the first and
 * last name fields. Each change then reports through onInputChanged whether both names are filled.
 * getProperties reads the current field values into key/value pairs for submission, mixing view
 * text with choices held by the base class.
 */
package dk.talromex.talromex.viewmodels.profile;

import android.util.Pair;

import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CountryCodes;
import dk.talromex.talromex.viewmodels.GenericProfileEditViewModel;
import dk.talromex.talromex.views.account.ProfileEditView;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditViewModel extends GenericProfileEditViewModel<ProfileEditView> {

    /**
     * May be null, in which case onInputChanged reports nothing.
     */
    ValuesChangedInterface valuesChangedInterface;


    public ProfileEditViewModel(User user, ValuesChangedInterface valuesChangedInterface) {
        super(user);
        this.user = user;
        this.valuesChangedInterface = valuesChangedInterface;
    }

    @Override
    public void bind(ProfileEditView view) {
        super.bind(view);
        // Only the name fields are watched, because they alone decide whether submitting is
        // allowed.
        view.setOnFirstNameListener(textWatcher);
        view.setOnLastNameListener(textWatcher);
    }

    @Override
    protected void onInputChanged() {
        // notify the listener whether submitting should be enabled
        if (valuesChangedInterface != null) {
            valuesChangedInterface.valuesChanged(submitEnabled());
        }
    }

    // notified whenever the input changes, with whether submitting should be enabled
    public interface ValuesChangedInterface {
        void valuesChanged(boolean submitEnabled);
    }

    private boolean submitEnabled() {
        // Both names must be non-null and non-empty; a name made only of spaces still passes,
        // since isEmpty does not trim.
        return profileEditView.getFirstName() != null && !profileEditView.getFirstName().isEmpty() &&
                profileEditView.getLastName() != null && !profileEditView.getLastName().isEmpty();
    }

    @Override
    public List<Pair<String, Object>> getProperties() {
        List<Pair<String, Object>> returnList = new ArrayList<>();
        returnList.add(new Pair<String, Object>("first_name", profileEditView.getFirstName()));
        returnList.add(new Pair<String, Object>("last_name", profileEditView.getLastName()));
        returnList.add(new Pair<>("mobile", profileEditView.getMobileNumber()));
        // The calling code comes from the stored user rather than the view, so editing here never
        // changes it.
        returnList.add(new Pair<String, Object>("mobile_calling_code", user.getMobileCallingCode()));
        // add address
        returnList.add(new Pair<String, Object>("street", profileEditView.getStreet()));
        returnList.add(new Pair<String, Object>("postal_code", profileEditView.getZipCode()));
        returnList.add(new Pair<String, Object>("locality", profileEditView.getCity()));
        returnList.add(new Pair<String, Object>("occupation", profileEditView.getOccupation()));
        returnList.add(new Pair<String, Object>("education", profileEditView.getEducation()));
        // Optional fields are sent only when their view text is non-empty, but the value sent is
        // the base class's chosen date or country, not that text.
        if (!profileEditView.getBirthDate().isEmpty()) {
            returnList.add(new Pair<String, Object>("birth_date", CalendarUtils.getDayOfYearString
                    (chosenBirthDate, "-")));
        }
        returnList.add(new Pair<String, Object>("drivers_license", profileEditView.getDriversLicence()));
        if (!profileEditView.getDriversLicenseIssueDate().isEmpty()) {
            returnList.add(new Pair<String, Object>("drivers_license_issue_date", CalendarUtils
                    .getDayOfYearString(chosenLicenseIssueDate, "-")));
        }
        returnList.add(new Pair<String, Object>("about", profileEditView.getProfileText()));
        if (!profileEditView.getDriversLicenseIssueCountry().isEmpty()) {
            // Country choices are held as ISO codes and converted by CountryCodes into the app's
            // license-country and nationality codes before sending.
            returnList.add(new Pair<String, Object>("drivers_license_issue_country",
                    CountryCodes.getLicenseCountryTalroMexCodeFromISO(chosenLicenseIssueCountryISO)));
        }
        if (!profileEditView.getNationality().isEmpty()){
            returnList.add(new Pair<String, Object>("nationality",
                    CountryCodes.getNationalityTalroMexCodeFromISO(chosenNationalityISO)));
        }
        return returnList;
    }
}
