/*
 * Login API client that sends email and password through SessionService. It returns the
 * status-plus-data wrapper holding LoginData, and the inherited executeRequest turns IO failures
 * into ApiException.
 */
package dk.talromex.mvp.model.data.api;

import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.mvp.model.data.api.apimodel.LegacyResponse;
import dk.talromex.mvp.model.data.api.apimodel.LoginRequest;
import dk.talromex.mvp.model.data.api.endpoint.SessionService;
import dk.talromex.mvp.model.data.api.errors.ApiException;

import javax.inject.Inject;

public class SessionApiClient extends ApiClient {
    /**
     * Comma-separated list of field paths sent as the properties query parameter on every login.
     * Dotted segments name nested fields under user, such as user.cars.id or
     * user.received_ratings.rater.first_name, next to the top-level token. Editing this string
     * changes the properties value of each login request.
     */
    private static final String PROPERTIES = "token,user.about,user.bank_account_no,user.bank_reg_no,user.birth_date,user.booking_email,user.cars.fuel_type,user.cars.id,user.cars.mileage,user.cars.model,user.cars.photos._270x180_url,user.cars.photos._770x513_url,user.cars.registration_number,user.cars.seats_count,user.cars.type,user.cars.year,user.co2_savings,user.country.calling_code,user.country.center,user.country.code,user.country.domain,user.country.extra_mileage_options,user.country.id,user.creation_date_time,user.currency,user.default_payment_options,user.driver_cash_only_payments,user.driver_distance,user.driver_payment_options,user.driver_rides_count,user.driver_seats_count,user.drivers_license,user.drivers_license_issue_country,user.drivers_license_issue_date,user.education,user.email,user.first_name,user.handle_fee_ceiling_factor,user.handle_fee_maximum,user.handle_fee_rate,user.id,user.last_name,user.locality,user.message_email,user.mobile,user.mobile_calling_code,user.nationality,user.occupation,user.passenger_distance,user.passenger_seats_count,user.photo_160x160_url,user.postal_code,user.rating,user.received_ratings.created_date_time,user.received_ratings.id,user.received_ratings.message,user.received_ratings.ratee_id,user.received_ratings.rater.first_name,user.received_ratings.rater.id,user.received_ratings.rater.last_name,user.received_ratings.rater.photo_160x160_url,user.received_ratings.stars,user.received_ratings.type,user.renter_validation_state,user.ride_agent_match_email,user.route_match_email,user.search_based_route_match_email,user.sms_notifications,user.street,user.upcoming_driver_rides_count";
    private final SessionService service;

    /**
     * Package-private, so instances come through injection or same-package code such as its
     * factory.
     */
    @Inject
    SessionApiClient(SessionService service) {
        this.service = service;
    }

    public LegacyResponse<LoginData> login(@NonNull String email, @NonNull String password) throws ApiException {
        // Builds the LoginRequest body from the two credentials and sends it together with
        // PROPERTIES in one call.
        return executeRequest(service.login(PROPERTIES, new LoginRequest(email, password)));
    }
}
