/*
 * Lets the user edit a RideFilter received in the intent and returns the edited filter to the
 * caller. onCreate unwraps the filter and binds a RideSearchFilterViewModel to the filter view.
 * The clear action resets the filter and rebinds the view. When the view model reports that apply
 * was requested, the activity sets RESULT_OK with an intent built by getIntent that carries the
 * filter under EXTRA_RIDE_FILTER, then finishes.
 */
package dk.talromex.talromex.activities.ride.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.viewmodels.ride.search.RideSearchFilterViewModel;
import dk.talromex.talromex.views.ride.search.RideSearchFilterView;

import org.parceler.Parcels;

public class RideSearchFilterActivity extends ModalVerticalActivity implements RideSearchFilterViewModel.RideSearchFilterListener {

    public static final String EXTRA_RIDE_FILTER = "EXTRA_RIDE_FILTER";
    RideFilter rideFilter;
    RideSearchFilterViewModel rideSearchFilterViewModel;

    @Bind(R.id.view_ride_search_filter)
    RideSearchFilterView rideSearchFilterView;

    /**
     * Used both to open this screen and to build its result intent, so the filter travels under
     * the same key in both directions.
     */
    public static Intent getIntent(Context context, RideFilter rideFilter) {
        Intent intent = new Intent(context, RideSearchFilterActivity.class);
        intent.putExtra(EXTRA_RIDE_FILTER, Parcels.wrap(rideFilter));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_search_filter);
        ButterKnife.bind(this);
        prepareActionBar();


        // The literal matches EXTRA_RIDE_FILTER, the key getIntent writes.
        rideFilter = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE_FILTER"));

        rideSearchFilterViewModel = new RideSearchFilterViewModel(rideFilter, this);
        rideSearchFilterViewModel.bind(rideSearchFilterView);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ride_search_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean handled;
        switch (item.getItemId()) {
            case R.id.action_clear:
                rideSearchFilterViewModel.resetRideFilter();
                // Rebinding after the reset makes the view show the reset filter's values.
                rideSearchFilterViewModel.bind(rideSearchFilterView);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onApplyFilterRequested() {
        // The caller gets the view model's current filter, including any edits, wrapped under
        // EXTRA_RIDE_FILTER.
        setResult(RESULT_OK, getIntent(getApplicationContext(), rideSearchFilterViewModel.getRideFilter()));
        finish();
    }
}
