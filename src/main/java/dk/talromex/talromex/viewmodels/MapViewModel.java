/*
 * Shows a ride's waypoints on a map view. bind stores the view, registers this object as its
 * listener and asks the view to set itself up; the map then calls onMapReady, which reads that
 * stored view. With two or more waypoints the map is fitted to all of them and a route is drawn
 * once it has been calculated; otherwise the map centres on the first waypoint with a single
 * marker.
 */
package dk.talromex.talromex.viewmodels;

import com.directions.route.Route;
import com.directions.route.RouteException;
import com.google.android.gms.maps.GoogleMap;

import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.widgets.MapView;

import java.util.List;

public class MapViewModel extends GenericViewModel<MapView> implements MapView.Listener {

    private MapView mapView;
    private List<Waypoint> waypointList;

    public MapViewModel(List<Waypoint> waypointList){
        this.waypointList = waypointList;

    }

    @Override
    public void bind(MapView mapView){
        this.mapView = mapView;
        this.mapView.setListener(this);
        this.mapView.setupMapView();
    }

    /**
     * WaypointUtils calculates the route and answers through the listener, and the same waypoint
     * list is passed back to drawRoute with the result.
     */
    private void calculateRoute(final List<Waypoint> waypoints){
        WaypointUtils.calculateRoute(waypoints, new WaypointUtils.RouteCalculationListener() {

            @Override
            public void onSuccess(Route route) {
                mapView.drawRoute(route, waypoints, true);
            }

            @Override
            public void onFailure(RouteException e) {
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(waypointList.size() > 1){
            mapView.setMapBounds(waypointList);
            calculateRoute(waypointList);
        } else {
            // An empty list reaches this branch, so get(0) throws and the catch logs the
            // exception, leaving the map where it was.
            try{
                mapView.getMapRouter().setCenter(waypointList.get(0).getLatLng(), 15f);
                mapView.getMapRouter().setSingleMarker(waypointList.get(0));
            }catch (Exception e){
                ErrorLogger.logException(e);
            }
        }
    }
}
