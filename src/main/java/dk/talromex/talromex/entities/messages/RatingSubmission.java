/*
 * Holds the user who submitted a rating, bound from the JSON key rater; unknown JSON keys are
 * skipped, and the Parcelable wrapper copies rater.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.user.User;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingSubmission {
	@JsonProperty("rater") User rater;

	public User getRater() {
		return rater;
	}
}
