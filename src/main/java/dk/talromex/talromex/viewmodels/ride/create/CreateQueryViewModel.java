/*
 * Runs the route-entry screen for the ride held by the RideCreator singleton. It mirrors that
 * ride's waypoint list as a start, an end and an ordered list of stops in between. bind calls
 * RideCreator.init, fills the view from any existing waypoints and installs listeners. A tapped
 * slot goes out through QueryListener.onStartLocationPicker, and the picked place comes back
 * through updatedWaypoint, which rebuilds the ride's list as start, stops, end. When the view's
 * order changes, that order is merged into the ride. Whenever two ends exist, WaypointUtils
 * computes a route and the view draws it. bind must run before clear, updatedWaypoint or
 * evaluateProceedEnabled, which all use the view it stores.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.view.View;

import com.directions.route.Route;
import com.directions.route.RouteException;

import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

import java.util.ArrayList;
import java.util.List;

public class CreateQueryViewModel extends GenericViewModel<CreateQueryView> {

    private QueryListener queryListener;
    private Waypoint startWaypoint;
    private Waypoint endWayPoint;
    private List<Waypoint> byWaypoints;
    private CreateQueryView createQueryView;
    private User user;

    public CreateQueryViewModel(User user, QueryListener queryListener) {
        this.queryListener = queryListener;
        this.user = user;
        byWaypoints = new ArrayList<>();
    }

    @Override
    public void bind(CreateQueryView view) {
        RideCreator.INSTANCE.init();
        Ride ride = RideCreator.INSTANCE.getRide();
        this.createQueryView = view;

        view.setOnClickWaypointListener(new CreateQueryView.OnClickWaypointListener() {
            @Override
            public void onClickWaypoint(int index, View imageView) {
                // Until there are two waypoints only the start and end slots can be picked; for
                // example, with one waypoint a tap on slot 2 returns without opening the picker.
                if (RideCreator.INSTANCE.getRide().getWaypoints().size() < 2 && index > 1) {
                    return;
                }

                queryListener.onStartLocationPicker(index, imageView);

            }
        });

        view.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryListener.onProceed();
            }
        });

        for (int i = 0; i < ride.getWaypoints().size(); i++)
            view.updateWaypoint(i, ride.getWaypoints().get(i).getName());

        if (ride.getWaypoints().size() > 0) {
            // Existing waypoints are split into the start, end and stop fields so that later
            // updatedWaypoint calls extend this list instead of starting over.
            syncWaypoints(ride.getWaypoints());
        }

        if (ride.getWaypoints().size() >= 2)
            calculateRoute(ride);

        evaluateProceedEnabled();
        view.setOnDataChangedListener(new CustomSortAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // The view's order is merged in only once there are at least two waypoints;
                // backgrounds are refreshed in every case.
                if (RideCreator.INSTANCE.getRide().getWaypoints().size() >= 2) {
                    RideCreator.INSTANCE.getRide().setWaypoints(WaypointUtils.mergeWaypoints(RideCreator.INSTANCE.getRide().getWaypoints(), createQueryView.getWaypoints()));
                    syncWaypoints(RideCreator.INSTANCE.getRide().getWaypoints());

                    calculateRoute(RideCreator.INSTANCE.getRide());
                }
                createQueryView.refreshBackgrounds();
            }
        });

        if (user != null && user.getCountry() != null)
            view.setupMapView(user.getCountry());
        else
            view.setupMapView(null);
    }

    public void clear() {
        startWaypoint = null;
        endWayPoint = null;
        byWaypoints.clear();
        RideCreator.INSTANCE.getRide().clearWaypoints();
        createQueryView.clear();
        createQueryView.checkProceedEnable();
    }

    public void updatedWaypoint(Waypoint waypoint, int index) {
        Ride ride = RideCreator.INSTANCE.getRide();
        List<Waypoint> waypoints = ride.getWaypoints();
        // View index to role: 0 is the start. The last current index, or index 1 while there are
        // at most two waypoints, is the end. Anything else is a stop. Example: with [A, B], index
        // 2 gives stop index 2 - 2 = 0 and is appended. With [A, S, B], index 1 is a stop at 0 and
        // replaces S, and index 3 gives stop 2, which is appended because only one stop exists.
        if (index == 0)
            startWaypoint = waypoint;
        else if (waypoints.size() - 1 == index || index == 1 && waypoints.size() <= 2) {
            endWayPoint = waypoint;
        } else {
            int waypointsIndex;
            if (waypoints.size() > 2)
                waypointsIndex = index - 1;
            else
                waypointsIndex = index - 2;
            // An index past the stop list always appends at the end, so stop indexes never leave
            // gaps.
            if (byWaypoints.size() <= waypointsIndex)
                byWaypoints.add(waypoint);
            else
                byWaypoints.set(waypointsIndex, waypoint);
        }

        // Null ends are left out, so the rebuilt list can have fewer than two entries and keeps
        // proceed disabled.
        List<Waypoint> newArray = new ArrayList<>();
        if (startWaypoint != null)
            newArray.add(startWaypoint);
        newArray.addAll(byWaypoints);
        if (endWayPoint != null)
            newArray.add(endWayPoint);

        ride.setWaypoints(newArray);

        createQueryView.updateWaypoint(index, waypoint.getName());


        if (startWaypoint != null && endWayPoint != null)
            calculateRoute(ride);
        else if (startWaypoint != null) {
            // With only one end known there is no route, and a single marker is shown; the flag is
            // true for the start and false for the end.
            createQueryView.setSingleMarker(startWaypoint.getLatLng(), true);
        } else if (endWayPoint != null)
            createQueryView.setSingleMarker(endWayPoint.getLatLng(), false);

    }

    private void syncWaypoints(List<Waypoint> waypoints) {
        // The list must not be empty; with one waypoint, start and end both refer to that same
        // waypoint.
        startWaypoint = waypoints.get(0);
        endWayPoint = waypoints.get(waypoints.size() - 1);
        byWaypoints.clear();
        if (waypoints.size() > 2)
            byWaypoints.addAll(waypoints.subList(1, waypoints.size() - 1));
    }

    public void evaluateProceedEnabled() {
        createQueryView.setProceedEnabled(RideCreator.INSTANCE.getRide().getWaypoints().size() > 1);
    }

    private void calculateRoute(Ride ride) {
        WaypointUtils.calculateRoute(ride.getWaypoints(), new WaypointUtils.RouteCalculationListener() {
            @Override
            public void onSuccess(Route route) {
                // A route with more than one segment is drawn in full; otherwise only a marker at
                // its first point is shown. A failed calculation leaves the map as it was.
                if (route.getSegments().size() > 1)
                    createQueryView.drawRoute(route, ride.getWaypoints(), true);
                else
                    createQueryView.setSingleMarker(route.getPoints().get(0), true);
            }

            @Override
            public void onFailure(RouteException e) {
            }
        });

    }

    public interface QueryListener {
        void onStartLocationPicker(int index, View imageView);

        void onProceed();

    }

}
