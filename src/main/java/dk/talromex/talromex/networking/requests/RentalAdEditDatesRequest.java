/*
 * Sends a list of occupied periods for a rental ad to /car_occupancies as a PUT, then reads the
 * reply as a CarOccupancyEditStatus. editDates calls getResponse, which uses buildRequest, which
 * gets its body from createRequestBody. parseResult turns the reply text into the status object. A
 * null response gives a null status.
 */
package dk.talromex.talromex.networking.requests;

import android.util.Pair;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.rentalad.CarOccupancyEditStatus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RentalAdEditDatesRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_UPDATE = "/car_occupancies";

    /**
     * Each Pair becomes one object: first is written as start_date_time and second as
     * end_date_time. List order is kept in the JSON array, and an empty list sends car_occupancies
     * as an empty array.
     */
    public static RequestBody createRequestBody(
            final List<Pair<Calendar, Calendar>> occupancies,
            final long rentalAdId) throws JsonProcessingException {
        final Map<String, Object> bodyMap = new HashMap<>();
        final ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        // No time zone is set on the formatter, so the JVM default zone is used, not the zone of
        // each Calendar. The Z pattern writes the offset without a colon: 14:30:00 at offset
        // +01:00 becomes "T14:30:00+0100".
        final  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

        // A pair whose first or second is null makes getTime throw a NullPointerException.
        for (Pair<Calendar, Calendar> occupancy : occupancies) {
            HashMap<String, String> startEndDateHashMap = new HashMap<>();
            startEndDateHashMap.put("start_date_time", formatter.format(occupancy.first.getTime()));
            startEndDateHashMap.put("end_date_time", formatter.format(occupancy.second.getTime()));
            arrayList.add(startEndDateHashMap);
        }

        bodyMap.put("car_occupancies", arrayList);
        // rental_ad_id sits at the top level next to the car_occupancies array, not inside each
        // period.
        bodyMap.put("rental_ad_id", rentalAdId);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(
                MediaType.parse("application/json"),
                objectWriter.writeValueAsString(bodyMap));
    }

    public static Request buildRequest(
            final String endPoint,
            final String authToken,
            final List<Pair<Calendar, Calendar>> occupancies,
            final long rentalAdId) throws JsonProcessingException {
        final String updateDatesUrl = endPoint + EXTENSION_UPDATE;
        return new Request.Builder()
                .url(updateDatesUrl)
                .put(createRequestBody(occupancies, rentalAdId))
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(
            final String endPoint,
            final String authToken,
            final List<Pair<Calendar, Calendar>> occupancies,
            final long rentalAdId) throws IOException {
        final Request request = buildRequest(endPoint, authToken, occupancies, rentalAdId);
        return executeAuthenticatedRequest(request);
    }

    public static CarOccupancyEditStatus editDates(
        final String endPoint,
        final String authToken,
        final List<Pair<Calendar, Calendar>> occupancies,
        final long rentalAdId) throws IOException {
        final Response response;
        response = getResponse(endPoint, authToken, occupancies, rentalAdId);
        // Without a response, null is returned instead of a status object.
        if (response != null) {
            return parseResult(response.body().string());
        } else {
            return null;
        }
    }

    /**
     * Maps the whole reply text to one CarOccupancyEditStatus; invalid JSON makes readValue throw.
     */
    public static CarOccupancyEditStatus parseResult(final String resultAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final ObjectReader objectReader = objectMapper.reader(CarOccupancyEditStatus.class);
        return objectReader.readValue(resultAsJson);
    }
}
