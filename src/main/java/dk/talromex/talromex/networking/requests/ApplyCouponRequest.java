/*
 * Applies a coupon to a rental: it builds an authenticated PATCH to /rentals/{id}/apply_coupon,
 * runs it through executeAuthenticatedRequest from the base class, and turns the JSON envelope
 * into an ApplyCouponResponse. That response holds either the updated Rental or the server's
 * failure reason. The long properties list in the query names the rental, car, ad and user fields
 * the server should include, and Rental is bound from that data. Nothing else is kept between
 * calls; each step is a static method.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.Rental;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
* Class used for applying a coupon on a rental entity.
*/
public class ApplyCouponRequest extends TalroMexOkHttpRequest {
    /**
     * Starts with "&" because it follows the "?properties=" query that the URL already contains.
     */
    private static final String ARG_COUPON_CODE = "&coupon_code=";

    private final static String EXTENSION_RENTALS = "/rentals/";
    private final static String EXTENSION_APPLY_COUPON = "/apply_coupon";

    /**
     * Builds a {@link ApplyCouponRequest} request for applying coupon
     * @param rentalId id of Rental
     * @param coupon coupon code
     * @param baseUrl base url from server
     * @param authToken session token
     * @return request instance
     */
    public static Request buildRequest(long rentalId, String coupon, String baseUrl, String authToken) {
        // For example, baseUrl ".../v2", rentalId 42 and coupon "ABC" give
        // ".../v2/rentals/42/apply_coupon?properties=...&coupon_code=ABC". OkHttp's patch needs a
        // non-null body, so an empty JSON body is sent.
        return new Request.Builder()
                .url(baseUrl + EXTENSION_RENTALS + rentalId + EXTENSION_APPLY_COUPON + "?properties=abroad,abroad_fee_amount,base_price_amount,cancelled_by_user,currency_code,car_owner_stream_id,car.classifications,car.equipment,car.fuel_type,car.id,car.mileage,car.model,car.photos._270x180_url,car.photos._770x513_url,car.photos.id,car.registration_number,car.seats_count,car.year,discount_amount,end_date_time,excess_reduced,excess_reduction_fee_amount,extra_mileage,extra_driver,extra_driver_age,extra_driver_drivers_license,extra_driver_drivers_license_issue_date,extra_driver_name,extra_driver_price_amount,free_mileage,from_date_time,gross_period_price_amount,id,mileage_price_amount,mobile,mobile_calling_code,notes,order.payments.amount,order.payments.coupon_code,order.payments.currency,order.payments.id,order.payments.type,owner_fee_amount,owner_mileage_fee_amount,owner_period_fee_amount,price_amount,ratings.created_date_time,ratings.id,ratings.message,ratings.rater.first_name,ratings.rater.id,ratings.rater.last_name,ratings.rater.photo_160x160_url,ratings.stars,ratings.type,rental_ad.allow_abroad,rental_ad.allow_excess_reduction,rental_ad.allow_extra_driver,rental_ad.animals_preference,rental_ad.biweekly_rate_amount,rental_ad.car.classifications,rental_ad.car.equipment,rental_ad.car.fuel_type,rental_ad.car.id,rental_ad.car.mileage,rental_ad.car.model,rental_ad.car.photos._270x180_url,rental_ad.car.photos._770x513_url,rental_ad.car.photos.id,rental_ad.car.registration_number,rental_ad.car.seats_count,rental_ad.car.year,rental_ad.daily_extra_driver_price_amount,rental_ad.green_card_insurance_covered,rental_ad.user.country.id,rental_ad.user.country.extra_mileage_options,rental_ad.user.country.extra_kilometer_price_amount,rental_ad.user.country.rental_period_abroad_days,rental_ad.user.country.roadside_assistance,rental_ad.user.country.code,rental_ad.daily_abroad_fee_amount,rental_ad.daily_excess_reduction_fee_amount,rental_ad.daily_rate_amount,rental_ad.description,rental_ad.excess_reduction_from,rental_ad.excess_reduction_to,rental_ad.headline,rental_ad.hourly_rate_amount,rental_ad.id,rental_ad.latitude,rental_ad.locality,rental_ad.long_term,rental_ad.longitude,rental_ad.minimum_rental_seconds,rental_ad.monthly_rate_amount,rental_ad.postal_code,rental_ad.rental_period_abroad_days,rental_ad.smoking_preference,rental_ad.state,rental_ad.triweekly_rate_amount,rental_ad.user.acceptance_rate,rental_ad.user.average_response_seconds,rental_ad.user.creation_date_time,rental_ad.user.currency,rental_ad.user.driver_cash_only_payments,rental_ad.user.driver_payment_options,rental_ad.user.first_name,rental_ad.user.gender,rental_ad.user.handle_fee_rate,rental_ad.user.id,rental_ad.user.last_name,rental_ad.user.locality,rental_ad.user.occupation,rental_ad.user.photo_160x160_url,rental_ad.user.rating,rental_ad.user.rentals_sold_count,rental_ad.user.rentals_rented_count,rental_ad.weekly_rate_amount,renter_stream_id,service_fee_amount,start_date_time,state,to_date_time,total_price_amount,user.birth_date,user.creation_date_time,user.currency,user.driver_cash_only_payments,user.driver_payment_options,user.first_name,user.gender,user.handle_fee_rate,user.id,user.last_name,user.locality,user.occupation,user.photo_160x160_url,user.rating,user.rentals_sold_count" + ARG_COUPON_CODE + coupon)
                .addHeader("X-Access-Token", authToken)
                .patch(RequestBody.create(MediaType.parse("application/json"), ""))
                .build();
    }

