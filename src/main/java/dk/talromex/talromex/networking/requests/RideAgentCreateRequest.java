/*
 * Creates a ride agent by POSTing its fields as JSON to /ride_agents: dates, notes, range, seat
 * count, time of day, flexibility and waypoints. buildRequest does all the field conversion and
 * request building in one step. requestRideAgentCreate runs the request through
 * executeAuthenticatedRequest and returns the raw Response, which the caller must read and close.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.ride.RideAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RideAgentCreateRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_AGENTS = "/ride_agents";

    /**
     * JSON key names used in the request body.
     */
    private static final String KEY_WAYPOINTS = "waypoints";
    private static final String KEY_SEATS_COUNT = "seats_count";
    private static final String KEY_RANGE = "range";
    private static final String KEY_FLEXIBILITY_MINUTES = "flexibility_minutes";
    private static final String KEY_TIME_OF_DAY = "time_of_day";
    private static final String KEY_DATES = "dates";
    private static final String KEY_NOTES = "notes";

    private static Request buildRequest(
            final String endPoint,
            final String authToken,
            final RideAgent rideAgent) throws IOException {

        final Map<String, Object> bodyMap = new HashMap<>();
        // The dates array has one slot per entry of getDates(), so an empty list sends an empty
        // array.
        final String[] dates = new String[rideAgent.getDates().size()];
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (int i=0; i < rideAgent.getDates().size(); i++) {
            // Each entry is cast to Calendar, so any other element type throws a
            // ClassCastException. Only the day is sent, as yyyy-MM-dd in the JVM default time
            // zone.
            final Date date = ((Calendar) rideAgent.getDates().get(i)).getTime();
            final String stringDate = dateFormat.format(date);
            dates[i] = stringDate;
        }
        bodyMap.put(KEY_DATES, dates);
        bodyMap.put(KEY_NOTES, rideAgent.getNotes());
        bodyMap.put(KEY_RANGE, rideAgent.getRange());
        bodyMap.put(KEY_SEATS_COUNT, rideAgent.getSeatCount());
        // With no time of day, time_of_day is sent as "" and flexibility_minutes as 0. Both keys
        // are therefore present on either branch.
        if (rideAgent.getTimeOfDay() != null) {
            bodyMap.put(KEY_TIME_OF_DAY, rideAgent.getTimeOfDay());
            bodyMap.put(KEY_FLEXIBILITY_MINUTES, rideAgent.getFlexibilityMinutes());
        } else {
            bodyMap.put(KEY_TIME_OF_DAY, "");
            bodyMap.put(KEY_FLEXIBILITY_MINUTES, 0);
        }
        // The waypoints are put in as objects and serialised by Jackson together with the rest of
        // the map.
        bodyMap.put(KEY_WAYPOINTS, rideAgent.getWaypoints());

        final ObjectWriter objectWriter = new ObjectMapper().writer();
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse(" application/json"),
                objectWriter.writeValueAsString(bodyMap));

        return new Request.Builder()
                .url(endPoint + EXTENSION_AGENTS)
                .post(requestBody)
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response requestRideAgentCreate(
            final String endPoint,
            final String authToken,
            final RideAgent rideAgent) throws IOException {
        final Request request = buildRequest(endPoint, authToken, rideAgent);
        return executeAuthenticatedRequest(request);
    }

}
