/*
 * Fetches the user's ride agents with a GET to /ride_agents/mine, asking for a fixed set of
 * properties, and maps the "data" array to RideAgent objects. getRideAgents calls
 * getUserRideAgentsResponse, which builds the request through buildRequest. It then hands the body
 * text to parseAgents. A null response gives a null array.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.ride.RideAgent;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RideAgentsRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_PERSONAL_LIFT_AGENTS = "/ride_agents/mine";

    /**
     * Names the agent fields and the dotted waypoint subfields asked for in the reply. It is
     * appended straight after the /mine path as the whole query string.
     */
    private static final String EXTENSION_PROPERTIES = "?properties=range,time_of_day,flexibility_minutes,notes,dates,seats_count,id,waypoints.sort_index,waypoints.latitude,waypoints.longitude,waypoints.name";

    public static Request buildRequest(
            final String endPoint,
            final String authToken) {
        final String agentsUrl = endPoint + EXTENSION_PERSONAL_LIFT_AGENTS + EXTENSION_PROPERTIES;
        return new Request.Builder()
                .url(agentsUrl)
                .addHeader("X-Access-Token", authToken)
                .build();
    }

    private static Response getUserRideAgentsResponse(
            final String endPoint,
            final String authToken) throws IOException {
        final Request request = buildRequest(endPoint, authToken);
        return executeAuthenticatedRequest(request);
    }

    public static RideAgent[] getRideAgents(
            final String endPoint,
            final String authToken) throws IOException {
        final Response response = getUserRideAgentsResponse(endPoint, authToken);
        if (response != null) {
            final ResponseBody body = response.body();
            return parseAgents(body.string());
        } else {
            return null;
        }
    }

    /**
     * Parses in two passes. readTree builds a tree, then the "data" node is written back to text
     * and read as RideAgent[]. If "data" is missing, get returns null and toString throws a
     * NullPointerException.
     */
    public static RideAgent[] parseAgents(final String agentsAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final JsonNode rootNode = objectMapper.readTree(agentsAsJson);
        final ObjectReader objectReader = objectMapper.reader(RideAgent[].class);
        return objectReader.readValue(rootNode.get("data").toString());
    }

}
