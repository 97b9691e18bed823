/*
 * Holds a ride and an array of stream headers, filled from the JSON keys mass_message_ride and
 * headers with unknown keys skipped, and passed between components through
 * StreamsOverview$$Parcelable.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.ride.Ride;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class StreamsOverview {
    @JsonProperty("mass_message_ride")
    Ride massMessageRide;
    @JsonProperty("headers")
    StreamHeader[] streamHeaders;

    public StreamHeader[] getStreamHeaders() {
        return streamHeaders;
    }

    public Ride getMassMessageRide() {
        return massMessageRide;
    }
}
