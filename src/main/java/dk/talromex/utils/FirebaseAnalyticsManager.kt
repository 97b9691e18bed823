/*
 * Sends events to Firebase Analytics: generic tracking actions, legacy FirebaseEvent values,
 * screen views derived from ScreenArgs, the user ID and user properties. Each method fetches
 * Firebase.analytics on every call rather than holding an instance. Device user properties depend
 * on remote config and user consent, so updateUserProperties checks the strict_consent flag before
 * it decides whether to clear or fill them.
 */
package dk.talromex.utils

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import javax.inject.Inject
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.domain.model.Identifiable
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.utils.config.FirebaseRemoteConfigManager

class FirebaseAnalyticsManager @Inject constructor(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val userConsentManager: UserConsentManager
) {
    fun track(actionTrackingEvent: Action.Tracking.Event) {
        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle()
        // Every property is copied as a string parameter, and the event name goes to logEvent
        // unchanged.
        for ((key, value) in actionTrackingEvent.properties) {
            bundle.putString(key, value)
        }
        firebaseAnalytics.logEvent(actionTrackingEvent.name, bundle)
    }

    fun setUserProperty(name: String, value: String?) {
        val firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.setUserProperty(name, value)
    }

    fun track(firebaseEvent: FirebaseEvent) {
        Log.d("Fleetly", "tracking event: ${firebaseEvent.name}")
        val firebaseAnalytics = Firebase.analytics

        // All listed cases take the same branch; an event whose firebaseEventName is null is only
        // written to Logcat and never sent.
        when (firebaseEvent) {
            FirebaseEvent.OPEN,
            FirebaseEvent.LOGIN,
            FirebaseEvent.SIGN_UP_STANDARD,
            FirebaseEvent.SIGN_UP_FACEBOOK,
            FirebaseEvent.SIGN_UP_GOOGLE,
            FirebaseEvent.RENTAL_REQUEST,
            FirebaseEvent.RENTAL_ACCEPT,
            FirebaseEvent.BOOKING_INSTANT,
            FirebaseEvent.BOOKING_REQUEST,
            FirebaseEvent.RENTAL_AD_SEARCH,
            FirebaseEvent.RIDE_AGENT_CREATE,
            FirebaseEvent.RIDE_CREATE -> {
                firebaseEvent.firebaseEventName?.let { firebaseAnalytics.logEvent(it, null) }
            }
        }
    }

    fun <Args : ScreenArgs> trackScreenView(args: Args) {
        // Takes the class name minus the ScreenArgs suffix, e.g. BookingScreenArgs gives Booking;
        // an anonymous class has no simple name and makes checkNotNull throw
        // IllegalStateException.
        val screenName: String = checkNotNull(args::class.simpleName).removeSuffix("ScreenArgs")
        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        // Only Identifiable args with a non-null identifier add that identifier as text under
        // SCREEN_NAME; otherwise the bundle holds only SCREEN_CLASS.
        if (args is Identifiable<*>) {
            args.identifier?.let {
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, it.toString())
            }
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun updateUserId(userId: String) {
        val firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.setUserId(userId)
    }

    fun updateUserProperties() {
        // With strict_consent on and no storage consent, both properties are cleared with null and
        // the method returns early. In every other case they are set, e.g. SDK_INT 34 gives
        // api_level "34".
        if (firebaseRemoteConfigManager.getBoolean("strict_consent")) {
            if (!userConsentManager.hasStorageConsent()) {
                setUserProperty("api_level", null)
                setUserProperty("device_model", null)
                return
            }
        }
        setUserProperty("api_level", Build.VERSION.SDK_INT.toString())
        setUserProperty("device_model", "${Build.MANUFACTURER} ${Build.MODEL}")
    }

}
