/*
 * Summarizes one message stream as JSON-bound fields: the peer, the count of unread notifications
 * (key unread_notifications_count), the latest notification and an id. Unknown JSON keys are
 * ignored, and the Parcelable wrapper in this package assigns the package-private fields directly.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.Entity;
import dk.talromex.talromex.entities.user.User;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class StreamHeader extends Entity {

	@JsonProperty("peer") User peer;
	@JsonProperty("unread_notifications_count") int unreadCount;
	@JsonProperty("latest_notification") StreamHeaderNotification latest_notification;
	@JsonProperty("id") long id;

	public long getId() {
		return id;
	}

	public User getPeer() {
		return peer;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public StreamHeaderNotification getLatestNotification() {
		return latest_notification;
	}
}
