/*
 * Lists app events, each paired with an optional event name string, and OPEN is the only entry
 * whose name is null.
 */
package dk.talromex.legacy.entities

public enum class FirebaseEvent(public val firebaseEventName: String?) {
    LOGIN("appLogin"),
    OPEN(firebaseEventName = null),
    RENTAL_ACCEPT("appRentalAccept"),
    RENTAL_REQUEST("appRentalRequest"),
    SIGN_UP_FACEBOOK("appSignupFacebook"),
    SIGN_UP_GOOGLE("appSignupGoogle"),
    SIGN_UP_STANDARD("appSignupStandard")
}
