/*
 * Wraps the Retrofit interface APIServiceIF in callback-style methods. Each public method turns
 * app objects into request parameters, adds the access token from Preferences, enqueues the call
 * asynchronously and reports to a Listener. Success forwards the response body unchanged. Failure
 * goes through handleError, which may log the user out or log the error, and then through parse,
 * which turns any HTTP error body into an ErrorData or a subclass such as RideCouponErrorData. The
 * instance and the REST interface live in static fields that get creates lazily, and the two
 * setters can replace either one.
 */
package dk.talromex.talromex.networking;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.RentalAgreement;
import dk.talromex.talromex.entities.RentalReturn;
import dk.talromex.talromex.entities.RidePricing;
import dk.talromex.talromex.entities.messages.StreamHeader;
import dk.talromex.talromex.entities.messages.StreamsOverview;
import dk.talromex.talromex.entities.rentalad.RideCouponErrorData;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.exceptions.HttpErrorException;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.SessionUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class APIService {

    /**
     * Shared static state. get creates each field only while it is null, so a value installed
     * through the setters before the first get is kept.
     */
    private static APIService self = null;
    private static APIServiceIF restService = null;

    /**
     * Callback contract for every request here: Retrofit calls exactly one of the two methods per
     * enqueued call. onResponse receives response.body() as it is, which may be null.
     */
    public interface Listener<T> {
        void onResponse( T response );

        void onFailure(ErrorData errorData);
    }

    /**
     * Not synchronized, and the two null checks are independent, so a rest service installed
     * through setRestService survives the first call to get.
     */
    public static APIService get() {
        if ( self == null ) {
            self = new APIService();
        }
        if(restService == null) {
            restService = APIServiceIF.Builder.build();
        }
        return self;
    }

    public static void setServiceWrapper(APIService serviceWrapper) {
        APIService.self = serviceWrapper;
    }

    /**
     * Every request method reads this static field when it runs, so a replacement affects all
     * later requests.
     */
    public static void setRestService(APIServiceIF restService) {
        APIService.restService = restService;
    }

    public void getRideSearch ( RideFilter rideFilter, Country country, Integer offset, final Listener<Ride[]> listener )
    {
        // A missing minimum departure defaults to now. The Calendar is written back into the
        // caller's filter, so later searches with the same filter keep that same time.
        if(rideFilter.departureDateTimeMin == null) {
            rideFilter.departureDateTimeMin = Calendar.getInstance();
        }
        // The Z pattern letter appends a numeric zone offset such as +0100. Locale.ENGLISH keeps
        // the output in ASCII digits whatever the device locale.
        String departureDateTimeMin = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(rideFilter.departureDateTimeMin.getTime());

        String departureDateTimeMax = null;
        if(rideFilter.departureDateTimeMax != null) {
            departureDateTimeMax = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(rideFilter.departureDateTimeMax.getTime());
        }

        // The first page (offset 0) becomes null, and Retrofit leaves out @Query parameters whose
        // value is null, so no offset parameter is sent.
        if(offset == 0){
            offset = null;
        }


        Double originLatitude = null;
        Double originLongitude = null;
        // Defaults to an empty string rather than null, so origin_query is still sent with an
        // empty value when there is no origin, while the null coordinates are left out. The
        // destination below follows the same pattern.
        String originQuery = "";

        if(rideFilter.origin != null) {
            LatLng latLng = rideFilter.origin.getLatLng();
            originLatitude = latLng.latitude;
            originLongitude = latLng.longitude;
            originQuery = rideFilter.origin.getName();
        }

        Double destinationLatitude = null;
        Double destinationLongitude = null;
        String destinationQuery = "";

        if(rideFilter.destination != null) {
            LatLng latLng = rideFilter.destination.getLatLng();
            destinationLatitude = latLng.latitude;
            destinationLongitude = latLng.longitude;
            destinationQuery = rideFilter.destination.getName();
        }


        Long countryId = null;
        // The country narrows the search only when neither endpoint is set and its id is not 0.
        // For example, with an origin set, countryId stays null and country_id is not sent, even
        // for a non-zero id.
        if(rideFilter.origin == null && rideFilter.destination == null && country.getId() != 0)
        {
            countryId = country.getId();
        }

        // Each flag maps false to null rather than false, so a disabled filter sends nothing and
        // only enabled ones appear in the query as true.
        Boolean requireVacant = null;
        if(rideFilter.hideFullRides) {
            requireVacant = true;
        }
        Boolean requireDirect = null;
        if(rideFilter.hidePartialRoutes){
            requireDirect = true;
        }
        Boolean requireComfort = null;
        if (rideFilter.comfortPreference){
            requireComfort = true;
        }

        String paymentType = null;
        // Only the first selected payment option is sent, as its toString(); later selections are
        // ignored, and a null or empty list sends nothing. Baggage size below works the same way.
        if(rideFilter.selectedPaymentOptions != null  && rideFilter.selectedPaymentOptions.size() > 0){
            paymentType = rideFilter.selectedPaymentOptions.get(0).toString();
        }

        String baggageSize = null;
        if(rideFilter.selectedBaggageSize != null  && rideFilter.selectedBaggageSize.size() > 0){
            baggageSize = rideFilter.selectedBaggageSize.get(0).toString();
        }

        Boolean requireChatPreference = null;
        if(rideFilter.requireChatPreference){
            requireChatPreference = true;
        }

        Boolean requireMusicPreference = null;
        if(rideFilter.requireMusicPreference){
            requireMusicPreference = true;
        }

        Boolean requireKidsPreference = null;
        if(rideFilter.requireKidsPreference){
            requireKidsPreference = true;
        }

        // This value goes to the animals_preference query parameter.
        Boolean requirePetsPreference = null;
        if(rideFilter.requirePetsPreference){
            requirePetsPreference = true;
        }

        Boolean requireSmokingPreference = null;
        if(rideFilter.requireSmokingPreference){
            requireSmokingPreference = true;
        }

        // The arguments must follow the parameter order of APIServiceIF.getRideSearch exactly.
        // Many neighbours share a type (several Doubles, Booleans and Strings), so swapping two of
        // them would still compile.
        Call<Ride[]> apiCall = restService.getRideSearch( departureDateTimeMin, departureDateTimeMax, originLatitude, originLongitude, originQuery, destinationLatitude, destinationLongitude, destinationQuery, countryId, requireVacant, requireDirect, requireComfort, paymentType, baggageSize, requireChatPreference, requireMusicPreference, requireKidsPreference, requirePetsPreference, requireSmokingPreference, offset, Preferences.getToken());
        apiCall.enqueue(new Callback<Ride[]>() {

            @Override
            public void onResponse(Call<Ride[]> call, retrofit2.Response<Ride[]> response) {
                // Retrofit calls onResponse for any HTTP status the client returns, and body() is
                // null for an unsuccessful one, so the listener must handle a null result.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<Ride[]> call, Throwable t) {
                // Every failure handler here passes true for wasLoggedInWhenRequested, so a 401 on
                // any of these requests logs the current user out.
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }


    public void queryRidePricing( long rideId, String couponCode, float suggestedPrice, final Listener<RidePricing> listener)
    {
        Call<RidePricing> call = restService.getRidePricing(rideId, couponCode, suggestedPrice, Preferences.getToken());
        call.enqueue(new Callback<RidePricing>() {
            @Override
            public void onResponse(Call<RidePricing> call, retrofit2.Response<RidePricing> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<RidePricing> call, Throwable t) {
                // Pricing errors are parsed into RideCouponErrorData rather than plain ErrorData,
                // so coupon-specific fields in the error body are kept. The listener receives the
                // object typed as ErrorData and must cast it to read those fields.
                listener.onFailure(handleError(t, true, RideCouponErrorData.class, call.request().url()));
            }
        });

    }

    public void getStreamHeaders(boolean active, final Listener<StreamHeader[]> listener)
    {
        // archived is always the opposite of active, so each call asks for either active or
        // archived streams, never both.
        Call<StreamHeader[]> call = restService.getStreamHeaders(active, !active, Preferences.getToken());
        call.enqueue(new Callback<StreamHeader[]>() {
            @Override
            public void onResponse(Call<StreamHeader[]> call, retrofit2.Response<StreamHeader[]> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<StreamHeader[]> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void getStreamsOverview(final Listener<StreamsOverview> listener)
    {
        // The overview is always requested with active set to true.
        Call<StreamsOverview> call = restService.getStreamsOverview(true, Preferences.getToken());
        call.enqueue(new Callback<StreamsOverview>() {
            @Override
            public void onResponse(Call<StreamsOverview> call, retrofit2.Response<StreamsOverview> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<StreamsOverview> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void getRentalAd(long id, boolean requireDetails, final Listener<RentalAd> listener)
    {
        // Without details, the properties parameter is sent as an empty string; with details, it
        // names two extra fields to include.
        String properties = "";
        if(requireDetails)
        {
            properties = "instructions,location_name";
        }
        Call<RentalAd> call = restService.getRentalAd(id, properties, Preferences.getToken());
        call.enqueue(new Callback<RentalAd>() {

            @Override
            public void onResponse(Call<RentalAd> call, retrofit2.Response<RentalAd> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<RentalAd> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void getUser(long id, final Listener<User> listener) {
        Call<User> call = restService.getUser(id, Preferences.getToken());
        call.enqueue(new Callback<User>() {

            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void getCurrentUser(final Listener<User> listener ) {
        // A comma-separated list of the fields requested for the current user. Dotted names reach
        // into nested objects such as cars, country and received_ratings; a field that is not
        // listed here is not requested.
        String properties =
                "about," +
                "bank_account_no," +
                "bank_reg_no," +
                "birth_date," +
                "booking_email," +
                "cars.fuel_type," +
                "cars.id," +
                "cars.mileage," +
                "cars.model," +
                "cars.photos._270x180_url," +
                "cars.photos._770x513_url," +
                "cars.registration_number," +
                "cars.seats_count," +
                "cars.type," +
                "cars.year," +
                "co2_savings," +
                "country.calling_code," +
                "country.center," +
                "country.code," +
                "country.domain," +
                "country.extra_mileage_options," +
                "country.id," +
                "country.support_email," +
                "country.support_phone," +
                "creation_date_time," +
                "currency," +
                "default_payment_options," +
                "driver_cash_only_payments," +
                "driver_distance," +
                "driver_payment_options," +
                "driver_rides_count," +
                "driver_seats_count," +
                "drivers_license," +
                "drivers_license_issue_country," +
                "drivers_license_issue_date," +
                "education," +
                "email," +
                "first_name," +
                "handle_fee_ceiling_factor," +
                "handle_fee_maximum," +
                "handle_fee_rate," +
                "id," +
                "last_name," +
                "locality," +
                "message_email," +
                "mobile," +
                "mobile_calling_code," +
                "nationality," +
                "occupation," +
                "passenger_distance," +
                "passenger_seats_count," +
                "photo_160x160_url," +
                "postal_code," +
                "rating," +
                "received_ratings_count," +
                "received_ratings.created_date_time," +
                "received_ratings.id," +
                "received_ratings.message," +
                "received_ratings.ratee_id," +
                "received_ratings.rater.first_name," +
                "received_ratings.rater.id," +
                "received_ratings.rater.last_name," +
                "received_ratings.rater.photo_160x160_url," +
                "received_ratings.stars," +
                "received_ratings.type," +
                "rentals_rented_count," +
                "rentals_sold_count," +
                "renter_validation_state," +
                "ride_agent_match_email," +
                "route_match_email," +
                "search_based_route_match_email," +
                "sms_notifications," +
                "street," +
                "upcoming_driver_rides_count";

        Call<User> call = restService.getCurrentUser(properties, Preferences.getToken());
        call.enqueue(new Callback<User>() {

            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void postMessageToAllPassengers( final long rideId, final String message, final Listener<Void> listener )
    {
        Call<Void> call = restService.postMessageToAllPassengers(rideId, message, Preferences.getToken());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                // A Void call has no body to convert, so the listener receives null in this case.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void reportUser( final long userId, final String message, final Listener<Void> listener )
    {
        Call<Void> call = restService.reportUser(userId, message, Preferences.getToken());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void postRentalAgreement(RentalAgreement rentalAgreement, final Listener<Void> listener) {
        Call<Void> call = restService.postRentalAgreement(rentalAgreement, Preferences.getToken());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    public void postRentalReturn(RentalReturn rentalReturn, final Listener<Void> listener) {
        Call<Void> call = restService.postRentalReturn(rentalReturn, Preferences.getToken());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(handleError(t, true, ErrorData.class, call.request().url()));
            }
        });
    }

    /**
     * Builds a fresh ObjectMapper and reader on each call and reads the whole error body into
     * errorClass, which must be ErrorData or a subclass for the cast to hold. The result is never
     * null: a null response, or a read or parse failure (logged through ErrorLogger), gives a
     * default ErrorData. string() consumes the OkHttp body, so it can be read only once.
     */
    private ErrorData parse(Response response, Class errorClass) {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.readerFor(errorClass);
        ErrorData errorData = null;

        try {
            String value = null;
            if(response != null) {
                value = response.body().string();
            }
            if (value != null) {
                errorData = (ErrorData) reader.readValue(value);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        if(errorData == null) {
            errorData = new ErrorData();
        }

        return errorData;
    }

    /**
     * Reacts to the HTTP status, then parses the error body. Only an HttpErrorException carries a
     * status and a response; any other Throwable is not logged here and gives a default ErrorData.
     * A 401 logs the user out if the request was made while logged in. A 404, 500 or 503 is logged
     * as a message with the URL, for example "Http status 503 received from server. Url: "
     * followed by the request URL. Any other status logs the exception itself.
     */
    private ErrorData handleError(Throwable t, boolean wasLoggedInWhenRequested, Class errorClass, HttpUrl url) {
        HttpErrorException httpError = null;
        Response response = null;

        if (t instanceof HttpErrorException) {
            httpError = (HttpErrorException) t;
            switch (httpError.getHttpErrorCode()) {
                case 401: // Unauthorized
                    if(wasLoggedInWhenRequested){
                        SessionUtils.logoutCurrentUser(null);
                    }
                    break;
                case 404: // Not found
                case 500:
                case 503:
                    logExpectedException("Http status " + httpError.getHttpErrorCode() + " received from server. Url: " + url.toString());
                    break;
                default:
                    ErrorLogger.logException(httpError);
                    break;
            }
            response = httpError.getResponse();

        }
        return parse(response, errorClass);
    }

    /**
     * Wraps the message in a RuntimeException only because ErrorLogger takes exceptions; the
     * exception is logged, never thrown.
     */
    private void logExpectedException(String msg) {
        ErrorLogger.logException(new RuntimeException(msg));
    }

}