    /**
     * makes api call
     *
     * @param rentalId id of rental
     * @param coupon   coupon code
     * @param baseUrl  of server
     * @param authToken access token
     * @return parsed response, or null if there was no response
     * @throws IOException
     */
    public static ApplyCouponResponse applyCoupon(long rentalId, String coupon, String baseUrl, String authToken) throws IOException {
        // Only a null response leads to a null result; the parse step runs only when a response
        // exists.
        Response actionResponse = getResponse(rentalId, coupon, baseUrl, authToken);
        ApplyCouponResponse applyCouponResponse = null;
        if (actionResponse != null) {
            // The body is read in full as one string, and it can be read only once.
            applyCouponResponse = parse(actionResponse.body().string());
        }

        return applyCouponResponse;
    }

    private static ApplyCouponResponse parse(String jsonString) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode rootNode = mapper.readTree(jsonString);
        ApplyCouponResponse applyCouponResponse;

        // Expects a "status" member: "failure" selects the error path, and any other value,
        // "success" included, is parsed as a rental.
        if (rootNode.get("status").asText().contentEquals("failure")) {
            applyCouponResponse = new ApplyCouponResponse();
            // On failure the reason comes from data.reason; no Rental is set, so succeeded()
            // reports false.
            applyCouponResponse.setError(rootNode.get("data").get("reason").asText());
        } else {
            ObjectReader reader = mapper.reader(Rental.class);
            // The "data" object is serialized back to a string and bound to Rental by Jackson.
            applyCouponResponse = new ApplyCouponResponse(reader.readValue(rootNode.get("data").toString()));
        }

        return applyCouponResponse;
    }

    private static Response getResponse(long rentalId, String coupon, String baseUrl, String authToken) throws IOException {
        return executeAuthenticatedRequest(buildRequest(rentalId, coupon, baseUrl, authToken));
    }

    /**
     * Result holder in which success is decided only by whether a Rental is present, not by
     * whether an error was set.
     */
    public static class ApplyCouponResponse {
        private Rental mRental;
        private String mError;

        /**
         * Leaves the rental null, so succeeded() is false until a rental is given.
         */
        public ApplyCouponResponse() {

        }

        public ApplyCouponResponse(Rental rental) {
            mRental = rental;
        }

        public Rental getRental() {
            return mRental;
        }

        public boolean succeeded() {
            return mRental != null;
        }

        public void setError(String reason) {
            mError = reason;
        }

        public String getError() {
            return mError;
        }
    }
}
