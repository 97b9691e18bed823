/*
 * Turns the flattened notification fields into finished localized sentences, with one static entry
 * point per event kind, called from NotificationText.invoke. Each method picks a string resource
 * by who acted and, for bookings, by flex and seat count. It fills the placeholders through with,
 * using LocKey names, and renders the sentence with toString. Most current-user templates take no
 * name; the other-party templates add it under LocKey.name. The class holds no state.
 */
package dk.talromex.talromex.entities.messages;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.WaypointUtils;

import java.util.List;

import static dk.talromex.talromex.utils.events.Localize.t;

class NotificationTextProvider {

    /**
     * A two-level choice: isFlex picks templates that also carry the route, then seats == 1 picks
     * the singular seat word, and any other count, including 0, gets the plural form with that
     * count. For example, isFlex false with seats 3 goes to
     * getNotFlexBookingRequestMultipleSeatsText with the plural seat text counted 3.
     */
    static String getBookingRequestText(boolean isFlex, int seats, boolean isCurrentUser, String bookingPriceString, List<Waypoint> waypoints, String paymentMethod, String peerName) {
        return isFlex ?
                seats == 1 ? getFlexBookingRequestOneSeatText(isCurrentUser, bookingPriceString, waypoints, paymentMethod, peerName) :
                        getFlexBookingRequestMultipleSeatsText(isCurrentUser, seats, bookingPriceString, waypoints, paymentMethod, peerName) :
                seats == 1 ? getNotFlexBookingRequestOneSeatText(isCurrentUser, bookingPriceString, paymentMethod, peerName) :
                        getNotFlexBookingRequestMultipleSeatsText(isCurrentUser, seats, bookingPriceString, paymentMethod, peerName);
    }

