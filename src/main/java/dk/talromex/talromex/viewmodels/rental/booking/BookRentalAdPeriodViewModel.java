/*
 * Drives the rental-period step of a booking. The chosen start and end are kept in the shared
 * RentalPeriodValidationManager singleton and checked against the ad's minimum length and the
 * car's fetched occupancies. When the period is valid, the shared BookRentalManager is asked to
 * create the rental. The manager reports back through onStateChanged, which updates the order
 * overview, the price and the next button. bind must run before most methods, since they use the
 * stored view without a null check. After a mobile-number change, onNextClicked resends the
 * booking and opens the extras screen only on the following RENTAL_UPDATED.
 */
package dk.talromex.talromex.viewmodels.rental.booking;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdCalendarActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CarOccupanciesRequest;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.OccupiedDatesHelper;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.RentalPeriodValidationManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalAdPeriodView;

import java.io.IOException;
import java.util.Calendar;

public class BookRentalAdPeriodViewModel extends GenericViewModel<BookRentalAdPeriodView>
        implements BookRentalAdPeriodView.Listener, BookRentalManager.StateChangedListener {
    private BookRentalAdPeriodView mBookRentalAdPeriodView;
    private RentalAd mRentalAd;
    private final User mUser;
    private Listener mListener;
    private Context mContext;
    private RentalPeriodValidationManager periodValidationManager;
    /**
     * Changed only through setRentalPeriodValid; it decides the overview's visibility and whether
     * createRental is called.
     */
    private boolean rentalPeriodValid;
    /**
     * Set whenever the calling code or mobile number is edited, so the next press of Next resends
     * the booking instead of moving on.
     */
    private boolean mobileHasChanged;
    /**
     * True from the resend in onNextClicked until the next RENTAL_UPDATED or ERROR_LOADING handles
     * it.
     */
    private boolean updateTrigered;

    public BookRentalAdPeriodViewModel(Context context, RentalAd ad, User user, Listener listener) {
        this.mUser = user;
        this.mRentalAd = ad;
        this.mListener = listener;
        this.mContext = context;

        this.periodValidationManager = RentalPeriodValidationManager.getInstance();
        // The validation manager is a shared singleton, so it is cleared first; otherwise dates
        // and occupancies from an earlier booking would carry over into this ad.
        this.periodValidationManager.clear();
        this.periodValidationManager.setMinimumRentalSeconds(mRentalAd.getMinimumRentalSeconds());

        BookRentalManager.getInstance().registerStateListener(this);
    }

    @Override
    public void bind(BookRentalAdPeriodView view) {
        // The view is kept for the later callbacks, and setContent receives this object as the
        // view's listener.
        this.mBookRentalAdPeriodView = view;
        view.setContent(mRentalAd, mUser, this);
    }


    public void registerToBookManager()
    {
        BookRentalManager.getInstance().registerStateListener(this);
    }

    /**
     * Stops the booking manager from calling onStateChanged, which would otherwise touch this view
     * after it is gone.
     */
    public void unregisterFromBookManager()
    {
        BookRentalManager.getInstance().unregisterStateListener(this);
    }

    public void clear()
    {
        // Both managers are singletons, so this clears the booking state for every screen that
        // reads them, not only this one.
        BookRentalManager.getInstance().clearRentalData();
        this.periodValidationManager.clear();
    }


    public void setPickupDate(@Nullable Calendar calendar) {
        // A null calendar leaves the current text in place rather than blanking the field.
        if(calendar != null)
            mBookRentalAdPeriodView.setPickupDate(CalendarUtils.toReadableText(calendar, CalendarUtils.CalendarType.TIME_AND_DATE, mBookRentalAdPeriodView.getContext()));
    }

    public void setReturnDate(@Nullable Calendar calendar) {
        if(calendar != null)
            mBookRentalAdPeriodView.setReturnDate(CalendarUtils.toReadableText(calendar, CalendarUtils.CalendarType.TIME_AND_DATE, mBookRentalAdPeriodView.getContext()));
    }

    public void displayOccupiedPeriodMessage() {

        mBookRentalAdPeriodView.displayOccupiedPeriodText();

    }

    public void displayTooShortPeriodMessage() {
        mBookRentalAdPeriodView.displayMinimumRentalText(mRentalAd.getMinimumRentalSeconds());
    }

    //region ------------- UPDATING STATUS ---------------

    public void setPhoneCountryCode(String mobile_calling_code){
        // The code is written both to the rental being booked and to the cached current user, so
        // the two stay in step.
        BookRentalManager.getInstance().getRental().setRenterMobileCallingCode(mobile_calling_code);
        Preferences.getCurrentUser().setMobileCallingCode(mobile_calling_code);
        this.mobileHasChanged = true;
        // The null check lets the calling code be set before bind has run.
        if(mBookRentalAdPeriodView != null){
            mBookRentalAdPeriodView.setPhoneCountyCode(mobile_calling_code);
        }
        updateNextButtonStatus();
    }

    public void setRenterMobile(String mobile_number){
        // This method does not set mobileHasChanged itself; onRenterMobileNumberChanged sets it
        // before calling here.
        BookRentalManager.getInstance().getRental().setRenterMobile(mobile_number);
        Preferences.getCurrentUser().setMobile(mobile_number);
        updateNextButtonStatus();
    }

    public void updateNextButtonStatus(){
       // The button needs both a valid period and contact details the view accepts. The error text
       // is hidden only when the button is enabled.
       if(rentalPeriodValid && mBookRentalAdPeriodView.isValidContactInformation()) {
           mBookRentalAdPeriodView.hideErrorText();
           mBookRentalAdPeriodView.setNextButtonEnabled(true);
       } else{
           mBookRentalAdPeriodView.setNextButtonEnabled(false);
       }
    }

    //endregion

//region ------------- Rental Period verification region----------------------------

    /**
     * validates the chosen rental period and, when valid, shows the order overview and creates the rental
     */
    public void verifyRentalPeriod(){
        // only validate once both start and end are set
        if(periodValidationManager.hasStartAndEnd()){

            // Length is checked before occupancy, so a period that is both too short and occupied
            // shows only the too-short message.
            if(!periodValidationManager.isPeriodLongerOrEqThanMinimum()){

                displayTooShortPeriodMessage();
                setRentalPeriodValid(false);

            }else if(periodValidationManager.isPeriodOccupied()){

                displayOccupiedPeriodMessage();
                setRentalPeriodValid(false);

            }else{
                // rentalPeriodValid is set to true only here; an invalid choice clears it, so the
                // overview and a new createRental follow only a valid period.
                setRentalPeriodValid(true);
            }
        }

        // When start or end is still missing, the earlier value of rentalPeriodValid decides both
        // the overview's visibility and whether createRental runs.
        mBookRentalAdPeriodView.getRentalOrderOverview().setVisibility(isRentalPeriodValid() ? View.VISIBLE : View.GONE);
        if(isRentalPeriodValid()){
            mBookRentalAdPeriodView.getRentalOrderOverview().setLoading(true);
            // Next stays disabled while the rental is being created; the RENTAL_CREATED branch of
            // onStateChanged turns it back on through updateNextButtonStatus.
            mBookRentalAdPeriodView.setNextButtonEnabled(false);
            BookRentalManager.getInstance().createRental(mRentalAd, periodValidationManager.getVerifiedStartDate(), periodValidationManager.getVerifiedEndDate());
        }



    }

    /**
     * Both labels are refreshed from the manager's verified dates, not from the argument.
     * Validation is not run here; verifyRentalPeriod must be called for that.
     */
    public void setVerifiedEndDate(Calendar end){
        periodValidationManager.setEndDate(end);
        setPickupDate(periodValidationManager.getVerifiedStartDate());
        setReturnDate(periodValidationManager.getVerifiedEndDate());
    }

    public void setVerifiedStartDate(Calendar start){
        periodValidationManager.setStartDate(start);
        setPickupDate(periodValidationManager.getVerifiedStartDate());
        setReturnDate(periodValidationManager.getVerifiedEndDate());
    }

    public void setRentalPeriodValid(boolean rentalPeriodValid) {
        this.rentalPeriodValid = rentalPeriodValid;
        // Every change of validity also refreshes the next button.
        updateNextButtonStatus();
    }

    public boolean isRentalPeriodValid() {
        return this.rentalPeriodValid;
    }

    public void getOccupiedDates(){
        // The occupancies are fetched off the main thread. An IOException becomes a null result,
        // which onPostExecute shows as a generic error toast.
        new AsyncTask<Void, Void, CarOccupancy[]>() {

            @Override
            protected CarOccupancy[] doInBackground(Void... voids) {
                try {
                    return CarOccupanciesRequest.getOccupancies(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), mRentalAd.getId());
                } catch (IOException e) {

                }

                return null;
            }

            @Override
            protected void onPostExecute(CarOccupancy[] carOccupancies) {
                super.onPostExecute(carOccupancies);

                if(carOccupancies != null){
                    OccupiedDatesHelper occupiedDatesHelper = new OccupiedDatesHelper(carOccupancies);
                    // The helper goes into the validation singleton, where isPeriodOccupied can
                    // read it. The period is then checked again against the new occupancies.
                    RentalPeriodValidationManager.getInstance().setOccupiedDatesHelper(occupiedDatesHelper);
                    verifyRentalPeriod();
                }else{
                    Toast.makeText(mContext, Localize.t(R.string.error_unknown).toString(),Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
    //endregion

    //region -------------- LISTENER region

    @Override
    public void onPickupClicked(){

        // open calendar

        mListener.onPickupClicked(BookRentalAdCalendarActivity.getIntent(mContext, mRentalAd, 1,
                                                                 periodValidationManager.getVerifiedStartDate(), CalendarUtils.getDefaultRentalStartDate(), Calendar.getInstance(),
                                                                 null));
    }

    // MARK: BookRentalPeriodViewListener
    @Override
    public void onReturnClicked() {

        // The return calendar's earliest date is one hour after the verified start, and its
        // default is that same instant. For example, a start at 10:00 with periodDomesticDays of
        // 30 gives a minimum and default of 11:00 that day and a maximum 30 days later at 11:00.
        Calendar minCalendarDate = null;
        Calendar maxCalendarDate = null;
        Calendar defaultCalendarDate = null;

        if(periodValidationManager.getVerifiedStartDate() != null){
            // The start is cloned so that adding the hour does not move the start date stored in
            // the manager.
            minCalendarDate = (Calendar) periodValidationManager.getVerifiedStartDate().clone();
            minCalendarDate.add(Calendar.HOUR_OF_DAY,1);
            defaultCalendarDate = minCalendarDate;
        }else{
            defaultCalendarDate = CalendarUtils.getDefaultRentalStartDate();
            minCalendarDate = defaultCalendarDate;
        }

        // If the default start from CalendarUtils is null, maxCalendarDate stays null.
        if(defaultCalendarDate != null){
            maxCalendarDate = Calendar.getInstance();
            // A fresh instance is used so that adding days does not also move defaultCalendarDate,
            // which is the same object as minCalendarDate.
            maxCalendarDate.setTimeInMillis(defaultCalendarDate.getTimeInMillis());
            maxCalendarDate.add(Calendar.DAY_OF_MONTH,Preferences.settings().rental.periodDomesticDays);

        }

        // open calendar
        mListener.onReturnClicked(BookRentalAdCalendarActivity.getIntent(mContext, mRentalAd, 2,
                                                                            periodValidationManager.getVerifiedEndDate(), minCalendarDate, defaultCalendarDate,
                                                                            null));
    }

    /**
     * If the mobile number changed, the booking is resent first. The extras screen is then opened
     * from onStateChanged on RENTAL_UPDATED, guarded by updateTrigered. If the update ends in
     * ERROR_LOADING, the flag is cleared and the mobile is marked as changed again, so the next
     * press resends the booking.
     */
    @Override
    public void onNextClicked() {

        // continue
        if(mobileHasChanged){
            // if mobile has changed, let's update rental booking again
            mobileHasChanged = false;
            // The flag is cleared before the request is sent, and the ERROR_LOADING branch sets it
            // again on failure so the next press retries.
            BookRentalManager.getInstance().updateRentalBooking(null);
            updateTrigered = true;
        }else{
            mListener.onOpenExtrasActivity();
        }
    }

    @Override
    public void onCountryCodeClicked() {
        mListener.onCountryCodeClicked();
    }

    @Override
    public void onRenterMobileNumberChanged(String mobile) {
        // The flag is set here because setRenterMobile does not set it.
        this.mobileHasChanged = true;
        setRenterMobile(mobile);
    }
    //endregion

    //region ---------------- RENTAL MANAGER STATE CHANGE LISTENER
    @Override
    public void onStateChanged(BookRentalManager.STATE state) {
        // Only four states are handled; any other state leaves the view unchanged.
        switch (state){
            case LOADING:
                mBookRentalAdPeriodView.getRentalOrderOverview().setLoading(true);
                mBookRentalAdPeriodView.setNextButtonEnabled(false);
                break;
            case RENTAL_CREATED:
                // set order overview data
                mBookRentalAdPeriodView.getRentalOrderOverview().setVisibility(isRentalPeriodValid() ? View.VISIBLE : View.GONE);
                mBookRentalAdPeriodView.getRentalOrderOverview().setLoading(false);
                // The price comes from the shared rental's displayed total, formatted in that
                // rental's currency.
                mBookRentalAdPeriodView.getRentalOrderOverview().setPriceText(CurrencyUtils.format(BookRentalManager.getInstance().getRental().getDisplayedTotalPriceAmount(),BookRentalManager.getInstance().getRental().getCurrency()));
                updateNextButtonStatus();

                break;

            case RENTAL_UPDATED:

                mBookRentalAdPeriodView.getRentalOrderOverview().setLoading(false);
                updateNextButtonStatus();

                // The extras screen opens only when the update was started by onNextClicked; other
                // updates just refresh the overview and button.
                if(updateTrigered)
                {
                    mListener.onOpenExtrasActivity();
                    updateTrigered = false;
                }
                break;

            case ERROR_LOADING:
                if(updateTrigered)
                {
                    // The mobile is marked as changed again so that the next press of Next resends
                    // the booking.
                    mobileHasChanged = true;
                    updateTrigered = false;
                }
                mBookRentalAdPeriodView.getRentalOrderOverview().setLoading(false);
                updateNextButtonStatus();
                Toast.makeText(mContext, Localize.t(R.string.error_unknown).toString(),Toast.LENGTH_SHORT).show();
                break;
        }
    }
    //endregion


    public interface Listener {
        /**
         * Receives the calendar intent built for choosing the pickup date; this view model builds
         * the intent but does not start it.
         */
        void onPickupClicked(Intent intent);

        void onReturnClicked(Intent intent);

        void onOpenExtrasActivity();

        void onCountryCodeClicked();

    }
}
