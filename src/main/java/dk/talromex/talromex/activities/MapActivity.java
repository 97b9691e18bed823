/*
 * Shows one or more ride waypoints on a map screen that closes with the vertical animation.
 * Callers build the launch Intent with one of the two getIntent factories: a waypoint list, or a
 * single waypoint plus a title. onCreate unpacks whichever extra is present, picks an action bar
 * title and hands the list to a MapViewModel bound to the MapView. The embedded map view needs
 * each activity lifecycle callback passed on to it, which the remaining overrides do after the
 * superclass call.
 */
package dk.talromex.talromex.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.viewmodels.MapViewModel;
import dk.talromex.talromex.widgets.MapView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class MapActivity extends ModalVerticalActivity {
    /**
     * These keys are shared by the factories and onCreate. A launch Intent carries either the list
     * key, or the single-waypoint key together with the title key.
     */
    private static final String EXTRA_LIST_WAYPOINT = "EXTRA_LIST_WAYPOINT";
    private static final String EXTRA_WAYPOINT = "EXTRA_WAYPOINT";
    private static final String EXTRA_STRING_MAP_TITLE = "EXTRA_STRING_MAP_TITLE";

    @Bind(R.id.mapview)
    MapView mapView;

    /**
     * Empty by default and replaced only on the single-waypoint path, where the title extra may be
     * null.
     */
    private String mapTitle = "";

    /**
     * The list variant carries no title, so with more than one waypoint the action bar title is
     * built from the waypoints.
     */
    public static Intent getIntent(Context context, List<Waypoint> waypoints) {
        Intent intent = new Intent(context, MapActivity.class);
        // Parceler wraps the list so it can travel as a Parcelable extra; onCreate unwraps it
        // under the same key.
        intent.putExtra(EXTRA_LIST_WAYPOINT, Parcels.wrap(waypoints));
        return intent;
    }

    public static Intent getIntent(Context context, Waypoint waypoint, String mapTitle) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(EXTRA_WAYPOINT, Parcels.wrap(waypoint));
        intent.putExtra(EXTRA_STRING_MAP_TITLE, mapTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        prepareActionBar();

        // This is null when the Intent came from the single-waypoint factory, which sets no list
        // extra.
        List<Waypoint> waypoints = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LIST_WAYPOINT));

        // Falls back to the single-waypoint extra and builds a one-element list, or an empty list
        // if that extra is missing too.
        if (waypoints == null) {
            waypoints = new ArrayList<>();
            Waypoint sigleWaypoint = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_WAYPOINT));
            mapTitle = getIntent().getStringExtra(EXTRA_STRING_MAP_TITLE);
            if (sigleWaypoint != null)
                waypoints.add(sigleWaypoint);
        }

        if (waypoints.size() == 0) {
            ErrorLogger.logException(new RuntimeException("Waypoints List is null or empty, when opening MapActivity."));
            // Nothing to show on the map, so leave the screen.
            finish();
        } else {
            //Title
            if (this.getSupportActionBar() != null) {
                String title = mapTitle;
                // With two or more waypoints the title comes from the waypoints and mapTitle is
                // ignored; with exactly one, the title passed to getIntent is used.
                if (waypoints.size()>1) {
                    title = WaypointUtils.getString(waypoints);
                }
                // A null or empty title leaves the action bar's current title in place.
                if (title != null && !title.isEmpty()) {
                    this.getSupportActionBar().setTitle(title);
                }
            }

            //Map
            MapsInitializer.initialize(this.getApplicationContext());
            // This runs after MapsInitializer and before the view model binds, so the map exists
            // when it is drawn into; the saved bundle restores the map's own state.
            mapView.getMapView().onCreate(savedInstanceState);
            MapViewModel mapViewModel = new MapViewModel(waypoints);
            mapViewModel.bind(mapView);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.getMapView().onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Stores the map view's own state in the outgoing bundle next to the activity's.
        mapView.getMapView().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.getMapView().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.getMapView().onLowMemory();
    }

}
