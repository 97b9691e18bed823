/*
 * Shows and edits the route of a ride or ride agent in a CreateQueryView, picking each waypoint
 * through LocationActivity, and hands the route back to the caller. Boolean extras decide whether
 * the user can proceed, whether the route can be edited and whether a map is shown. Map lifecycle
 * calls are forwarded only when the map is shown. A passed ride's waypoints are copied into the
 * ride agent that the view model edits, and returnLocation writes them back into the ride, or
 * returns the agent itself, with result code 1000.
 */
package dk.talromex.talromex.activities.ride.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.LocationActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.ride.search.RideRouteViewModel;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

import org.parceler.Parcels;

public class RideRouteActivity extends ModalActivity implements RideRouteViewModel.QueryListener {

    RideRouteViewModel rideRouteViewModel;
    @Bind(R.id.view_ride_create_query)
    CreateQueryView createQueryView;
    /**
     * Read once in onCreate; when false, MapsInitializer and the map's onCreate are skipped, and
     * the pause, resume, destroy and low-memory hooks skip the map.
     */
    private boolean showMap;
    private RideAgent rideAgent;
    Ride ride;
    boolean canProceed;
    boolean canEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_agent_location);
        prepareActionBar();
        ButterKnife.bind(this);


        // Proceed and edit default to true and the map defaults to false when the caller does not
        // set these extras.
        canProceed = getIntent().getBooleanExtra("EXTRA_BOOL_PROCEED", true);
        canEdit = getIntent().getBooleanExtra("EXTRA_BOOL_CAN_EDIT", true);
        showMap = getIntent().getBooleanExtra("EXTRA_BOOL_SHOW_MAP", false);

        if (canProceed) {
            super.setToVertical();
        }
        ride = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE"));

        rideAgent = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE_AGENT"));
        // Without a passed agent an empty one is created, so the view model always has an agent to
        // edit.
        if (rideAgent == null) {
            rideAgent = new RideAgent();
        }
        if (ride != null) {
            // When a ride is passed, its waypoints replace whatever the agent held.
            rideAgent.setWaypoints(ride.getWaypoints());
        }

        if (showMap) {
            // Maps is initialized before the map view's onCreate receives the saved state.
            MapsInitializer.initialize(getApplicationContext());
            createQueryView.getMapView().onCreate(savedInstanceState);
        }

        // ride != null tells the view model whether an existing ride is being edited.
        rideRouteViewModel = new RideRouteViewModel(rideAgent, Preferences.getCurrentUser(), canProceed, canEdit, ride != null, this, showMap);
        rideRouteViewModel.bind(createQueryView);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (showMap) {
            createQueryView.getMapView().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (showMap) {
            createQueryView.getMapView().onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showMap) {
            createQueryView.getMapView().onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (showMap) {
            createQueryView.getMapView().onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        createQueryView.getMapView().onSaveInstanceState(outState);
    }


    @Override
    public void onBackPressed() {
        // When editing is allowed, back returns the edited route as a result instead of just
        // closing the screen.
        if (canEdit) {
            returnLocation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including up, returns the route before the default handling runs.
        returnLocation();
        return super.onOptionsItemSelected(item);
    }

    private void returnLocation() {
        Intent intent = new Intent();
        if (ride != null) {
            ride.setWaypoints(rideAgent.getWaypoints());
            intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
        } else {
            intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
        }
        // Result code 1000 is the same value this screen checks for results from LocationActivity,
        // so callers must test for 1000 rather than RESULT_OK.
        setResult(1000, intent);
        finish();
        overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
    }

    @Override
    public void onProceed(RideAgent rideAgent) {
        Intent intent = new Intent(this, RideAgentCreateDetailsActivity_.class);
        intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onStartLocationPicker(int which, View rootView) {
        Intent intent = new Intent(this, LocationActivity.class);
        // The waypoint slot `which` is used as the request code, so the result can be routed back
        // to the same slot.
        startActivityForResult(intent, which);
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled picker, is ignored, and the data intent is
        // read only in this case.
        if (resultCode == 1000) {
            Waypoint waypoint = Parcels.unwrap(data.getParcelableExtra("EXTRA_LOCATION"));
            rideRouteViewModel.updatedWaypoint(waypoint, requestCode);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
