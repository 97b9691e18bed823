/*
 * Lets the user edit the available dates of a rental ad on a calendar. onCreate unwraps the ad
 * from the intent, reads and then sets the "viewed calendar" preference, and starts a background
 * load of the car's occupancies. When that load returns data, the view model is created and bound
 * to the calendar view. The check action later sends the view model's dates to the server in a
 * second background task and reports the outcome back to the view model. Saving depends on the
 * load having finished, because the view model field stays null until then.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.entities.rentalad.CarOccupancyEditStatus;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CarOccupanciesRequest;
import dk.talromex.talromex.networking.requests.RentalAdEditDatesRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.edit.RentalCalendarViewModel;
import dk.talromex.talromex.views.rental.RentalCalendarView;

import java.io.IOException;

import org.parceler.Parcels;

public class RentalCalendarActivity extends ModalActivity {
    @Bind(R.id.rental_calendar_view) RentalCalendarView rentalCalendarView;

    RentalAd rentalAd;
    boolean hasViewedCalendarBefore;

    RentalCalendarViewModel rentalCalendarViewModel;

    /**
     * Wraps the ad with Parceler under "EXTRA_RENTAL_AD", the same key handleIntent reads back in
     * onCreate.
     */
    public static Intent getIntent(final Context context, final RentalAd rentalAd) {
        final Intent intent = new Intent(context, RentalCalendarActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_calendar);
        ButterKnife.bind(this);

        prepareActionBar();
        setToVertical();

        // Must run before getCarOccupancies, because the background task reads rentalAd's id.
        handleIntent(getIntent());

        // The old value is read before the next line sets it to true, so only the first visit sees
        // false; the view model receives this earlier value.
        hasViewedCalendarBefore = Preferences.getViewedRentalCalendar();

        Preferences.setViewedRentalCalendar(true);

        getCarOccupancies();
    }

    private void handleIntent(final Intent intent) {
        rentalAd = Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL_AD"));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_check:
                saveDates();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveDates() {
        // The view model only exists once the occupancies have been loaded
        if (rentalCalendarViewModel == null) {
            return;
        }
        // The dialog is shown before the request starts; onPostExecute later reports the result
        // through requestFailed or requestSucceeded.
        rentalCalendarViewModel.showEditDialog();
        new AsyncTask<Void, Void, CarOccupancyEditStatus>() {
            @Override
            protected CarOccupancyEditStatus doInBackground(final Void... params) {
                CarOccupancyEditStatus status = null;
                try {
                    // Runs off the main thread and reads the dates the user picked in the view
                    // model.
                    status = RentalAdEditDatesRequest.editDates(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rentalCalendarViewModel.getDates(), rentalAd.getId());
                } catch (IOException ignored) {}
                return status;
            }

            @Override
            protected void onPostExecute(CarOccupancyEditStatus carOccupancyStatus) {
                super.onPostExecute(carOccupancyStatus);
                // Both a network failure (null) and a server answer with getIsSuccess false go to
                // requestFailed.
                if (carOccupancyStatus == null || !carOccupancyStatus.getIsSuccess()) {
                    rentalCalendarViewModel.requestFailed();
                } else {
                    rentalCalendarViewModel.requestSucceeded();
                }
            }
        }.execute();
    }

    private void getCarOccupancies() {
        new AsyncTask<Void, Void, CarOccupancy[]>() {
            @Override
            protected CarOccupancy[] doInBackground(final Void... params) {
                CarOccupancy[] occupancies = null;
                try {
                    // An IOException leaves occupancies null.
                    occupancies = CarOccupanciesRequest.getOccupancies(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rentalAd.getId());
                } catch (IOException ignored) {}
                return occupancies;
            }

            @Override
            protected void onPostExecute(CarOccupancy[] occupancies) {
                super.onPostExecute(occupancies);
                // On a failed load no view model is created, so the calendar stays unbound and the
                // check action does nothing; nothing here retries the load.
                if (occupancies != null) {
                    // The view model is created here, on the main thread after the load, which is
                    // what lets saveDates proceed.
                    rentalCalendarViewModel = new RentalCalendarViewModel(occupancies, hasViewedCalendarBefore);
                    rentalCalendarViewModel.bind(rentalCalendarView);
                }
            }
        }.execute();
    }
}