    /**
     * The seats placeholder is itself a localized string, the singular seat word, which is
     * rendered before it is inserted.
     */
    private static String getFlexBookingRequestOneSeatText(boolean isCurrentUser, String bookingPriceString, List<Waypoint> waypoints, String paymentMethod, String peerName) {
        return isCurrentUser ?
                t(R.string.event_booking_request_you_requested_seats_route_currency_price_payment_paid)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString())
                        .with(LocKey.route, WaypointUtils.getString(waypoints))
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString() :
                t(R.string.event_booking_request_person_requested_seats_route_currency_price_payment_paid)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString())
                        .with(LocKey.route, WaypointUtils.getString(waypoints))
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString();
    }

    /**
     * Same as the one-seat version, except that seats is filled with the plural seat template
     * after its count placeholder gets the seat number.
     */
    private static String getFlexBookingRequestMultipleSeatsText(boolean isCurrentUser, int seats, String bookingPriceString, List<Waypoint> waypoints, String paymentMethod, String peerName) {
        return isCurrentUser ?
                t(R.string.event_booking_request_you_requested_seats_route_currency_price_payment_paid)
                        .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                        .with(LocKey.route, WaypointUtils.getString(waypoints))
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString() :
                t(R.string.event_booking_request_person_requested_seats_route_currency_price_payment_paid)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                        .with(LocKey.route, WaypointUtils.getString(waypoints))
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString();
    }

    /**
     * The non-flex templates have no route placeholder, so no waypoints are taken.
     */
    private static String getNotFlexBookingRequestOneSeatText(boolean isCurrentUser, String bookingPriceString, String paymentMethod, String peerName) {
        return isCurrentUser ?
                t(R.string.event_booking_request_you_seats_currency_price_payment_paid)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString() :
                t(R.string.event_booking_request_person_seats_currency_price_payment_paid)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString();
    }

    /**
     * The plural seat text with its count and no route; price and payment method are the same as
     * in the one-seat form.
     */
    private static String getNotFlexBookingRequestMultipleSeatsText(boolean isCurrentUser, int seats, String bookingPriceString, String paymentMethod, String peerName) {
        return isCurrentUser ?
                t(R.string.event_booking_request_you_seats_currency_price_payment_paid)
                        .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString() :
                t(R.string.event_booking_request_person_seats_currency_price_payment_paid)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString();
    }

    /**
     * The same one-versus-many seat split as the request text, but without price or route.
     */
    static String getBookingAcceptedText(int seats, boolean isCurrentUser, String peerName) {
        return seats == 1 ? getBookingAcceptedOneSeatText(isCurrentUser, peerName) : getBookingAcceptedMultipleSeatsText(seats, isCurrentUser, peerName);
    }

    private static String getBookingAcceptedOneSeatText(boolean isCurrentUser, String peerName) {
        return isCurrentUser ?
                t(R.string.event_booking_accept_you_confirmed_seats)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString()).toString() :
                t(R.string.event_booking_accept_passenger_confirmed_seats)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString()).toString();
    }

    /**
     * The other-party wording names the peer through the passenger template.
     */
    private static String getBookingAcceptedMultipleSeatsText(int seats, boolean isCurrentUser, String peerName) {
        return isCurrentUser ? t(R.string.event_booking_accept_you_confirmed_seats)
                .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                .toString() : t(R.string.event_booking_accept_passenger_confirmed_seats)
                .with(LocKey.name, peerName)
                .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                .toString();
    }

    /**
     * The current-user variant fills no placeholders.
     */
    public static String getBookingRejectedText(boolean isCurrentUser, String peerName) {
        return isCurrentUser ? t(R.string.event_booking_reject_you_recjeted).toString() :
                t(R.string.event_booking_reject_person_rejected).with(LocKey.name, peerName).toString();
    }

    /**
     * Finalized texts carry price and payment method but no route, and use the same singular or
     * plural seat split.
     */
    static String getBookingFinalizedText(int seats, boolean isCurrentUser, String bookingPriceString, String paymentMethod, String peerName) {
        return seats == 1 ? getBookingFinalizedOneSeatText(isCurrentUser, bookingPriceString, paymentMethod, peerName) :
                getBookingFinalizedMultipleSeatsText(seats, isCurrentUser, bookingPriceString, paymentMethod, peerName);
    }

    private static String getBookingFinalizedOneSeatText(boolean isCurrentUser, String bookingPriceString, String paymentMethod, String peerName) {
        return isCurrentUser ?
                t(R.string.event_booking_final_you_booked_seats_currency_price_payment)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod)
                        .toString() :
                t(R.string.event_booking_final_person_booked_seats_currency_price_payment)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_seat).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod)
                        .toString();
    }

    private static String getBookingFinalizedMultipleSeatsText(int seats, boolean isCurrentUser, String bookingPriceString, String paymentMethod, String peerName) {
        return isCurrentUser ? t(R.string.event_booking_final_you_booked_seats_currency_price_payment)
                .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                .with(LocKey.price, bookingPriceString)
                .with(LocKey.payment_method, paymentMethod).toString() :
                t(R.string.event_booking_final_person_booked_seats_currency_price_payment)
                        .with(LocKey.name, peerName)
                        .with(LocKey.seats, t(R.string.event_booking_plural_seat).with(LocKey.count, seats).toString())
                        .with(LocKey.price, bookingPriceString)
                        .with(LocKey.payment_method, paymentMethod).toString();
    }

    /**
     * Chooses by cancelledByCurrentUser rather than isCurrentUser. The other party is named
     * through the passenger template.
     */
    static String getBookingCanceledText(boolean cancelledByCurrentUser, String peerName) {
        return cancelledByCurrentUser ? t(R.string.event_booking_cancel_you_cancelled).toString() :
                t(R.string.event_booking_cancel_passenger_cancelled).with(LocKey.name, peerName).toString();
    }

    /**
     * Only the exact value "rental" selects the rental wording; "ride" and any other value get the
     * booking wording. ratableType must not be null, because equals is called on it.
     */
    static String getRatingRequestText(String ratableType, String peerName) {
        return ratableType.equals("rental") ?
                t(R.string.event_rental_rating_request_rating_description).with(LocKey.name, peerName).toString() :
                t(R.string.event_booking_rating_request_rating_description).with(LocKey.name, peerName).toString();
    }


    /**
     * Uses the same current-user resource as getRatingText and differs only in the other-party
     * resource. The name is supplied in both branches.
     */
    static String getRatingSubmissionText(boolean isCurrentUser, String peerName) {
        return t(isCurrentUser ? R.string.event_booking_rating_you_rated : R.string.event_rating_submission_person_rated).with(LocKey.name, peerName).toString();
    }

    static String getRatingText(boolean isCurrentUser, String peerName) {
        return t(isCurrentUser ? R.string.event_booking_rating_you_rated : R.string.event_booking_rating_person_rated).with(LocKey.name, peerName).toString();
    }

    /**
     * Period and price arrive as prepared strings. The price was already chosen in
     * NotificationText between the total and the owner's proceeds.
     */
    static String getRentalRequestText(boolean isCurrentUser, String carModel, String peerName, String rentalPeriod, String rentalPriceString) {
        return isCurrentUser ? t(R.string.event_rental_request_you_requested)
                .with(LocKey.car, carModel)
                .with(LocKey.period, rentalPeriod)
                .with(LocKey.price, rentalPriceString).toString() :
                t(R.string.event_rental_request_user_requested)
                        .with(LocKey.name, peerName)
                        .with(LocKey.car, carModel)
                        .with(LocKey.period, rentalPeriod)
                        .with(LocKey.price, rentalPriceString).toString();
    }

    /**
     * The current-user variant fills only the car, not the name.
     */
    static String getRentalAcceptedText(boolean isCurrentUser, String carModel, String peerName) {
        return isCurrentUser ? t(R.string.event_rental_accept_you_accepted).with(LocKey.car, carModel).toString() :
                t(R.string.event_rental_accept_user_accepted).with(LocKey.name, peerName).with(LocKey.car, carModel).toString();
    }

    /**
     * The current-user variant takes no placeholders; the other variant gets the name and the car.
     */
    static String getRentalRejectedText(boolean isCurrentUser, String carModel, String peerName) {
        return isCurrentUser ? t(R.string.event_rental_reject_you_rejected).toString() :
                t(R.string.event_rental_reject_user_rejected).with(LocKey.name, peerName).with(LocKey.car, carModel).toString();
    }

    /**
     * Chooses by cancelledByCurrentUser; both variants fill the car.
     */
    static String getRentalCancelledText(boolean cancelledByCurrentUser, String carModel, String peerName) {
        return cancelledByCurrentUser ? t(R.string.event_rental_cancel_you_cancelled).with(LocKey.car, carModel).toString() :
                t(R.string.event_rental_cancel_user_cancelled).with(LocKey.name, peerName).with(LocKey.car, carModel).toString();
    }

    /**
     * Takes no placeholders and no input.
     */
    static String getRentalAdminCancelledText() {
        return t(R.string.event_rental_cancel_admin_cancelled).toString();
    }

    /**
     * The route text from WaypointUtils.getString fills the route placeholder in both variants;
     * only the peer variant adds the name.
     */
    static String getInvitedText(boolean isCurrentUser, List<Waypoint> waypoints, String peerName) {
        return isCurrentUser ?
                t(R.string.event_ride_invitation_you_invited).with(LocKey.route, WaypointUtils.getString(waypoints)).toString() :
                t(R.string.event_ride_inviation_person_invited)
                        .with(LocKey.name, peerName)
                        .with(LocKey.route, WaypointUtils.getString(waypoints)).toString();
    }
}
