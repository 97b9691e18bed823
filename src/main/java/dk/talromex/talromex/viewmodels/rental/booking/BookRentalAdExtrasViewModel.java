/*
 * Handles the extras step of a booking. The view shows the rental and the extra mileage options,
 * and each toggle or choice it reports is written onto the rental held by BookRentalManager and
 * pushed with updateRentalBooking without a completion listener. Navigation goes through the
 * Listener: next opens payment or renter validation depending on the current user, and adding an
 * extra driver opens its own screen. The rental passed to the constructor is only handed to the
 * view; edits go to the manager's rental.
 */
package dk.talromex.talromex.viewmodels.rental.booking;

import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.ExtraMileageOption;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalAdExtrasView;

public class BookRentalAdExtrasViewModel extends GenericViewModel<BookRentalAdExtrasView>
        implements BookRentalAdExtrasView.Listener {

    private Rental mRental;
    private BookRentalAdExtrasView mBookRentalAdExtrasView;
    private Listener mListener;
    private ExtraMileageOption[] mExtraMileageOptions;

    public BookRentalAdExtrasViewModel(@NonNull Rental rental, @NonNull ExtraMileageOption[] extraMileageOptions, @NonNull Listener listener) {

        mRental = rental;
        mExtraMileageOptions = extraMileageOptions;
        mListener = listener;

    }

    @Override
    public void bind(BookRentalAdExtrasView bookRentalAdExtrasView) {

        mBookRentalAdExtrasView = bookRentalAdExtrasView;
        // The view receives this object as its listener, so its callbacks arrive in the methods
        // below.
        mBookRentalAdExtrasView.setContent(mRental, mExtraMileageOptions, this);

    }

    @Override
    public void onAbroadSwitchToggled(boolean isAbroad) {

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();
        bookRentalManager.getRental().setAbroad(isAbroad);
        // With a null completion listener, neither success nor failure is reported back here.
        bookRentalManager.updateRentalBooking(null);

    }

    @Override
    public void onExtraMileageChanged(ExtraMileageOption selectedExtraMileageOption) {

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();
        // Clearing the choice (null) stores an extra distance of 0.
        bookRentalManager.getRental().setExtraMileage(selectedExtraMileageOption == null ? 0 : selectedExtraMileageOption.getDistance());
        bookRentalManager.updateRentalBooking(null);

    }

    /**
     * Open payment activity if user has submitted renter validation, otherwise open renter validation activity
     */
    @Override
    public void onNextClicked() {

        if (Preferences.getCurrentUser().isRenterValidationSubmitted())
            mListener.onOpenPaymentActivity();
        else
            mListener.onOpenValidationActivity();

    }

    @Override
    public void onExcessSwitchToggled(boolean reduceExcess) {

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();
        bookRentalManager.getRental().setExcessReduced(reduceExcess);
        bookRentalManager.updateRentalBooking(null);

    }

    @Override
    public void onExtraDriverClicked() {

        if (mListener != null) {
            mListener.onOpenExtraDriverActivity();
        }

    }

    @Override
    public void onExtraDriverSwitchClicked() {

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();
        // Acts as a toggle. When an extra driver exists it is removed here; otherwise the extra
        // driver screen opens without setting the flag, which BookRentalAdExtraDriverViewModel
        // sets when saving.
        if (bookRentalManager.getRental().hasExtraDriver()) {

            // remove extra driver

            bookRentalManager.getRental().setExtraDriver(false);
            // All of the extra driver's fields are reset, with age set to 0, so a later extra
            // driver starts empty and fails the age check until an age is entered.
            bookRentalManager.getRental().setExtraDriverLicenseIssueDate(null);
            bookRentalManager.getRental().setExtraDriverLicense(null);
            bookRentalManager.getRental().setExtraDriverName(null);
            bookRentalManager.getRental().setExtraDriverAge(0);

            bookRentalManager.updateRentalBooking(null);

        } else {
            onExtraDriverClicked();
        }

    }

    /**
     * @param extraMileageOptions set new extra mileage options
     */
    public void setExtraMileageOptions(@NonNull ExtraMileageOption[] extraMileageOptions) {

        mExtraMileageOptions = extraMileageOptions;
        // Requires bind to have run, because the view is stored there.
        mBookRentalAdExtrasView.setExtraMileageOptions(extraMileageOptions);

    }

    /**
     * Update extra driver information view
     */
    public void updateExtraDriverInfo() {

        // Reads the manager's rental rather than the constructor's, so changes saved on the extra
        // driver screen appear.
        mBookRentalAdExtrasView.updateExtraDriver(BookRentalManager.getInstance().getRental());

    }

    public interface Listener {

        void onOpenExtraDriverActivity();

        void onOpenPaymentActivity();

        void onOpenValidationActivity();

    }

}
