/*
 * Shows the results of a ride search for the RideFilter passed in the intent, and lets the user
 * change that filter, open a ride or set up a ride agent. onCreate reads the filter, builds a
 * SearchRideResultsViewModel with four listeners (ride click, ride agent creation, swipe refresh
 * and a rental ads link), binds it to the view and runs the first search. The filter menu item
 * opens the filter screen for a result, and onActivityResult swaps in the returned filter and
 * searches again. The rideFilter field is the shared state: refreshes, ride details and ride agent
 * creation all read it at the moment they run.
 */
package dk.talromex.talromex.activities.ride.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.rental.search.SearchRentalAdsResultsActivity;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchRideResultsViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

/**
 * Activity for displaying ride search results
 */

public class SearchRideResultsActivity extends ModalActivity {

    /**
     * View binding, injected with butter knife
     */
    @Bind(R.id.view_ride_search_results) SearchResultsView searchResultsView;

    /**
     * Search results view model
     */
    private SearchRideResultsViewModel searchResultsViewModel;

    /**
     * Search filter as search parameters
     */
    RideFilter rideFilter;

    /**
     * Request code passed to startActivityForResult in onFilterClicked; onActivityResult applies a
     * returned filter only when the code matches this value.
     */
    final int SEARCH_LIFT_CODE = 0;


    /**
     * Get intent for this activity
     * @param context   The activity context this intent should be created for
     * @param rideFilter       Search parameters wrapped as a RideFilter
     * @return  Intent for this activity on the provided context, with search parameters included
     */
    public static Intent getIntent(final Context context, final RideFilter rideFilter) {
        Intent intent = new Intent(context, SearchRideResultsActivity.class);
        // onCreate and onActivityResult both read the filter back with the key
        // "EXTRA_RIDE_FILTER", so it must stay the same in all three places.
        intent.putExtra("EXTRA_RIDE_FILTER", Parcels.wrap(rideFilter));

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_ride_search_results);
        // Must follow setContentView so searchResultsView is found in the inflated layout before
        // the view model is bound to it.
        ButterKnife.bind(this);
        prepareActionBar();

        // Get search filter from intent & unwrap it with parceler
        rideFilter = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE_FILTER"));

        // The listeners read the rideFilter field each time they run, not a copy, so after
        // onActivityResult replaces the filter they use the new one; only the last constructor
        // argument is the filter as it is now.
        searchResultsViewModel = new SearchRideResultsViewModel(
            new RideItemViewModel.OnClickItemListener() {
                @Override
                public void onClickRide(Ride ride) {
                    startRideDetailsActivity(ride);
                }

                @Override
                public void onClickRide(Booking booking) {
                    // Bookings are not opened from the search results
                }
            },
            new RideAgentCreateItemViewModel.OnCreateRideAgentListener() {
                @Override
                public void onCreateRideAgent() {
                    onClickRideAgent();
                }
            },
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe refresh repeats the search with the current filter without calling
                    // startLoading first.
                    searchResultsViewModel.refreshSearch(rideFilter);
                }
            },
            new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Get coordinates from our origin waypoint, if this is set
                    LatLng originLatLng = rideFilter.origin != null ? rideFilter.origin.getLatLng() : null;

                    // Only the origin is passed on; the other two arguments are always null here.
                    Intent intent = SearchRentalAdsResultsActivity.getIntent(getApplicationContext(), originLatLng, null, null);
                    startActivity(intent);
                }
            }, rideFilter);

        searchResultsViewModel.bind(searchResultsView);
        // startLoading is called before refreshSearch here and in onActivityResult.
        searchResultsViewModel.startLoading();

        searchResultsViewModel.refreshSearch(rideFilter);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled or other result code leaves the filter and the shown results unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SEARCH_LIFT_CODE) {
                // Get search filter from intent & unwrap it with parceler
                rideFilter = Parcels.unwrap(data.getParcelableExtra("EXTRA_RIDE_FILTER"));
                searchResultsViewModel.startLoading();
                searchResultsViewModel.refreshSearch(rideFilter);
            }
        }
    }

    private void startRideDetailsActivity(final Ride ride) {
        // Passes the current filter and the ride's partial info along with the id, so the details
        // screen knows what was searched.
        Intent intent = RideDetailsSearchActivity.getIntent(getApplicationContext(), ride.getId(), rideFilter, ride.getPartialRideInfo());
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.ride_results_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // True marks the ride agent and filter items as handled; any other item falls back to the
        // parent class's handling.
        boolean result = true;
        int id = item.getItemId();

        if (id == R.id.action_ride_agent) {
            onClickRideAgent();
        } else if (id == R.id.action_ride_filter) {
            onFilterClicked();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Builds a RideAgent from the current filter and opens one of two setup screens, depending on
     * how many waypoints the filter has.
     */
    void onClickRideAgent() {
        RideAgent rideAgent = new RideAgent();

        List<Calendar> calendars = new ArrayList<>();
        // The agent always gets exactly one date, the filter's minimum departure time.
        calendars.add(rideFilter.departureDateTimeMin);
        rideAgent.setDates(calendars);

        // Add the origin waypoint, if this is set
        final List<Waypoint> waypoints = new ArrayList<>();
        if (rideFilter.origin != null) {
            waypoints.add(rideFilter.origin);
        }

        // Add the destination waypoint, if this is set
        if (rideFilter.destination != null) {
            waypoints.add(rideFilter.destination);
        }

        // With both origin and destination the trip is direct, so we go straight to the create details activity
        // instead of the route (stops) activity
        if (waypoints.size() > 1) {
            rideAgent.setWaypoints(waypoints);

            Intent intent = new Intent(this, RideAgentCreateDetailsActivity_.class);
            intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
            // Tells the details screen the agent is for a direct trip between the two waypoints.
            intent.putExtra("EXTRA_BOOL_IS_DIRECT", true);
            startActivity(intent);

            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
        } else {
            // With no waypoints, setWaypoints is not called at all, so the agent goes to the route
            // screen without a waypoint list from here.
            if (!waypoints.isEmpty()) {
                rideAgent.setWaypoints(waypoints);
            }

            // Open the ride route activity for setting up the route (stops)
            Intent intent = new Intent(this, RideRouteActivity.class);
            intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
            startActivity(intent);

            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
        }
    }

    void onFilterClicked() {
        Intent intent = RideSearchFilterActivity.getIntent(getApplicationContext(), rideFilter);
        // The chosen filter comes back through onActivityResult under SEARCH_LIFT_CODE.
        startActivityForResult(intent, SEARCH_LIFT_CODE);
    }
}
