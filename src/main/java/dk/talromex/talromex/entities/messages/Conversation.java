/*
 * Holds one conversation as mapped from JSON by Jackson, with unknown properties ignored, and is
 * marked for Parceler so it can be written to a Parcel. The parcel wrapper reads and writes its
 * package-private fields directly. The getters expose those fields, and getConversationType
 * derives a category from which subject object is present.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Conversation {

    /**
     * These three constants are the only values getConversationType returns.
     */
    public static final int TYPE_RIDE = -1;
    public static final int TYPE_MESSAGES = 1;
    public static final int TYPE_RENTAL = 0;

    public @interface ConversationType{}

    @JsonProperty("subject_type") SubjectType subjectType;
    @JsonProperty("ride") Ride ride;
    @JsonProperty("rental_ad") RentalAd rentalAd;
    @JsonProperty("id") long id;
    @JsonProperty("user_id") int userId;
    @JsonProperty("peer_id") int peerId;
    @JsonProperty("peer") User peer;
    @JsonProperty("latest_notification") Message latestMessage;
    @JsonProperty("notifications") Message[] messages;
    @JsonProperty("unread_notification_count") int unreadCount;
    @JsonProperty("subject_id") int subjectId;

    public Conversation() {
    }

    public long getId() {
        return id;
    }

    public User getPeer() {
        return peer;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public Message[] getMessages() {
        return messages;
    }

    public SubjectType getSubjectType() {
        return subjectType;
    }

    public @ConversationType int getConversationType() {
        // A ride wins over a rental ad: with both set the result is TYPE_RIDE (-1), and with
        // neither set it is TYPE_MESSAGES (1).
        return ride != null ? TYPE_RIDE : (rentalAd != null ? TYPE_RENTAL : TYPE_MESSAGES);
    }

    public Ride getRide() {
        return ride;
    }

    public RentalAd getRentalAd() {
        return rentalAd;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public enum SubjectType {
        RIDE("Ride"),
        AGENT("Agent");

        private final String text;

        SubjectType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
