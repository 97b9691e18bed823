/*
 * Declares the REST endpoints as a Retrofit interface. Each method maps to a path relative to the
 * server endpoint, and its arguments travel as path segments, query parameters, a JSON body or the
 * X-Access-Token header. The nested Builder creates an implementation backed by OkHttp and
 * Jackson, which APIService obtains through build and wraps in listener callbacks.
 */
package dk.talromex.talromex.networking;

import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.RentalAgreement;
import dk.talromex.talromex.entities.RentalReturn;
import dk.talromex.talromex.entities.RidePricing;
import dk.talromex.talromex.entities.messages.StreamHeader;
import dk.talromex.talromex.entities.messages.StreamsOverview;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("SameParameterValue")
public interface APIServiceIF {

    /**
     * Holds the OkHttp client used for new implementations. When none has been set, getClient
     * falls back to the server's parser client on first use.
     */
    class Builder {
        private static OkHttpClient client;

        /**
         * Each call creates a new Retrofit instance and implementation, reading the base URL from
         * Server.INSTANCE at that moment. Retrofit resolves the relative paths below against that
         * URL and requires it to end with a slash.
         */
        public static APIServiceIF build() {
            Retrofit retrofitAdapter = new Retrofit.Builder()
                    .baseUrl(Server.INSTANCE.getEndpoint())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .client(getClient())
                    .build();
            return retrofitAdapter.create(APIServiceIF.class);
        }

        public static OkHttpClient getClient() {
            if( client == null ) {
                setClient(Server.INSTANCE.getParserClient());
            }
            // Returns a new client built from the stored one, which shares its configuration,
            // connection pool and dispatcher while leaving the stored instance itself unchanged.
            return client.newBuilder().build();
        }

        /**
         * Affects only implementations built afterwards; ones that already exist keep the client
         * they were built with.
         */
        public static void setClient(OkHttpClient client) {
            Builder.client = client;
        }
    }

    /**
     * The page size is fixed at 20 in the path, so callers page by offset: 20 for the second page,
     * 40 for the third, and so on. Null arguments are left out of the query.
     */
    @GET("v2/rides?limit=20")
    @Headers({"Content-type: application/json; charset=utf-8"})
    Call<Ride[]> getRideSearch(
            @Query("min_departure_date_time") String minDepartureDateTime,
            @Query("max_departure_date_time") String maxDepartureDateTime,
            @Query("origin_latitude") Double originLatitude,
            @Query("origin_longitude") Double originLongitude,
            @Query("origin_query") String originQuery,
            @Query("destination_latitude") Double destinationLatitude,
            @Query("destination_longitude") Double destinationLongitude,
            @Query("destination_query") String destinationQuery,
            @Query("country_id") Long countryId,
            @Query("require_vacant") Boolean requireVacant,
            @Query("require_direct") Boolean requireDirect,
            @Query("comfort_preference") Boolean comfortPreference,
            @Query("payment_type") String paymentType,
            @Query("baggage_size") String baggage_size,
            @Query("chat_preference") Boolean chatPreference,
            @Query("music_preference") Boolean musicPreference,
            @Query("kids_preference") Boolean kidsPreference,
            @Query("animals_preference") Boolean animalsPreference,
            @Query("smoking_preference") Boolean smokingPreference,
            @Query("offset") Integer offset,
            @Header("X-Access-Token") String token);

    @GET("v2/rides/{id}/pricing")
    @Headers({"Content-type: application/json; charset=utf-8"})
    Call<RidePricing> getRidePricing(
            @Path("id") long rideId,
            @Query("coupon_code") String couponCode,
            @Query("suggested_price") float suggestedPrice,
            @Header("X-Access-Token") String token);


    @GET("v2/rental_ads/{id}")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<RentalAd> getRentalAd(
            @Path("id") long id,
            @Query("properties") String properties,
            @Header("X-Access-Token") String token);

    /**
     * Takes the two flags separately, although APIService always passes opposite values.
     */
    @GET("v2/stream_headers")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<StreamHeader[]> getStreamHeaders(
            @Query("active") boolean active,
            @Query("archived") boolean archived,
            @Header("X-Access-Token") String token);

    @GET("v2/messages/overview")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<StreamsOverview> getStreamsOverview(
            @Query("active") boolean active,
            @Header("X-Access-Token") String token);

    @GET("v2/users/{id}")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<User> getUser(
            @Path("id") long id,
            @Header("X-Access-Token") String token
    );

    @GET("v2/users/mine")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<User> getCurrentUser(
            @Query("properties") String properties,
            @Header("X-Access-Token") String token
    );

    /**
     * The text is sent as a URL-encoded query parameter rather than in the request body, as is the
     * report message below.
     */
    @POST("v2/messages/ride/{id}")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<Void> postMessageToAllPassengers(
            @Path("id") long rideId,
            @Query("text") String text,
            @Header("X-Access-Token") String token);

    @POST("v2/report_user")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<Void> reportUser(
            @Query("user_id") long userId,
            @Query("message") String message,
            @Header("X-Access-Token") String token);


    /**
     * These two POSTs serialize their argument to JSON in the request body through the Jackson
     * converter, and they use the android/v3 path prefix instead of v2.
     */
    @POST("android/v3/rental/create_mobile_contract")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<Void> postRentalAgreement(
            @Body RentalAgreement rentalAgreement,
            @Header("X-Access-Token") String token
    );

    @POST("android/v3/rental/create_rental_return")
    @Headers("Content-type: application/json; charset=utf-8")
    Call<Void> postRentalReturn(
            @Body RentalReturn rentalReturn,
            @Header("X-Access-Token") String token
    );
}
