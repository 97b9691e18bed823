/*
 * Represents one notification in a conversation, either filled by Jackson from JSON (unknown
 * properties ignored) or built locally for a text the user writes, and can be written to an
 * Android Parcel through Message$$Parcelable. After parsing, the static helpers attach data the
 * JSON does not carry. addRideData copies a ride onto each message, and addUserData decides per
 * message whether it is shown as the local user's and stores the peer's first name. getKind turns
 * the raw kind string into a Kind constant and falls back to unknown.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.ErrorLogger;

import java.util.Calendar;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Message implements Comparable<Message> {

    @JsonProperty("id") Integer id;
    @JsonProperty("kind") String kind;
    @JsonProperty("read") boolean read;
    @JsonProperty("creation_date_time") Calendar creationDateTime;
    @JsonProperty("user") User user;
    @JsonProperty("message") String message;
    @JsonProperty("booking") Booking booking;
    @JsonProperty("rating") Rating rating;
    @JsonProperty("stream_id") int streamId;
    @JsonProperty("rating_request") RatingRequest ratingRequest;
    @JsonProperty("rating_submission")RatingSubmission ratingSubmission;
    @JsonProperty("rental") Rental rental;
    /**
     * ride and isCurrentUser have no JSON mapping. They are set by the static helpers, the
     * constructor or the parcel wrapper.
     */
    Ride ride;
    String peerName; // This is not per-parsing data. It is collected post parsing
    boolean isCurrentUser;

    public Message() {
        // Jackson deserialization
    }

    /**
     * Builds an outgoing text message of kind "message" that is already read, timestamped now and
     * has a null id. isCurrentUser is copied from the author.
     */
    public Message(User user, String message) {
        this.kind = Kind.message.toString();
        this.read = true;
        this.creationDateTime = Calendar.getInstance();
        this.user = user;
        this.message = message;
        setIsCurrentUser(user.isCurrentUser());
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public Integer getId() {
        return id;
    }

    public String getNotificationText(PaymentOption paymentOption) {
        return new NotificationText(this, paymentOption).invoke();
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public Calendar getCreationDateTime() {
        return creationDateTime;
    }

    public Kind getKind() {
        Kind kind;
        // A null or empty raw kind gives unknown without logging anything.
        if (this.kind == null || this.kind.isEmpty()) {
            kind = Kind.unknown;
        } else {
            try {
                // Kind constants are named exactly like their wire strings, so
                // valueOf("booking_request") succeeds. A string with no matching constant is
                // logged and mapped to unknown.
                kind = Kind.valueOf(this.kind);
            } catch (IllegalArgumentException e) {
                ErrorLogger.log("Message.kind",this.kind);
                ErrorLogger.logException(e);
                kind = Kind.unknown;
            }
        }
        return kind;
    }

    public Rating getRating() {
        return rating;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public Booking getBooking() {
        return booking;
    }

    public RatingRequest getRatingRequest() {
        return ratingRequest;
    }

    public RatingSubmission getRatingSubmission() {
        return ratingSubmission;
    }

    public Ride getRide() {
        return ride;
    }

    @SuppressWarnings("ConstantConditions")
    public static void addRideData(Message[] messages, Ride ride) {
        for (Message message : messages) {
            message.ride = ride;
        }
    }

    @SuppressWarnings("VariableNotUsedInsideIf")
    public static Message[] addUserData(Message[] messages, User peer, User thisUser) {
        for (Message message : messages) {
            long messageUserId = 0;
            if (message.getUser() != null) {
                messageUserId = message.getUser().getId();
            }
            long bookingUserId = 0;
            // A booking takes precedence, and the rental's ad owner is used only when the message
            // has no booking.
            if (message.getBooking() != null) {// Booking request
                bookingUserId = message.getBooking().getUserId();
            } else if (message.getRental() != null) {
                bookingUserId = message.getRental().getRentalAd().getUser().getId();
            }
            long ratingUserID = 0;
            if (message.getRating() != null) { // Rating
                ratingUserID = message.getRating().getRater().getId();
            }


            long localUser = 0;
            if (thisUser != null) {
                localUser = thisUser.getId();
            }

            long rideUserId = 0;
            if (message.getRide() != null && message.getRide().getOwner() != null) {
                rideUserId = message.getRide().getOwner().getId();
            }

            // With localUser 7 and bookingUserId 7, booking_request and booking_cancelled set
            // true. booking_accepted, booking_rejected and rental_request use != and set false.
            switch (message.getKind()) {
                case invitation:
                    message.setIsCurrentUser(localUser == rideUserId);
                    break;
                case booking_rejected:
                    message.setIsCurrentUser(localUser != bookingUserId);
                    break;
                case booking_accepted:
                    message.setIsCurrentUser(localUser != bookingUserId);
                    break;
                case booking_cancelled:
                    message.setIsCurrentUser(localUser == bookingUserId);
                    break;
                case booking_finalized:
                    message.setIsCurrentUser(localUser == bookingUserId);
                    break;
                case booking_request:
                    message.setIsCurrentUser(localUser == bookingUserId);
                    break;
                case rental_rejected:
                    message.setIsCurrentUser(localUser == bookingUserId);
                    break;
                case rental_accepted:
                    message.setIsCurrentUser(localUser == bookingUserId);
                    break;
                case rental_cancelled:
                    message.setIsCurrentUser(localUser == bookingUserId);
                    break;
                case rental_request:
                    message.setIsCurrentUser(localUser != bookingUserId);
                    break;
                case rating_request:
                    // Rating requests are always shown as the current user's, whatever the ids.
                    message.setIsCurrentUser(true);
                    break;
                case rating_submission:
                    // The submission's rater decides the side. Without a submission, the message
                    // is marked as not the current user's.
                    if (message.getRatingSubmission() != null) {
                        message.setIsCurrentUser(localUser == message.getRatingSubmission().getRater().getId());
                    } else {
                        message.setIsCurrentUser(false);
                    }
                    break;
                case rating:
                    message.setIsCurrentUser(localUser == ratingUserID);
                    break;
                case message:
                // Kinds without their own case, such as account_reset, payment_request,
                // rental_admin_cancelled and unknown, fall back to comparing against the message
                // author.
                default:
                    message.setIsCurrentUser(localUser == messageUserId);
                    break;
            }

            // Every message gets the peer's first name, whichever side it was assigned to.
            message.setPeerName(peer.getFirstName());
        }
        return messages;
    }

    private void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    @Override
    public int compareTo(Message another) {
        // Orders messages by ascending id using Integer's natural ordering.
        return this.getId().compareTo(another.getId());
    }

    public Rental getRental() {
        return rental;
    }

    public String getPeerName() {
        return peerName;
    }

    public enum Kind {

        message("message"),
        invitation("invitation"),
        rating("rating"),
        rating_request("rating_request"),
        rating_submission("rating_submission"),
        booking_request("booking_request"),
        booking_accepted("booking_accepted"),
        booking_rejected("booking_rejected"),
        booking_cancelled("booking_cancelled"),
        booking_finalized("booking_finalized"),
        rental_request("rental_request"),
        rental_accepted("rental_accepted"),
        rental_rejected("rental_rejected"),
        rental_cancelled("rental_cancelled"),
        account_reset("account_reset"),
        payment_request("payment_request"),
        rental_admin_cancelled("rental_admin_cancelled"),
        unknown("unknown");


        private final String text;
        Kind(String text) {
            this.text = text;
        }

        @JsonValue
        @Override
        public String toString() {
            return text;
        }
    }
}
