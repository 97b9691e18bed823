/*
 * Creates one ride on several dates in a single request. buildRequest stamps a shared time of day
 * onto every given Calendar and formats each as a timestamp string. It packs those strings with
 * the ride's preferences, price, payment options and optional car id into a JSON body posted to
 * the create_many path. requestCreateRide executes this through the inherited authenticated call
 * and returns the response unparsed, leaving reading and closing to the caller.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;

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

public class CreateRideRequest extends TalroMexOkHttpRequest {

    private final static String KEY_SMOKING_PREFERENCE = "smoking_preference";
    private final static String KEY_KIDS_PREFERENCE = "kids_preference";
    private final static String KEY_WAYPOINTS = "waypoints";
    private final static String KEY_DEPARTURE_DATE_TIMES = "departure_date_times";
    private final static String KEY_CAR_ID = "car_id";

    private final static String KEY_SEATS_COUNT = "seats_count";
    private final static String KEY_CHAT_PREFERENCE = "chat_preference";
    private final static String KEY_BAGGAGE_ALLOWANCE = "baggage_allowance";
    private final static String KEY_PRICE_AMOUNT = "price_amount";
    private final static String KEY_MUSIC_PREFERENCE = "music_preference";
    private final static String KEY_ANIMALS_PREFERENCE = "animals_preference";
    private final static String MOTORWAY_PREFERENCE = "motorway_preference";
    private final static String COMFORT_PREFERENCE = "comfort_preference";
    private final static String KEY_PAYMENT_OPTIONS = "payment_options";
    private final static String KEY_NOTES = "notes";
    private final static String KEY_FLEX_BOOKING = "flex_booking";
    private final static String KEY_QUICK_BOOKING = "quick_booking";

    private final static String EXTENSION_STREAMS = "/rides/create_many";

    private static Request buildRequest(String endPoint,
                                        String token,
                                        Ride ride,
                                        List<Calendar> dates,
                                        int hour, int minute) throws IOException {
        String URL = endPoint + EXTENSION_STREAMS;

        // The pattern gives the form yyyy-MM-ddTHH:mm:ss followed by a numeric zone offset such as
        // +0100; no zone is set on the formatter, so times are rendered in the JVM default zone.
        // With hour 9 and minute 30, every entry reads T09:30:00 plus that offset.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        List<String> sDates = new ArrayList<>();
        // An empty dates list sends an empty departure_date_times array; the dates are sent in
        // list order.
        for (Calendar date : dates) {
            // Mutates the caller's Calendar objects: every date gets the same hour and minute, and
            // seconds and milliseconds are set to zero.
            date.set(Calendar.HOUR_OF_DAY, hour);
            date.set(Calendar.MINUTE, minute);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
            sDates.add(formatter.format(date.getTime()));
        }

        Map<String, Object> bodyMap = new HashMap<>();

        bodyMap.put(KEY_KIDS_PREFERENCE, ride.getKidsPreference());
        bodyMap.put(KEY_CHAT_PREFERENCE, ride.getChatPreference());
        bodyMap.put(KEY_SEATS_COUNT, ride.getSeatCount());
        bodyMap.put(KEY_WAYPOINTS, ride.getWaypoints());
        // Quick booking is sent as true only when card is among the payment options and the ride
        // has quick booking on; a ride with quick booking but no card option sends false.
        bodyMap.put(KEY_QUICK_BOOKING, ride.getPaymentOptions().contains(PaymentOption.card) && ride.hasQuickBooking());

        // Missing notes are sent as an empty string
        String notes = ride.getNotes();
        if (notes == null) {
            notes = "";
        }
        bodyMap.put(KEY_NOTES, notes);
        bodyMap.put(KEY_DEPARTURE_DATE_TIMES, sDates);
        bodyMap.put(KEY_SMOKING_PREFERENCE, ride.getSmokingPreference());
        bodyMap.put(KEY_FLEX_BOOKING, ride.allowsFlexBooking());
        bodyMap.put(KEY_BAGGAGE_ALLOWANCE, ride.getBaggageSize().toString());
        // A negative price is sent as 0: a price of -5 becomes 0, while 120 stays 120.
        bodyMap.put(KEY_PRICE_AMOUNT, ride.getPrice() < 0 ? 0 : ride.getPrice());
        bodyMap.put(KEY_MUSIC_PREFERENCE, ride.getMusicPreference());
        bodyMap.put(KEY_ANIMALS_PREFERENCE, ride.getAnimalsPreference());
        bodyMap.put(MOTORWAY_PREFERENCE, ride.getMotorwayPreference());
        bodyMap.put(COMFORT_PREFERENCE, ride.getComfortPreference());

        // Payment options go out as their toString names, in the order the ride lists them.
        List<String> paymentOptions = new ArrayList<>();
        for (PaymentOption paymentOption : ride.getPaymentOptions()) {
            paymentOptions.add(paymentOption.toString());
        }
        bodyMap.put(KEY_PAYMENT_OPTIONS, paymentOptions);

        Car car = ride.getCar();
        // With no car the car_id key is left out of the JSON entirely rather than sent as null.
        if (car != null) {
            bodyMap.put(KEY_CAR_ID, ride.getCar().getId());
        }
        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody body = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        return new Request.Builder()
                .url(URL)
                .post(body)
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    /**
     * The Response comes back unread and may be null; the caller must read or close its body.
     */
    public static Response requestCreateRide(String endPoint, String token, Ride ride, List<Calendar> dates, int hour, int minute)
            throws IOException {
        Request createRideRequest = buildRequest(endPoint, token, ride, dates, hour, minute);
        Response response = executeAuthenticatedRequest(createRideRequest);

        return response;
    }
}
