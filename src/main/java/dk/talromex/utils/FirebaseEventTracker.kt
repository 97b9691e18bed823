package dk.talromex.utils

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics as Analytics
import com.google.firebase.Firebase as FirebaseHolder

import dk.talromex.legacy.entities.FirebaseEvent

class FirebaseEventTracker {

    /**
     * To track an event from the [FirebaseEvent] enum which does not require an additional parameter.
     * Some events have a dynamic parameter.
     * Use track with the additional parameter for those events.
     */
    fun track(event: FirebaseEvent) {
        Log.d("CarShare", "tracking event: ${event.name}")
        // Events not listed in either branch are dropped without logging anything to analytics.
        when (event) {
            FirebaseEvent.BOOKING_ACCEPT,
            FirebaseEvent.BOOKING_INSTANT,
            -> {
                // These events carry a dynamic value, so calling this overload with them fails
                // fast instead of logging an incomplete event.
                throw IllegalArgumentException("Must have additional parameter. Use track(FirebaseEvent, String, Any)")
            }

            FirebaseEvent.OPEN,
            FirebaseEvent.LOGIN,
            FirebaseEvent.SIGN_UP_STANDARD,
            FirebaseEvent.SIGN_UP_FACEBOOK,
            FirebaseEvent.SIGN_UP_GOOGLE,
            FirebaseEvent.RIDE_CREATE,
            FirebaseEvent.RIDE_AGENT_CREATE,
            FirebaseEvent.RIDE_SEARCH,
            FirebaseEvent.BOOKING_REQUEST,
            FirebaseEvent.RENTAL_AD_SEARCH,
            FirebaseEvent.RENTAL_REQUEST,
            FirebaseEvent.RENTAL_ACCEPT,
            -> {
                // An event with no Firebase name is only written to the debug log and never sent.
                event.firebaseEventName?.let {
                    Analytics.of(FirebaseHolder.instance)
                        .logEvent(it, null)
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The bundle holds exactly one string entry under objectKey, for example AMOUNT_KEY mapped to
     * the booking value.
     */
    fun track(event: FirebaseEvent, objectKey: String, value: String) {
        event.firebaseEventName?.let {
            val bundle = Bundle().apply {
                putString(objectKey, value)
            }
            Analytics.of(FirebaseHolder.instance).logEvent(it, bundle)
        }
    }

    fun updateUserId(userId: String) {
        Analytics.of(FirebaseHolder.instance).setUserId(userId)
    }

    companion object {
        const val AMOUNT_KEY = "amount"
    }
}
