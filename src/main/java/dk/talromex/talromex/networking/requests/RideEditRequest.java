/*
 * Sends an edit of an existing ride to the server as a PATCH and reads back the outcome.
 * createRequestBody flattens a Ride into a map of snake_case keys and serializes it to JSON.
 * buildRequest aims that body at the ride's own URL and adds the token header. getResponse passes
 * the request to the inherited executeAuthenticatedRequest, and startEditRequest parses the reply
 * body into a HandlingStatus. Every method is static and creates its own formatter and mapper, so
 * calls share no state.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RideEditRequest extends TalroMexOkHttpRequest {
    private static final String EXTENSION_STREAMS = "/rides/";


    public static RequestBody createRequestBody(Ride ride) throws JsonProcessingException {
        Map<String, Object> data = new HashMap<>();
        // The pattern ends in Z, which appends a numeric zone offset after the seconds. The fixed
        // locale keeps the output independent of the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        data.put("kids_preference", ride.getKidsPreference());
        data.put("chat_preference", ride.getChatPreference());
        data.put("seats_count", ride.getSeatCount());
        data.put("waypoints", ride.getWaypoints());
        // Quick booking is sent as true only when card is among the payment options and the ride
        // has quick booking on. A ride without the card option always sends false.
        data.put("quick_booking", ride.getPaymentOptions().contains(PaymentOption.card) && ride.hasQuickBooking());
        String notes = ride.getNotes();
        // A null note goes out as an empty string, so the notes key never carries JSON null.
        if (notes == null)
            notes = "";
        data.put("notes", notes);
        data.put("departure_date_time", sdf.format(ride.getDate().getTime()));
        data.put("smoking_preference", ride.getSmokingPreference());
        data.put("motorway_preference", ride.getMotorwayPreference());
        data.put("flex_booking", ride.allowsFlexBooking());
        data.put("baggage_allowance", ride.getBaggageSize().toString());
        // Negative prices are clamped: a price of -1 is sent as 0, while 150 stays 150.
        data.put("price_amount", ride.getPrice() >= 0 ? ride.getPrice(): 0);
        data.put("music_preference", ride.getMusicPreference());
        data.put("animals_preference", ride.getAnimalsPreference());
        data.put("comfort_preference", ride.getComfortPreference());

        // Each enum value is turned into its toString form, so the JSON holds a plain array of
        // strings.
        List<String> paymentOptions = new ArrayList<>();
        for (PaymentOption paymentOption : ride.getPaymentOptions()) {
            paymentOptions.add(paymentOption.toString());
        }
        data.put("payment_options", paymentOptions);

        Car car = ride.getCar();
        // A car with id 0 counts as no car, and the car_id key is then left out of the body
        // entirely.
        if (car != null && car.getId() != 0)
            data.put("car_id", car.getId());

        ObjectWriter ow = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), ow.writeValueAsString(data));
        return requestBody;
    }


    public static Request buildRequest(String endPoint, String token, Ride ride) throws JsonProcessingException {
        Request request = new Request.Builder()
                .url(endPoint + EXTENSION_STREAMS + ride.getId())
                .patch(createRequestBody(ride))
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
        return request;
    }


    public static Response getResponse(String endPoint, String token, Ride ride) throws IOException {
        // Returns whatever the inherited executor returns, including null, which startEditRequest
        // checks for.
        return executeAuthenticatedRequest(buildRequest(endPoint, token, ride));
    }


    public static HandlingStatus startEditRequest(String endPoint, String token, Ride ride) throws IOException {
        HandlingStatus handlingStatus = null;
        Response response = getResponse(endPoint, token, ride);
        // The body is read only when a response exists; otherwise the method returns null.
        if (response != null)
            handlingStatus = parseResult(response.body().string());
        return handlingStatus;
    }


    public static HandlingStatus parseResult(String result) throws IOException {
        HandlingStatus handlingStatus;
        ObjectMapper objectMapper = new ObjectMapper();
        ObjectReader objectReader = objectMapper.reader(HandlingStatus.class);
        // The whole body is mapped to HandlingStatus directly, without unwrapping a data field as
        // the other requests here do.
        handlingStatus = objectReader.readValue(result);
        return handlingStatus;
    }
}
