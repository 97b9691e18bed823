/*
 * Shows a calendar of when a rental ad's car is occupied. onCreate binds the views and reads the
 * ad id from the intent before starting the load, because the background request needs that id.
 * The request runs on an AsyncTask off the main thread and hands its result back to the main
 * thread. There a view model is built from the occupancies and bound to the calendar view, or an
 * error toast is shown when nothing came back.
 */
package dk.talromex.talromex.activities.rental;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CarOccupanciesRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.search.rental_ads_calendar.RentalAdsCalendarViewModel;
import dk.talromex.talromex.views.rental.search.rental_ads_calendar.RentalAdsCalendarView;

import java.io.IOException;

public class RentalAdsCalendarActivity extends ModalActivity{

    @Bind(R.id.rental_ads_calendar_view)
    protected RentalAdsCalendarView mRentalAdsCalendarView;

    /**
     * Holds -1 when the intent has no ad id extra, and that value is still sent with the request.
     */
    private long mRentalAdId;

    private RentalAdsCalendarViewModel mRentalAdsCalendarViewModel;

    /**
     * Only the ad's id is passed, not the whole ad, and this screen fetches the occupancies for
     * that id itself.
     */
    public static Intent getIntent(Context context, RentalAd rentalAd) {
        Intent intent = new Intent(context, RentalAdsCalendarActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD_ID", rentalAd.getId());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_ads_calendar);
        ButterKnife.bind(this);
        prepareActionBar();
        handleIntent(getIntent());

        getCarOccupancies();
    }

    /**
     * Reads the intent provided rental ad id.
     *
     * @param intent the intent holding the data.
     */
    private void handleIntent(Intent intent) {
        mRentalAdId = intent.getLongExtra("EXTRA_RENTAL_AD_ID", -1);
    }

    private void getCarOccupancies() {
        new AsyncTask<Void, Void, CarOccupancy[]>() {
            @Override
            protected CarOccupancy[] doInBackground(Void... voids) {
                CarOccupancy[] carOccupancies = null;

                try {
                    // Calls the v2 endpoint with the stored token and the ad id. Any IOException
                    // leaves carOccupancies null.
                    carOccupancies = CarOccupanciesRequest.getOccupancies(Server.INSTANCE.getV2EndPoint(),
                            Preferences.getToken(),
                            mRentalAdId);
                } catch (IOException e) {
                    // a failed request leaves the calendar unbound
                    Log.e("RentalAdsCalendar", "Failed to load car occupancies", e);
                }

                return carOccupancies;
            }

            @Override
            protected void onPostExecute(CarOccupancy[] carOccupancies) {
                super.onPostExecute(carOccupancies);
                // On a null result no view model is created and the calendar stays empty, and an
                // error message is shown.
                if (carOccupancies != null) {
                    // The view model is created only here, after a successful load, so
                    // mRentalAdsCalendarViewModel stays null until then.
                    mRentalAdsCalendarViewModel = new RentalAdsCalendarViewModel(carOccupancies);
                    mRentalAdsCalendarViewModel.bind(mRentalAdsCalendarView);
                } else {
                    Toast.makeText(RentalAdsCalendarActivity.this,
                            R.string.error_unknown,
                            Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }
}
