/*
 * A date picker for rental booking that returns the chosen date to its caller as milliseconds. The
 * getIntent overloads write optional date extras, and handleIntent reads them back into fields.
 * Those fields then seed the Caldroid fragment and the BookRentalCalendarViewModel. When a rental
 * ad is passed, the car's occupancies are fetched in the background. The result is shared with the
 * RentalPeriodValidationManager singleton and the view model, and the loading progress is hidden.
 * The view model calls back onDateConfirmed, which sets the result and finishes.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.GoMoreCaldroidFragment;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CarOccupanciesRequest;
import dk.talromex.talromex.utils.OccupiedDatesHelper;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.RentalPeriodValidationManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.booking.BookRentalCalendarViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalCalendarView;

import java.io.IOException;
import java.util.Calendar;

import org.parceler.Parcels;

public class BookRentalAdCalendarActivity extends BookRentalAdActivity
        implements BookRentalCalendarViewModel.Listener {


    @Bind(R.id.book_rental_calendar_view)
    protected BookRentalCalendarView mBookRentalCalendarView;

    private Calendar mDate; // the initial date when opening the calendar
    private Calendar mMinDate; // the calendar cannot go earlier than this date
    private Calendar mMaxDate; // the calendar cannot go later than this date
    /**
     * Set only when the caller passes a preselected date; otherwise it stays null.
     */
    private Calendar mPreselectedDate; // the currently set date if re-opening the calendar
    private BookRentalCalendarViewModel mBookRentalCalendarViewModel;
    private GoMoreCaldroidFragment mCalendarFragment;
    private RentalAd mRentalAd;
    /**
     * Set only when a rental ad is passed. A value of 1 or 2 picks the action bar title and is
     * echoed back in the result.
     */
    private int mRequestCode;

    /**
     * Without a rental ad, no occupancies are loaded and onCreate hides the loading progress
     * straight away.
     */
    public static Intent getIntent(Context context, @Nullable Calendar date) {
        Intent intent = new Intent(context, BookRentalAdCalendarActivity.class);

        if (date != null) {
            intent.putExtra("EXTRA_DATE_IN_MILLIS", date.getTimeInMillis());
        }

        return intent;
    }

    public static Intent getIntent(Context context, RentalAd rentalAd, int requestCode, @Nullable Calendar date) {
        Intent intent = new Intent(context, BookRentalAdCalendarActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        intent.putExtra("EXTRA_INT_REQUEST_CODE", requestCode);

        if (date != null) {
            intent.putExtra("EXTRA_DATE_IN_MILLIS", date.getTimeInMillis());
        }

        return intent;
    }

    public static Intent getIntent(Context context, RentalAd rentalAd, int requestCode,
                                   @Nullable Calendar date, @Nullable Calendar minDate, @Nullable Calendar maxDate) {
        Intent intent = new Intent(context, BookRentalAdCalendarActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        intent.putExtra("EXTRA_INT_REQUEST_CODE", requestCode);
        if (date != null) {
            intent.putExtra("EXTRA_DATE_IN_MILLIS", date.getTimeInMillis());
        }

        if (minDate != null) {
            intent.putExtra("EXTRA_LONG_MINDATE_IN_MILLIS", minDate.getTimeInMillis());
        }

        if (maxDate != null) {
            intent.putExtra("EXTRA_LONG_MAXDATE_IN_MILLIS", maxDate.getTimeInMillis());
        }

        return intent;
    }

    public static Intent getIntent(Context context, RentalAd rentalAd, int requestCode,
                                   @Nullable Calendar date, @Nullable Calendar preselectedDate, @Nullable Calendar minDate, @Nullable Calendar maxDate) {
        Intent intent = new Intent(context, BookRentalAdCalendarActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        intent.putExtra("EXTRA_INT_REQUEST_CODE", requestCode);

        if (date != null) {
            intent.putExtra("EXTRA_DATE_IN_MILLIS", date.getTimeInMillis());
        }

        if (preselectedDate != null) {
            intent.putExtra("EXTRA_PRESELECTED_DATE_IN_MILLIS", preselectedDate.getTimeInMillis());
        }

        if (minDate != null) {
            intent.putExtra("EXTRA_LONG_MINDATE_IN_MILLIS", minDate.getTimeInMillis());
        }

        if (maxDate != null) {
            intent.putExtra("EXTRA_LONG_MAXDATE_IN_MILLIS", maxDate.getTimeInMillis());
        }

        return intent;
    }

    /**
     * date is null-checked here too, so leaving it out simply leaves the initial date unset.
     */
    public static Intent getIntent(Context context, Calendar date, @Nullable Calendar preselectedDate, @Nullable Calendar minDate) {
        Intent intent = new Intent(context, BookRentalAdCalendarActivity.class);

        if (date != null) {
            intent.putExtra("EXTRA_DATE_IN_MILLIS", date.getTimeInMillis());
        }

        if (preselectedDate != null) {
            intent.putExtra("EXTRA_PRESELECTED_DATE_IN_MILLIS", preselectedDate.getTimeInMillis());
        }

        if (minDate != null) {
            intent.putExtra("EXTRA_LONG_MINDATE_IN_MILLIS", minDate.getTimeInMillis());
        }

        return intent;
    }

    /**
     * handleIntent must run before setupCalendarFragment, because the fragment's start month comes
     * from mMinDate. The view model is built only after both, from the fields they filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_calendar);
        ButterKnife.bind(this);
        prepareActionBar();
        setToVertical();

        handleIntent(getIntent());
        setupCalendarFragment();

        mBookRentalCalendarViewModel = new BookRentalCalendarViewModel(mDate, mPreselectedDate, mMinDate, mMaxDate, mCalendarFragment, this);
        mBookRentalCalendarViewModel.bind(mBookRentalCalendarView);
        // With no ad, nothing would ever hide the progress, so it is hidden here.
        if (mRentalAd == null) {
            mBookRentalCalendarViewModel.hideLoadingProgress();
        }
    }

    /**
     * The calendar opens on the month of mMinDate if it is set, otherwise on the current month,
     * with weeks starting on Monday.
     */
    private void setupCalendarFragment() {
        mCalendarFragment = new GoMoreCaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal;
        if (mMinDate != null) {
            cal = mMinDate;
        } else {
            cal = Calendar.getInstance();
        }
        args.putInt("startDayOfWeek", CaldroidFragment.MONDAY);
        // Calendar.MONTH counts from 0, so 1 is added for Caldroid's 1-based month: a January
        // minimum date gives 0 + 1 = 1.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        mCalendarFragment.setArguments(args);

        android.support.v4.app.FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.layoutCalendar, mCalendarFragment);
        t.commit();
    }

    /**
     * Each extra is read only when present, so the -1 defaults are never used. Any field whose
     * extra is missing stays null.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra("EXTRA_PRESELECTED_DATE_IN_MILLIS")) {
            mPreselectedDate = Calendar.getInstance();
            mPreselectedDate.setTimeInMillis(intent.getLongExtra("EXTRA_PRESELECTED_DATE_IN_MILLIS", -1));
        }

        if (intent.hasExtra("EXTRA_DATE_IN_MILLIS")) {
            mDate = Calendar.getInstance();
            mDate.setTimeInMillis(intent.getLongExtra("EXTRA_DATE_IN_MILLIS", -1));
        }

        if (intent.hasExtra("EXTRA_LONG_MAXDATE_IN_MILLIS")) {
            mMaxDate = Calendar.getInstance();
            mMaxDate.setTimeInMillis(intent.getLongExtra("EXTRA_LONG_MAXDATE_IN_MILLIS", -1));
        }

        if (intent.hasExtra("EXTRA_LONG_MINDATE_IN_MILLIS")) {
            mMinDate = Calendar.getInstance();
            mMinDate.setTimeInMillis(intent.getLongExtra("EXTRA_LONG_MINDATE_IN_MILLIS", -1));
        }

        if (intent.hasExtra("EXTRA_RENTAL_AD")) {
            mRentalAd = Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL_AD"));
            mRequestCode = intent.getIntExtra("EXTRA_INT_REQUEST_CODE", -1);


            // Any other request code leaves the default title.
            if (mRequestCode == 1) {

                getSupportActionBar().setTitle(Localize.t(R.string.rental_select_date_pickup_title).toString());
            } else if (mRequestCode == 2) {

                getSupportActionBar().setTitle(Localize.t(R.string.rental_select_date_delivery_title).toString());
            }

            // This is started before onCreate creates the view model. onPostExecute runs on the
            // main thread, which is still busy in onCreate, so it runs only after the view model
            // exists.
            getOccupiedDates();
        }

    }

    /**
     * The caller reads the chosen date back under the same key it used to pass the initial date.
     */
    @Override
    public void onDateConfirmed(Calendar date) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATE_IN_MILLIS", date.getTimeInMillis());
        setResult(RESULT_OK, intent);

        if (getIntent().hasExtra("EXTRA_RENTAL_AD")) {
            // This adds to the same Intent object already given to setResult, before finish is
            // called.
            intent.putExtra("EXTRA_INT_REQUEST_CODE", mRequestCode);
        }

        finish();
    }

    /**
     * Any IOException makes the task return null, which shows an error toast. In that case the
     * loading progress is not hidden and no occupied dates are set.
     */
    private void getOccupiedDates() {

        new AsyncTask<Void, Void, CarOccupancy[]>() {

            @Override
            protected CarOccupancy[] doInBackground(Void... params) {
                CarOccupancy[] occupancys = null;
                try {
                    occupancys = CarOccupanciesRequest.getOccupancies(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), mRentalAd.getId());
                } catch (IOException ignored) {

                }

                return occupancys;
            }

            @Override
            protected void onPostExecute(CarOccupancy[] occupancies) {
                super.onPostExecute(occupancies);

                if (occupancies != null) {

                    // One helper instance is shared, so the validation singleton and the calendar
                    // view model see the same occupied dates.
                    OccupiedDatesHelper occupiedDatesHelper = new OccupiedDatesHelper(occupancies);

                    RentalPeriodValidationManager.getInstance().setOccupiedDatesHelper(occupiedDatesHelper);
                    mBookRentalCalendarViewModel.setOccupiedDatesHelper(occupiedDatesHelper);
                    mBookRentalCalendarViewModel.hideLoadingProgress();

                } else {

                    Toast.makeText(BookRentalAdCalendarActivity.this, Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();

                }
            }
        }.execute();

    }
}
