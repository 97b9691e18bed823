/*
 * Updates an existing ride agent with a PATCH to /ride_agents/{agent id}, carrying the agent's
 * fields, and reads the reply as a HandlingStatus. startEditRequest calls getResponse, which
 * builds the request through buildRequest. buildRequest takes the URL id from the agent and gets
 * its body from createRequestBody. parseResult turns the reply text into the status.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;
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

public class RideAgentEditRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_AGENTS = "/ride_agents/";

    /**
     * Each date is cast to Calendar and written as yyyy-MM-dd in the JVM default time zone. A
     * non-Calendar entry throws a ClassCastException, and an empty list sends an empty array.
     */
    public static RequestBody createRequestBody(final RideAgent agent) throws JsonProcessingException {
        final Map<String, Object> body = new HashMap<>();
        final String[] dates = new String[agent.getDates().size()];
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (int i=0; i < agent.getDates().size(); i++) {
            final Date date = ((Calendar) agent.getDates().get(i)).getTime();
            final String stringDate = dateFormat.format(date);
            dates[i] = stringDate;
        }
        body.put("dates", dates);
        body.put("notes", agent.getNotes());
        body.put("range", agent.getRange());
        body.put("seats_count", agent.getSeatCount());
        // When time of day is null, only time_of_day "" is sent and flexibility_minutes is left
        // out. This differs from RideAgentCreateRequest, which also sends 0 for it.
        if (agent.getTimeOfDay() != null) {
            body.put("time_of_day", agent.getTimeOfDay());
            body.put("flexibility_minutes", agent.getFlexibilityMinutes());
        } else {
            body.put("time_of_day", "");
        }
        // The waypoints are serialised by Jackson together with the other entries of the map.
        body.put("waypoints", agent.getWaypoints());

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(
                MediaType.parse(" application/json"),
                objectWriter.writeValueAsString(body));
    }

    public static Request buildRequest(
            final String endPoint,
            final String authToken,
            final RideAgent agent) throws JsonProcessingException {
        // The agent's id becomes the last path segment, so id 5 gives endPoint + "/ride_agents/5".
        final String editRideUrl = endPoint + EXTENSION_AGENTS + agent.getId();
        return new Request.Builder()
                .url(editRideUrl)
                .patch(createRequestBody(agent))
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(
            final String endPoint,
            final String authToken,
            final RideAgent agent) throws IOException {
        final Request request = buildRequest(endPoint, authToken, agent);
        return executeAuthenticatedRequest(request);
    }

    public static HandlingStatus startEditRequest(
            final String endPoint,
            final String authToken,
            final RideAgent agent
    ) throws IOException {
        final Response response = getResponse(endPoint, authToken, agent);
        // A null response gives a null status, so callers must check before use.
        if (response != null) {
            return parseResult(response.body().string());
        } else {
            return null;
        }
    }

    /**
     * Maps the whole reply text to one HandlingStatus; invalid JSON makes readValue throw.
     */
    public static HandlingStatus parseResult(final String resultAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final ObjectReader objectReader = objectMapper.reader(HandlingStatus.class);

        return objectReader.readValue(resultAsJson);
    }

}
