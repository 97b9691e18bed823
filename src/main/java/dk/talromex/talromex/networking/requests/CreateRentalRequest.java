/*
 * Books a rental ad for a user over a date range and returns the created Rental. createRental
 * calls getCreateRentalResponse, which executes the request from buildRequest; that request
 * carries the token, a JSON body from buildBody and a long properties query. On a successful
 * response parseRental unwraps the JSON "data" field into a Rental; a missing or unsuccessful
 * response yields null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CalendarUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CreateRentalRequest extends TalroMexOkHttpRequest {
    /**
     * Keys of the JSON request body: the user-detail keys take their values from the User, the
     * rest from the ad, the two fixed options and the two dates.
     */
    private final static String ARG_FIRST_NAME = "first_name";
    private final static String ARG_LAST_NAME = "last_name";
    private final static String ARG_BIRTH_DATE = "birth_date";
    private final static String ARG_DRIVERS_LICENSE = "drivers_license";
    private final static String ARG_POSTAL_CODE = "postal_code";
    private final static String ARG_LOCALITY = "locality";
    private final static String ARG_MOBILE_PHONE = "mobile";
    private final static String ARG_MOBILE_PHONE_CODE = "mobile_calling_code";
    private final static String ARG_RENTAL_AD_ID = "rental_ad_id";
    private final static String ARG_START_DATE_TIME = "start_date_time";
    private final static String ARG_ABROAD = "abroad";
    private final static String ARG_EXTRA_MILEAGE = "extra_mileage";
    private final static String ARG_END_DATE_TIME = "end_date_time";

    private static final String EXTENSION_CREATE_RENTAL = "/rentals";

    public static Request buildRequest(RentalAd rentalAd, User user, Calendar startDate, Calendar endDate,
                                       String endPoint, String token) throws JsonProcessingException {

        // One properties query parameter: a comma-separated list of dotted field paths across the
        // rental, its car, payments and ratings, the rental ad with its car and owner, and the
        // renting user, appended to the URL without encoding. Each string piece after the first
        // begins with a comma, so an added piece must also begin with one or two entries run
        // together.
        String headersRideExtension = "?properties=abroad,abroad_fee_amount,base_price_amount,cancelled_by_user,currency_code,car_owner_stream_id,car.classifications,car.equipment,car.fuel_type" +
                ",car.id,car.mileage,car.model,car.photos._270x180_url,car.photos._770x513_url,car.photos.id,car.registration_number" +
                ",car.seats_count,car.year,discount_amount,end_date_time,excess_reduced,excess_reduction_fee_amount,extra_mileage" +
                ",extra_driver,extra_driver_age,extra_driver_drivers_license,extra_driver_drivers_license_issue_date,extra_driver_name" +
                ",extra_driver_price_amount,free_mileage,from_date_time,gross_period_price_amount,id,mileage_price_amount,mobile,mobile_calling_code,notes" +
                ",order.payments.amount,order.payments.coupon_code,order.payments.currency,order.payments.id,order.payments.type,owner_fee_amount" +
                ",owner_mileage_fee_amount,owner_period_fee_amount,price_amount,ratings.created_date_time,ratings.id,ratings.message" +
                ",ratings.rater.first_name,ratings.rater.id,ratings.rater.last_name,ratings.rater.photo_160x160_url,ratings.stars,ratings.type,rental_ad.allow_abroad" +
                ",rental_ad.allow_excess_reduction,rental_ad.allow_extra_driver,rental_ad.animals_preference,rental_ad.biweekly_rate_amount" +
                ",rental_ad.car.classifications,rental_ad.car.equipment,rental_ad.car.fuel_type,rental_ad.car.id,rental_ad.car.mileage" +
                ",rental_ad.car.model,rental_ad.car.photos._270x180_url,rental_ad.car.photos._770x513_url,rental_ad.car.photos.id" +
                ",rental_ad.car.registration_number,rental_ad.car.seats_count,rental_ad.car.year,rental_ad.daily_extra_driver_price_amount" +
                ",rental_ad.green_card_insurance_covered,rental_ad.user.country.id,rental_ad.user.country.extra_mileage_options,rental_ad.user.country.extra_kilometer_price_amount" +
                ",rental_ad.user.country.rental_period_abroad_days,rental_ad.user.country.roadside_assistance,rental_ad.user.country.code" +
                ",rental_ad.daily_abroad_fee_amount,rental_ad.daily_excess_reduction_fee_amount,rental_ad.daily_rate_amount,rental_ad.description,rental_ad.excess_reduction_from" +
                ",rental_ad.excess_reduction_to,rental_ad.headline,rental_ad.hourly_rate_amount,rental_ad.id" +
                ",rental_ad.latitude,rental_ad.locality,rental_ad.long_term,rental_ad.longitude,rental_ad.minimum_rental_seconds" +
                ",rental_ad.monthly_rate_amount,rental_ad.postal_code,rental_ad.rental_period_abroad_days" +
                ",rental_ad.smoking_preference,rental_ad.state,rental_ad.triweekly_rate_amount,rental_ad.user.acceptance_rate,rental_ad.user.average_response_seconds" +
                ",rental_ad.user.creation_date_time,rental_ad.user.currency,rental_ad.user.driver_cash_only_payments,rental_ad.user.driver_payment_options" +
                ",rental_ad.user.first_name,rental_ad.user.gender,rental_ad.user.handle_fee_rate,rental_ad.user.id,rental_ad.user.last_name" +
                ",rental_ad.user.locality,rental_ad.user.occupation,rental_ad.user.photo_160x160_url,rental_ad.user.rating,rental_ad.user.rentals_sold_count" +
                ",rental_ad.user.rentals_rented_count,rental_ad.weekly_rate_amount,renter_stream_id,service_fee_amount,start_date_time,state,to_date_time,total_price_amount" +
                ",user.birth_date,user.creation_date_time,user.currency,user.driver_cash_only_payments,user.driver_payment_options,user.first_name" +
                ",user.gender,user.handle_fee_rate,user.id,user.last_name,user.locality,user.occupation,user.photo_160x160_url,user.rating,user.rentals_sold_count";

        // For endpoint E this gives E/rentals?properties=abroad,abroad_fee_amount,...
        String URL = endPoint + EXTENSION_CREATE_RENTAL + headersRideExtension;

        // The body is built eagerly here, so a JsonProcessingException from buildBody surfaces
        // from buildRequest before anything is sent.
        return new Request.Builder()
                .url(URL)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("X-Access-Token", token)
                .post(buildBody(rentalAd, user, startDate, endDate))
                .build();
    }

    private static RequestBody buildBody(RentalAd rentalAd, User user, Calendar startDate, Calendar endDate) throws JsonProcessingException {
        Map<String, Object> bodyMap = new HashMap<>();

        // User fields other than the birth date are put even when null, and the default
        // ObjectMapper writes them as JSON null rather than leaving them out.
        bodyMap.put(ARG_FIRST_NAME, user.getFirstName());
        bodyMap.put(ARG_LAST_NAME, user.getLastName());

        // The birth date is the one optional user field: when it is absent the key is left out
        // entirely, and CalendarUtils is only called with a non-null Calendar.
        if (user.getBirthDate() != null) {
            bodyMap.put(ARG_BIRTH_DATE, CalendarUtils.getGMTStringFromCalendar(user.getBirthDate()));
        }

        bodyMap.put(ARG_DRIVERS_LICENSE, user.getDriversLicense());
        bodyMap.put(ARG_POSTAL_CODE, user.getPostalCode());
        bodyMap.put(ARG_LOCALITY, user.getLocality());
        bodyMap.put(ARG_MOBILE_PHONE, user.getMobile());
        bodyMap.put(ARG_MOBILE_PHONE_CODE, user.getMobileCallingCode());

        bodyMap.put(ARG_RENTAL_AD_ID, rentalAd.getId());
        // Every rental made here asks for no abroad travel and zero extra mileage, whatever the ad
        // allows.
        bodyMap.put(ARG_ABROAD, false);
        bodyMap.put(ARG_EXTRA_MILEAGE, 0);

        // Start and end dates are always sent, converted by the same CalendarUtils method as the
        // birth date.
        bodyMap.put(ARG_START_DATE_TIME, CalendarUtils.getGMTStringFromCalendar(startDate));
        bodyMap.put(ARG_END_DATE_TIME, CalendarUtils.getGMTStringFromCalendar(endDate));

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(bodyMap));
    }

    /**
     * The caller gets null both when the executor returns no response and when the server answers
     * with a non-2xx status, so the result alone cannot tell these apart.
     */
    public static Rental createRental(RentalAd rentalAd, User user, Calendar startDate, Calendar endDate,
                                      String endPoint, String token) throws IOException {
        Response response = getCreateRentalResponse(rentalAd, user, startDate, endDate, endPoint, token);
        // A failed response is closed here because its body will never be read; a successful one
        // stays open for the parse below.
        if (response != null && !response.isSuccessful()) {
            response.close();
        }

        // isSuccessful is checked again so a closed failed response is never read; on success the
        // whole body is read as one string before parsing.
        return response != null && response.isSuccessful() ? parseRental(response.body().string()) : null;
    }

    private static Rental parseRental(String response) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(response);
        ObjectReader reader = mapper.reader(Rental.class);
        // The rental sits under the top-level "data" member, which is turned back into text and
        // read as a Rental; a body without "data" makes get return null and toString throw
        // NullPointerException.
        Rental rental = reader.readValue(node.get("data").toString());

        return rental;
    }

    /**
     * Builds and executes in one step and hands the raw Response, which may be null, back to
     * createRental.
     */
    private static Response getCreateRentalResponse(RentalAd rentalAd, User user, Calendar startDate, Calendar endDate,
                                                    String endPoint, String token) throws IOException {

        return executeAuthenticatedRequest(buildRequest(rentalAd, user, startDate, endDate, endPoint, token));
    }
}
