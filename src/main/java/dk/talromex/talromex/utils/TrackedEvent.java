/*
 * Enum of app events, each with an optional GTM event name and an optional AppsFlyer event name.
 * Among these constants only OPEN has a GTM name, and every other constant has only an AppsFlyer
 * name.
 */
package dk.talromex.talromex.utils;

public enum TrackedEvent {
    // null means that don't use that service tracking for this event
    OPEN("opening", null),
    LOGIN(null, "appLogin"),
    SIGN_UP_STANDARD(null, "appSignupStandard"),
    SIGN_UP_FACEBOOK(null, "appSignupFacebook"),
    RIDE_CREATE(null, "appRideCreate"),
    RIDE_AGENT_CREATE(null, "appRideAgentCreate"),
    RIDE_SEARCH(null, "appRideSearch"),
    BOOKING_REQUEST(null, "appBookingRequest"),
    BOOKING_INSTANT(null, "appBookingInstant"),
    BOOKING_ACCEPT(null, "appBookingAccept"),
    RENTAL_AD_SEARCH(null, "appRentalAdSearch"),
    RENTAL_REQUEST(null, "appRentalRequest"),
    RENTAL_ACCEPT(null, "appRentalAccept");

    private String _appsFlyerEventName;
    private String _gtmEventName;

    /**
     * Takes the GTM name first and the AppsFlyer name second, the reverse of the field order
     * above.
     */
    TrackedEvent(String gtmName, String appsFlyerName) {
        _appsFlyerEventName = appsFlyerName;
        _gtmEventName = gtmName;
    }

    public String getAppsFlyerEventName() {
        return _appsFlyerEventName;
    }

    public String getGtmEventName() {
        return _gtmEventName;
    }
}
