/*
 * Builds the localized one-line text shown for a conversation event, either from a Message or from
 * a StreamHeaderNotification plus the peer User. Each constructor flattens its source into the
 * same set of fields: who acted, the event kind, the peer name, the payment method, and booking,
 * ride and rental details. invoke then switches on kind and hands the needed fields to
 * NotificationTextProvider. Fields a source does not carry keep their defaults. invoke only reads
 * state, so it can be called more than once after construction.
 */
package dk.talromex.talromex.entities.messages;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.utils.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class NotificationText {

    /**
     * True when the event was performed by the signed-in user. It picks the "you" or the
     * named-peer wording in invoke and, for rentals, which price is shown.
     */
    private boolean isCurrentUser;
    private String paymentMethod;
    private String peerName;
    private Message.Kind kind;
    /**
     * Set to "ride" or "rental" from a Message booking or rental, and copied from the header
     * otherwise. Only the value "rental" changes the rating-request text.
     */
    private String ratableType;

    // Booking and Ride
    private List<Waypoint> waypoints;

    // Booking
    private boolean isFlex;
    /**
     * Boxed, so it stays null when the source carries no booking; only the booking branches of
     * invoke pass it on as an int.
     */
    private Integer seats;
    private String bookingPriceString;
    /**
     * The cancellation texts use this flag instead of isCurrentUser.
     */
    private boolean cancelledByCurrentUser;

    // Rental
    private String carModel;
    private String rentalPeriod;
    /**
     * The total price when the current user acted, otherwise the owner's proceeds, formatted in
     * the rental currency.
     */
    private String rentalPriceString;


    /**
     * Both arguments are required. isCurrentUser is set before the setup calls because
     * setupRentalData reads it to choose the price. The call order matters: booking waypoints
     * overwrite ride waypoints, and rental data runs last, so its ratableType and cancellation
     * flag win when a message carries both a booking and a rental.
     */
    public NotificationText(Message message, PaymentOption defaultPaymentOption){
        Preconditions.checkNotNull(message, "Message of the notification cannot be null");
        Preconditions.checkNotNull(defaultPaymentOption, "Payment option of notification cannot be null");

        kind = message.getKind();
        isCurrentUser = message.isCurrentUser();
        paymentMethod = getPaymentMethod(defaultPaymentOption);
        peerName = message.getPeerName();
        setupRideData(message);
        setupBookingData(message);
        setupRentalData(message);
    }

    /**
     * Reads every field from the header whatever the kind, so booking and rental fields are filled
     * even for unrelated events. isCurrentUser is resolved first because the rental price choice
     * below depends on it.
     */
    public NotificationText(StreamHeaderNotification header, User peer){
        // Any exception while resolving the actor, such as an unknown kind string in valueOf or a
        // header without that actor, is logged and the event is worded as the peer's action.
        try {
            isCurrentUser = actionIsFromCurrentUser(header, peer);
        } catch (Exception e){
            ErrorLogger.logException(e);
            isCurrentUser = false;
        }

        peerName = peer.getName();
        paymentMethod = header.getPaymentMethod();
        ratableType = header.getRatableType();
        // valueOf throws IllegalArgumentException for a kind string that is not a Message.Kind
        // constant; such a kind falls back to unknown, as Message.getKind does.
        try {
            kind = Message.Kind.valueOf(header.getKind());
        } catch (IllegalArgumentException e) {
            kind = Message.Kind.unknown;
        }
        isFlex = header.isFlex();
        seats = header.getSeats();
        bookingPriceString = CurrencyUtils.format(header.getPriceAmount(), header.getPriceCurrency());
        waypoints = header.getWaypoints();
        // False when the header names no canceller.
        cancelledByCurrentUser = header.getCanceller() != null && header.getCanceller().isCurrentUser();
        // An empty model name when the header has no car, so the rental texts still get a value
        // for the car placeholder.
        carModel = header.getCar() != null ? header.getCar().getModel() : "";
        rentalPeriod = header.getDurationInDays();
        // Same price rule as getRentalPriceText: with isCurrentUser true the total price is shown,
        // with false getOwnerProceedsAmount, both in the total-price currency.
        rentalPriceString = CurrencyUtils.format(isCurrentUser ? header.getTotalPriceAmount() : header.getOwnerProceedsAmount(), header.getTotalPriceCurrency());
    }


    /**
     * Assigns only when the message has a booking, and marks the rating subject as a ride.
     */
    private void setupBookingData(Message message) {
        if (message.getBooking() != null) {
            isFlex = message.getBooking().isFlex();
            seats = message.getBooking().getSeats();
            bookingPriceString = CurrencyUtils.format(
                    message.getBooking().getPrice(),
                    message.getBooking().getCurrency());
            waypoints = message.getBooking().getWaypoints();
            cancelledByCurrentUser = message.getBooking().cancelledByCurrentUser();
            ratableType = "ride";
        }
    }

    /**
     * Expects a rental to come with a car. It overwrites the ratableType and
     * cancelledByCurrentUser that setupBookingData may have set.
     */
    private void setupRentalData(Message message) {
        if (message.getRental() != null) {
            carModel = message.getRental().getCar().getModel();
            ratableType = "rental";
            rentalPeriod = message.getRental().getDurationInDays();
            rentalPriceString = getRentalPriceText(message);
            cancelledByCurrentUser = isRentalCancelledByCurrentUser(message);
        }
    }

    private void setupRideData(Message message) {
        if (message.getRide() != null) {
            waypoints = message.getRide().getWaypoints();
        }
    }

    /**
     * The current user sees the total price and the other party sees the owner's proceeds, both in
     * the rental currency.
     */
    private String getRentalPriceText(Message message) {
        return CurrencyUtils.format(isCurrentUser ? message.rental.getTotalPriceAmount() : message.rental.getOwnerProceedsAmount(), message.rental.getCurrency());
    }

    /**
     * The isCancelledByUser flag decides whose identity counts: if the renter cancelled, the
     * renter must be the current user; otherwise the owner of the rental ad must be. For example,
     * isCancelledByUser false with the ad owner as current user gives true.
     */
    private boolean isRentalCancelledByCurrentUser(Message message) {
        return isCancelledByRenterAsCurrentUser(message) || isCancelledByOwnerAsCurrentUser(message);
    }

    private boolean isCancelledByRenterAsCurrentUser(Message message) {
        return message.getRental().isCancelledByUser() && message.getRental().getUser().isCurrentUser();
    }

    private boolean isCancelledByOwnerAsCurrentUser(Message message) {
        return !message.getRental().isCancelledByUser() && message.getRental().getRentalAd().getUser().isCurrentUser();
    }

    /**
     * Maps each kind to the header's actor for that event and asks whether that actor is the
     * current user; for message, the peer itself is the sender. Kinds without a case, such as
     * rating_request or rental_admin_cancelled, give false. valueOf throws for an unknown kind
     * string, and the caller catches that.
     */
    private boolean actionIsFromCurrentUser(StreamHeaderNotification header, User peer) {
        boolean isMyAction = false;

        switch (Message.Kind.valueOf(header.getKind())) {
            case message:
                isMyAction = peer.isCurrentUser();
                break;
            case invitation:
                isMyAction = header.getInviter().isCurrentUser();
                break;
            case rating:
                isMyAction = header.getRater().isCurrentUser();
                break;
            case rating_submission:
                isMyAction = header.getRater().isCurrentUser();
                break;

                // Booking
            case booking_request:
                isMyAction = header.getRequester().isCurrentUser();
                break;
            case booking_accepted:
                isMyAction = header.getAccepter().isCurrentUser();
                break;
            case booking_rejected:
                isMyAction = header.getRejecter().isCurrentUser();
                break;
            case booking_cancelled:
                isMyAction = header.getCanceller().isCurrentUser();
                break;
            case booking_finalized:
                isMyAction = header.getFinalizer().isCurrentUser();
                break;

                // Rental
            case rental_request:
                isMyAction = header.getRequester().isCurrentUser();
                break;
            case rental_accepted:
                isMyAction = header.getAccepter().isCurrentUser();
                break;
            case rental_rejected:
                isMyAction = header.getRejecter().isCurrentUser();
                break;
            case rental_cancelled:
                isMyAction = header.getCanceller().isCurrentUser();
                break;
        }
        return isMyAction;
    }


    /**
     * Each handled kind returns directly. Any other kind, including message and unknown, falls
     * through to the empty string. Only the invitation branch replaces null waypoints with an
     * empty list.
     */
    public String invoke() {
        String result = "";
        switch (kind) {
            case invitation:
                return NotificationTextProvider.getInvitedText(isCurrentUser, getWaypointList(), peerName);
            case rating:
                return NotificationTextProvider.getRatingText(isCurrentUser, peerName);
            case rating_request:
                return NotificationTextProvider.getRatingRequestText(ratableType, peerName);
            case rating_submission:
                return NotificationTextProvider.getRatingSubmissionText(isCurrentUser, peerName);

                //Booking
            case booking_request:
                return NotificationTextProvider.getBookingRequestText(isFlex, seats, isCurrentUser, bookingPriceString, waypoints, paymentMethod, peerName);
            case booking_accepted:
                return NotificationTextProvider.getBookingAcceptedText(seats, isCurrentUser, peerName);
            case booking_rejected:
                return NotificationTextProvider.getBookingRejectedText(isCurrentUser, peerName);
            case booking_cancelled:
                return NotificationTextProvider.getBookingCanceledText(cancelledByCurrentUser, peerName);
            case booking_finalized:
                return NotificationTextProvider.getBookingFinalizedText(seats, isCurrentUser, bookingPriceString, paymentMethod, peerName);

                //Rental
            case rental_request:
                return NotificationTextProvider.getRentalRequestText(isCurrentUser, carModel, peerName, rentalPeriod, rentalPriceString);
            case rental_accepted:
                return NotificationTextProvider.getRentalAcceptedText(isCurrentUser, carModel, peerName);
            case rental_rejected:
                return NotificationTextProvider.getRentalRejectedText(isCurrentUser, carModel, peerName);
            case rental_cancelled:
                return NotificationTextProvider.getRentalCancelledText(cancelledByCurrentUser, carModel, peerName);
            case rental_admin_cancelled:
                return NotificationTextProvider.getRentalAdminCancelledText();
        }
        return result;
    }

    private List<Waypoint> getWaypointList() {
        return waypoints == null ? new ArrayList<Waypoint>() : waypoints;
    }

    /**
     * Online is the default wording. Only an option equal to PaymentOption.cash switches to the
     * cash wording, so every other option reads as online.
     */
    private String getPaymentMethod(PaymentOption defaultPaymentOption) {
        String paymentMethodText = Localize.t(R.string.payment_method_online).toString();
        if (defaultPaymentOption.equals(PaymentOption.cash)) {
            paymentMethodText = Localize.t(R.string.payment_method_cash).toString();
        }
        return paymentMethodText;
    }
}
