/*
 * Draws markers, route polylines and camera moves on a GoogleMap from Waypoint lists and single
 * points. Whether Google Play services reported success is checked once in the constructor and
 * stored in available, and most drawing is skipped when it is false. route and both
 * setSingleMarker overloads clear the whole map first, so markers or lines added earlier are lost.
 * Pickup, destination and intermediate points each use their own drawable.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.directions.route.Route;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.List;

public class MapRouter {

    private Context context;
    private GoogleMap map;
    private Polyline currentLine;
    /**
     * Set once from the Play services check in the constructor; a later install or update is not
     * seen by this instance.
     */
    private boolean available = false;

    public MapRouter(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Fits the camera to every waypoint with 50 px padding inside the given width and height, so
     * the bounds can be applied before the map view is laid out. An empty list makes
     * LatLngBounds.Builder.build throw IllegalStateException.
     */
    public void setBounds(List<Waypoint> waypoints, int width, int height) {
        if (available) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Waypoint w : waypoints) {
                boundsBuilder.include(w.getLatLng());
            }
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), width, height, 50));
        }
    }

    /**
     * Clears the map even when Play services are unavailable, then adds one orange marker anchored
     * at its bottom centre so the pin tip sits on the point.
     */
    public void setSingleMarker(final Waypoint waypoint) {
        map.clear();
        if (available) {
            map.addMarker(new MarkerOptions().position(waypoint.getLatLng()).flat(false).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_orange)));
        }
    }

    /**
     * Clears the map, adds a pickup or destination marker through addMarker, then animates to zoom
     * 10 on the point; the clear and the camera animation run without the available check.
     */
    public void setSingleMarker(LatLng latLng, boolean isPickup) {
        map.clear();
        addMarker(latLng, isPickup);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10);
        map.animateCamera(cameraUpdate);
    }

    public void addMarker(LatLng latLng, boolean isPickup) {
        if (available) {
            if (isPickup) {
                map.addMarker(new MarkerOptions().position(latLng).flat(false).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_from_with_bg)));
            } else {
                map.addMarker(new MarkerOptions().position(latLng).flat(false).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_to_with_bg)));
            }
        }
    }

    /**
     * Redraws the whole map for a route. With exactly one waypoint the camera centres on it at
     * zoom 10; otherwise, including an empty list, it fits the route's bounds with 100 px padding.
     * Any exception is logged and leaves the map as far as drawing got.
     */
    public void route(Route route, List<Waypoint> waypoints, boolean shouldZoom) {
        try {
            if (available) {
                CameraUpdate cameraUpdate;
                if (waypoints.size() == 1) {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(waypoints.get(0).getLatLng(), 10);
                } else {
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(route.getLatLgnBounds(), 100);
                }

                // Removes the polyline this router drew last time before clearing the map; the new
                // line is kept in currentLine for the next call.
                if (currentLine != null) {
                    currentLine.remove();
                }
                map.clear();

                PolylineOptions options = route.getPolyOptions();
                options.color(ContextCompat.getColor(context, R.color.blue));
                options.width(8);
                currentLine = map.addPolyline(options);

                if (shouldZoom) {
                    map.animateCamera(cameraUpdate);
                }

                // The first waypoint gets the pickup icon, the last the destination icon and the
                // rest the orange one; with a single waypoint i is 0, so only the pickup icon is
                // drawn.
                for (int i = 0; i < waypoints.size(); i++) {
                    LatLng latLng = waypoints.get(i).getLatLng();
                    if (i == 0) {
                        map.addMarker(new MarkerOptions().position(latLng).flat(false).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_from_with_bg)));
                    } else if (i == waypoints.size() - 1) {
                        map.addMarker(new MarkerOptions().position(latLng).flat(false).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_to_with_bg)));
                    } else {
                        map.addMarker(new MarkerOptions().position(latLng).flat(false).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marker_orange)));
                    }
                }
            }
        } catch (Exception e) {
            Log.e("MapRouter", "Failed to draw route", e);
        }
    }

    /**
     * Centres on the country's centre coordinates, index 0 as latitude and 1 as longitude. Five
     * country codes have their own zoom and any other code keeps 4.8; a null map or country does
     * nothing, and any exception, such as a null code reaching the switch, is swallowed.
     */
    public void setCenter(Country country) {
        if (available) {
            float zoom = 4.8f;
            GoogleMap googleMap = map;

            try {
                if (googleMap != null && country != null) {
                    switch (country.getCode()) {
                        case "SE":
                            zoom = 4.5f;
                            break;
                        case "NO":
                            zoom = 3.1f;
                            break;
                        case "DK":
                            zoom = 6.3f;
                            break;
                        case "GB":
                            zoom = 4.1f;
                            break;
                        case "ES":
                            zoom = 4.5f;
                            break;

                    }

                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(country.getCenterCoordinates()[0], country.getCenterCoordinates()[1]), zoom));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Moves without animation; a null map or point is ignored and exceptions from the camera
     * update are swallowed.
     */
    public void setCenter(LatLng latLng, float zoom) {
        if (available) {
            if (map != null && latLng != null) {
                try {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
                } catch (Exception e) {

                }
            }
        }
    }

}
