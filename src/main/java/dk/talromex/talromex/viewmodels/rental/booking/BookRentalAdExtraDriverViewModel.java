/*
 * Edits the extra driver on the rental held by the BookRentalManager singleton. bind copies the
 * stored name, age, licence number and issue date into the view, and the view's callbacks write
 * edits back to that rental and re-check whether saving is allowed. Age must be at least 23, and
 * the licence issue date must fall on or before today's midnight minus the configured minimum
 * number of years. Edits with invalid values are stored as 0 or null. Saving marks the rental as
 * having an extra driver, pushes the booking update and notifies the Listener on success.
 */
package dk.talromex.talromex.viewmodels.rental.booking;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.booking.BookRentalAdExtraDriverView;

import java.util.Calendar;

public class BookRentalAdExtraDriverViewModel implements BookRentalAdExtraDriverView.Listener {

    private BookRentalAdExtraDriverView extraDriverView;
    private final Listener listener;

    public BookRentalAdExtraDriverViewModel(Listener listener) {
        this.listener = listener;
    }

    public void bind(BookRentalAdExtraDriverView extraDriverView) {
        this.extraDriverView = extraDriverView;
        // Detaches the listener while the fields are filled, so that any change callbacks the
        // setters trigger do not write back; it is reattached at the end.
        this.extraDriverView.setListener(null);

        Rental rental = BookRentalManager.getInstance().getRental();

        // Only a non-empty stored name is copied into the view.
        if (rental.getExtraDriverName() != null && !rental.getExtraDriverName().isEmpty()) {
            extraDriverView.setName(rental.getExtraDriverName());
        }

        // An age of 0, as stored for a missing or rejected age, fails the check, so the field
        // stays empty and the warning shows.
        boolean validAge = isValidAge(rental.getExtraDriverAge());
        if (validAge)
            extraDriverView.setAge(rental.getExtraDriverAge());

        extraDriverView.showAgeWarning(!validAge);

        if (rental.getExtraDriverLicense() != null && !rental.getExtraDriverLicense().isEmpty()) {
            extraDriverView.setLicenseNumber(rental.getExtraDriverLicense());
        }

        // Also writes the date back to the rental, replacing an out-of-range date with null.
        validateLicenseIssueDate(rental.getExtraDriverLicenseIssueDate());

        validateSaveActionButton();

        this.extraDriverView.setListener(this);
    }

    @Override
    public void onAgeChanged(int age) {
        boolean validAge = isValidAge(age);
        extraDriverView.showAgeWarning(!validAge);
        // Example: entering 22 shows the warning and stores 0, so the save button stays disabled.
        if (!validAge)
            age = 0;

        BookRentalManager.getInstance().getRental().setExtraDriverAge(age);
        validateSaveActionButton();
    }

    private boolean isValidAge(int age) {
        return age >= 23;
    }

    @Override
    public void onLicenseIssueDateClicked() {
        // The picker opens on the stored date, or on today when none is stored.
        Calendar current = BookRentalManager.getInstance().getRental().getExtraDriverLicenseIssueDate();

        extraDriverView.showDatePicker(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The month is zero-based as DatePicker supplies it; the time fields are zeroed so
                // that a date picked exactly on the cutoff compares equal to it.
                newDate.set(year, monthOfYear, dayOfMonth, 0, 0);
                newDate.set(Calendar.SECOND, 0);
                newDate.set(Calendar.MILLISECOND, 0);

                validateLicenseIssueDate(newDate);
            }
        }, current != null ? current : Calendar.getInstance());
    }

    @Override
    public void onSaveButtonClicked() {
        // The flag is set before the update, so the pushed booking includes the extra driver.
        BookRentalManager.getInstance().getRental().setExtraDriver(true);
        BookRentalManager.getInstance().updateRentalBooking(new BookRentalManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                if (BookRentalAdExtraDriverViewModel.this.listener != null) {
                    BookRentalAdExtraDriverViewModel.this.listener.onSavedExtraDriver();
                }
            }

            @Override
            public void onError() {
                // On failure only the save button is re-evaluated; the extra-driver flag set above
                // stays true.
                BookRentalAdExtraDriverViewModel.this.validateSaveActionButton();
            }
        });
    }

    @Override
    public void onNameChanged() {
        BookRentalManager.getInstance().getRental().setExtraDriverName(extraDriverView.getName());
        validateSaveActionButton();
    }

    @Override
    public void onLicenseNumberChanged() {
        BookRentalManager.getInstance().getRental().setExtraDriverLicense(extraDriverView.getLicenseNumber());
        validateSaveActionButton();
    }

    private void validateSaveActionButton() {
        extraDriverView.enableSaveButton(hasValidConstraints());
    }

    public boolean hasValidConstraints() {

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();

        // Checks both the view's text and the rental's stored value, because a field can show text
        // while the rental holds 0 or null after a rejected age or date. Returns false before
        // binding, while extraDriverView is null.
        return
                extraDriverView != null &&

                        !extraDriverView.getName().isEmpty() &&

                        !extraDriverView.getLicenseIssueDate().isEmpty() &&
                        isValidLicenseIssueDate(bookRentalManager.getRental().getExtraDriverLicenseIssueDate()) &&

                        !extraDriverView.getLicenseNumber().isEmpty() &&
                        bookRentalManager.getRental().getExtraDriverLicense() != null && !bookRentalManager.getRental().getExtraDriverLicense().isEmpty() &&

                        !extraDriverView.getAge().isEmpty() &&
                        isValidAge(bookRentalManager.getRental().getExtraDriverAge());
    }

    public void validateLicenseIssueDate(Calendar calendar) {
        if (isValidLicenseIssueDate(calendar)) {
            extraDriverView.setLicenseIssueDateTextColor(R.color.text);
            extraDriverView.setLicenseIssueDate(CalendarUtils.toReadableText(calendar,
                    CalendarUtils.CalendarType.DATE_AND_YEAR, extraDriverView.getContext()));
        } else {
            // Clearing the argument makes the rental store null for an invalid date, so
            // hasValidConstraints fails until a valid date is picked.
            calendar = null;
            extraDriverView.setLicenseIssueDateTextColor(R.color.red);
            // The error is shown in the date field itself, with the minimum number of years
            // inserted.
            extraDriverView.setLicenseIssueDate(Localize.t(R.string.rental_booking_extra_driver_drivers_license_issue_date_validation_error)
                    .with(LocKey.number, Preferences.settings().rental.minimumRentalLicenseYears).toString());
        }

        BookRentalManager.getInstance().getRental().setExtraDriverLicenseIssueDate(calendar);
        validateSaveActionButton();
    }

    private boolean isValidLicenseIssueDate(Calendar date) {
        Calendar backInTimeDate = Calendar.getInstance();
        // Example: with a minimum of 2 years, the cutoff is the same calendar day two years
        // earlier at 00:00:00.000, and any date on or before it passes.
        backInTimeDate.add(Calendar.YEAR, Preferences.settings().rental.minimumRentalLicenseYears * -1);
        // HOUR_OF_DAY is the 24-hour field, so the cutoff always lands at midnight.
        backInTimeDate.set(Calendar.HOUR_OF_DAY, 0);
        backInTimeDate.set(Calendar.MINUTE, 0);
        backInTimeDate.set(Calendar.SECOND, 0);
        backInTimeDate.set(Calendar.MILLISECOND, 0);

        // A null date always fails.
        return date != null && (date.before(backInTimeDate) || date.equals(backInTimeDate));
    }

    public interface Listener {
        void onSavedExtraDriver();
    }
}
