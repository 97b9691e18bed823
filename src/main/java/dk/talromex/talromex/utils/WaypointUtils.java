/*
 * Helpers over Waypoint lists: reorder a list to match a new ordering while keeping the existing
 * objects, request a driving route through the waypoints' coordinates, and render waypoint names
 * as an arrow-joined string, either plain or with greyed arrows. Route results reach the caller
 * through RouteCalculationListener, which calculateRoute invokes from inside the routing library's
 * own listener.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.ArrayList;
import java.util.List;

public class WaypointUtils {
    public interface RouteCalculationListener {
        void onSuccess(Route shortestRoute);

        void onFailure(RouteException e);
    }

    /**
     * Result follows the order of newWaypoints but holds the equal instances from waypoints, each
     * changed in place to take its new position as sort index. Existing [A, B, C] with new [C, A]
     * gives [C, A], with C at 0 and A at 1; a new waypoint with no equal existing one is dropped.
     */
    public static List<Waypoint> mergeWaypoints(List<Waypoint> waypoints, List<Waypoint> newWaypoints) {
        ArrayList<Waypoint> mergedWaypoints = new ArrayList<>();

        for (int i = 0; i < newWaypoints.size(); i++) {
            Waypoint newWaypoint = newWaypoints.get(i);
            for (Waypoint existingWaypoint : waypoints) {
                if (newWaypoint.equals(existingWaypoint)) {
                    existingWaypoint.setSortIndex(i);
                    mergedWaypoints.add(existingWaypoint);
                    break;
                }
            }
        }

        return mergedWaypoints;
    }

    /**
     * With fewer than two waypoints no request is made and the listener is never called; otherwise
     * the result arrives later through the callbacks below.
     */
    public static void calculateRoute(List<Waypoint> waypoints, final RouteCalculationListener listener) {
        RoutingListener routingListener = new RoutingListener() {
            @Override
            public void onRoutingFailure(RouteException e) {
                listener.onFailure(e);
            }

            @Override
            public void onRoutingStart() {
            }

            @Override
            public void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex) {
                // Passes on only the route the library marks as shortest.
                listener.onSuccess(routes.get(shortestRouteIndex));
            }

            @Override
            public void onRoutingCancelled() {
            }
        };

        // build list of latLng for travelPlanning.
        List<com.google.android.gms.maps.model.LatLng> latLngs = new ArrayList<>();
        for (Waypoint waypoint : waypoints) {
            latLngs.add(waypoint.getLatLng());
        }

        if (latLngs.size() > 1) {
            Routing routing = new Routing.Builder()
                    .travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(routingListener)
                    .waypoints(latLngs)
                    .build();
            routing.execute();
        }
    }

    /**
     * An empty list gives ""; waypoints A, B and C give "A → B → C".
     */
    public static String getString(List<Waypoint> waypoints) {
        String routeText = "";
        if (waypoints.size() > 0) {
            routeText = waypoints.get(0).getName() + " → ";
            if (waypoints.size() > 2) {
                for (int i = 1; i < waypoints.size() - 1; i++) {
                    routeText += waypoints.get(i).getName() + " → ";
                }
            }
            routeText += waypoints.get(waypoints.size() - 1).getName();
        }

        return routeText;
    }

    public static SpannableString getSpannableString(Context context, List<Waypoint> waypoints) {
        if (waypoints == null) {
            return new SpannableString("");
        }

        String routeText = "";
        // One slot per arrow, one fewer than the waypoints; Math.max keeps the size from going
        // negative on an empty list.
        int[] arrowIndexes = new int[Math.max(waypoints.size() - 1, 0)];

        String arrow = "";
        for (int i = 0; i < waypoints.size(); i++) {
            if (i > 0) {
                // Records where the arrow about to be appended starts: for names A, BC and D the
                // indexes are 1 and 6.
                arrowIndexes[i - 1] = routeText.length();
            }

            routeText += arrow + waypoints.get(i).getName();
            // The first name gets an empty prefix; after that arrow holds " → ", and the span loop
            // uses its length of 3.
            arrow = " → ";
        }

        SpannableString spannableString = new SpannableString(routeText);
        for (int i = 0; i < arrowIndexes.length; i++) {
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.text_light)),
                    arrowIndexes[i],
                    arrowIndexes[i] + arrow.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
