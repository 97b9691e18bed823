/*
 * Lists app events, each paired with an optional event name string, and OPEN is the only entry
 * whose name is null.
 */
package dk.talromex.legacy.entities

public enum class FirebaseEvent(public val firebaseEventName: String?) {
    BOOKING_INSTANT("appBookingInstant"),
    BOOKING_REQUEST("appBookingRequest"),
    LOGIN("appLogin"),
    OPEN(firebaseEventName = null),
    RENTAL_ACCEPT("appRentalAccept"),
    RENTAL_AD_SEARCH("appRentalAdSearch"),
    RENTAL_REQUEST("appRentalRequest"),
    RIDE_AGENT_CREATE("appRideAgentCreate"),
    RIDE_CREATE("appRideCreate"),
    SIGN_UP_FACEBOOK("appSignupFacebook"),
    SIGN_UP_GOOGLE("appSignupGoogle"),
    SIGN_UP_STANDARD("appSignupStandard")
}
