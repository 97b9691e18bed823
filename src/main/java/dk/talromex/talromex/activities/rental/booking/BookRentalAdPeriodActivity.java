/*
 * Runs the first booking step, where the user picks pickup and return dates for a rental ad. The
 * dates arrive as intent extras or, after recreation, from the booking manager's rental. They go
 * to the view model, which verifies them and loads occupied dates. Date pickers started by the
 * view model return through onActivityResult with request codes 1 and 2. While resumed, the view
 * model is registered with the booking manager. The title shows this step out of the current
 * user's maximum step count and is set again after the user refreshes.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog_;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.booking.BookRentalAdPeriodViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalAdPeriodView;

import java.util.Calendar;

import org.parceler.Parcels;

/**
 * The activity used to book a rental by choosing the period.
 */
public class BookRentalAdPeriodActivity extends BookRentalAdActivity implements BookRentalAdPeriodViewModel.Listener,
        CountryCodeDialog.OnCountryChangedListener {

    // Extras
    private RentalAd mRentalAd;
    /**
     * Start of the rental. It is null when the caller passes no dates.
     */
    private Calendar mStartDate;
    private Calendar mEndDate;

    /**
     * The view for choosing the rental period.
     */
    @Bind(R.id.view_book_rental_ad_period)
    BookRentalAdPeriodView mBookRentalAdPeriodView;

    /**
     * The view model used throughout the pickups and return flows for the booking of the rental car.
     */
    private BookRentalAdPeriodViewModel mBookRentalAdPeriodViewModel;

    /**
     * Creates the intent for the activity
     *
     * @param context
     *            the context
     * @param rentalAd
     *            the rental ad
     * @return the intent
     */
    public static Intent getIntent(Context context, RentalAd rentalAd, Calendar startDate, Calendar endDate) {
        // Adds the dates to the intent from the shorter overload. Calendar is Serializable, which
        // is how handleIntent reads them back.
        Intent intent = getIntent(context, rentalAd);
        intent.putExtra("EXTRA_START_DATE", startDate);
        intent.putExtra("EXTRA_END_DATE", endDate);
        return intent;
    }

    public static Intent getIntent(Context context, RentalAd rentalAd) {
        Intent intent = new Intent(context, BookRentalAdPeriodActivity.class);
        // The ad is wrapped with Parceler so it can travel in the intent, and handleIntent unwraps
        // it.
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_ad_period);
        ButterKnife.bind(this);
        prepareActionBar();
        setToVertical();
        // The title depends only on the current user, so it can be set before the intent is read.
        updateActivityTitle();

        handleIntent(getIntent());

        // A fresh start clears any earlier booking held by the manager singleton. On recreation,
        // the dates from the manager's rental replace the ones read from the intent just above.
        if (savedInstanceState == null) {
            BookRentalManager.getInstance().clearRentalData();
        } else {
            // Restore the dates from the manager.
            mStartDate = BookRentalManager.getInstance().getRental().getStartDateTime();
            mEndDate = BookRentalManager.getInstance().getRental().getEndDateTime();
        }

        // hide the price overview
        mBookRentalAdPeriodView.getRentalOrderOverview().setVisibility(View.GONE);

        // Tapping the overview opens the order details screen.
        mBookRentalAdPeriodView.getRentalOrderOverview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BookRentalAdOrderActivity.class);
                startActivity(intent);
            }
        });

        // The view model receives the application context, the ad, the current user and this
        // activity as its listener.
        mBookRentalAdPeriodViewModel = new BookRentalAdPeriodViewModel(getApplicationContext(), mRentalAd,
                Preferences.getCurrentUser(), this);
        mBookRentalAdPeriodViewModel.bind(mBookRentalAdPeriodView);

        // Set the known dates.
        if (mStartDate != null) {
            // Each known date is passed on separately, so a start date without an end date is
            // still applied.
            mBookRentalAdPeriodViewModel.setVerifiedStartDate(mStartDate);
        }
        if (mEndDate != null) {
            mBookRentalAdPeriodViewModel.setVerifiedEndDate(mEndDate);
        }
        // Occupied dates are loaded here only when at least one date is already known.
        if (mStartDate != null || mEndDate != null) {
            // Load the occupied dates to the calendar dialogs.
            mBookRentalAdPeriodViewModel.getOccupiedDates();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering on every resume pairs with the unregistration in onPause.
        mBookRentalAdPeriodViewModel.registerToBookManager();

        BookRentalManager bookManager = BookRentalManager.getInstance();
        // The price and next button are refreshed only when the period is valid and the manager
        // reports a created or updated rental. In any other state the overview keeps its previous
        // contents.
        BookRentalManager.STATE currentState = bookManager.getCurrentState();

        // If the rental period is valid and the rental exists, update the price and the next button.
        if (mBookRentalAdPeriodViewModel.isRentalPeriodValid()
                && (currentState == BookRentalManager.STATE.RENTAL_UPDATED
                        || currentState == BookRentalManager.STATE.RENTAL_CREATED)) {
            // set the rental info
            mBookRentalAdPeriodView.getRentalOrderOverview()
                    .setPriceText(CurrencyUtils.format(bookManager.getRental().getDisplayedTotalPriceAmount(), bookManager.getRental().getCurrency()));

            mBookRentalAdPeriodViewModel.updateNextButtonStatus();
        }

    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, the reverse of onResume's order.
        mBookRentalAdPeriodViewModel.unregisterFromBookManager();
        super.onPause();
    }

    // Private Methods *********************************************************

    private void handleIntent(Intent intent) {
        // The dates come back as null when the two-argument getIntent was used.
        mRentalAd = Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL_AD"));
        mStartDate = (Calendar) intent.getSerializableExtra("EXTRA_START_DATE");
        mEndDate = (Calendar) intent.getSerializableExtra("EXTRA_END_DATE");
    }

    /**
     * Handles the click on the menu items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // clear the data from the view model
        mBookRentalAdPeriodViewModel.clear();
        // Any menu item clears the view model before the base class handles the item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The view model is cleared after the base handling has run.
        mBookRentalAdPeriodViewModel.clear();
    }

    @Override
    public void onPickupClicked(Intent dateTimeIntent) {
        // Request code 1 marks the result as the pickup date in onActivityResult.
        startActivityForResult(dateTimeIntent, 1);
    }

    @Override
    public void onReturnClicked(Intent dateTimeIntent) {
        // Request code 2 marks the result as the return date in onActivityResult.
        startActivityForResult(dateTimeIntent, 2);
    }

    @Override
    public void onOpenExtrasActivity() {
        Intent intent = new Intent(getApplicationContext(), BookRentalAdExtrasActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    private void updateActivityTitle() {
        // Sets the title from the stored user at once, then again after the refresh, so a changed
        // maximum step count shows up.
        setActivityTitle();
        // Refresh the user and set the title again once it is loaded.
        Preferences.refreshCurrentUser(new Preferences.RefreshUserListener() {
            @Override
            public void onUserRefreshed() {
                // update activity title based on the maxRentalSteps
                setActivityTitle();
            }

            @Override
            public void onError() {
                // A refresh failure only shows a toast, and the title from the stored user stays.
                Toast.makeText(BookRentalAdPeriodActivity.this, Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setActivityTitle() {
        if (getSupportActionBar() != null) {
            // With a maximum of 4 steps, the title reads "1/4 " followed by the localized period
            // title.
            getSupportActionBar()
                    .setTitle("1/" + Preferences.getCurrentUser().getMaxRentalSteps() + " " + Localize
                            .t(R.string.rental_booking_period_title).toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // only continue if the resultCode is valid
        if (resultCode != Activity.RESULT_OK || !data.hasExtra("EXTRA_DATE_IN_MILLIS")) {
            // Cancelled pickers and results without EXTRA_DATE_IN_MILLIS stop here, so the default
            // of 0 below is never used.
            return;
        }

        // get the date from the intent
        Calendar dateTime = Calendar.getInstance();
        // A new Calendar starts at the current time in the default time zone, and the returned
        // milliseconds then replace that time.
        dateTime.setTimeInMillis(data.getLongExtra("EXTRA_DATE_IN_MILLIS", 0));

        // send it to the viewModel
        if (requestCode == 1) {
            mBookRentalAdPeriodViewModel.setVerifiedStartDate(dateTime);
        } else if (requestCode == 2) {
            mBookRentalAdPeriodViewModel.setVerifiedEndDate(dateTime);
        }

        // start the verification process
        if (requestCode == 1 || requestCode == 2) {
            // Verification runs after either date changes, and never for any other request code.
            mBookRentalAdPeriodViewModel.verifyRentalPeriod();
        }
    }

    @Override
    public void onCountryCodeClicked() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        CountryCodeDialog dialog = CountryCodeDialog_.builder().build();
        dialog.setOnCountryCodeChangedListener(this);
        // The dialog starts at the user's calling code with a plus sign in front, so calling code
        // 45 shows as "+45". The picked code comes back through onCountryChanged.
        dialog.setInitialValue("+"+Preferences.getCurrentUser().getMobileCallingCode());
        dialog.setTitleVisible(true);
        dialog.show(ft, "dialog");
    }

    @Override
    public void onCountryChanged(String code) {
        // Passes the picked code on to the view model unchanged.
        mBookRentalAdPeriodViewModel.setPhoneCountryCode(code);
    }

}
