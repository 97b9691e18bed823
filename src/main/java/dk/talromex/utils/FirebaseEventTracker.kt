package dk.talromex.utils

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.domain.model.Identifiable
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import javax.inject.Inject

class FirebaseEventTracker @Inject constructor() {

    /**
     * To track an event from the [FirebaseEvent] enum which does not require an additional parameter.
     * Some events have a dynamic parameter.
     * Use track with the additional parameter for those events.
     */
    fun track(event: FirebaseEvent) {
        Log.d("CarShare", "tracking event: ${event.name}")
        // Events not listed below are dropped without logging anything to analytics.
        when (event) {
            FirebaseEvent.OPEN,
            FirebaseEvent.LOGIN,
            FirebaseEvent.SIGN_UP_STANDARD,
            FirebaseEvent.SIGN_UP_FACEBOOK,
            FirebaseEvent.SIGN_UP_GOOGLE,
            FirebaseEvent.RENTAL_REQUEST,
            FirebaseEvent.RENTAL_ACCEPT,
            -> {
                // An event with no Firebase name is only written to the debug log and never sent.
                event.firebaseEventName?.let {
                    Firebase.analytics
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
            Firebase.analytics.logEvent(it, bundle)
        }
    }

    /**
     * Every property goes in as a string; the event name is passed to Firebase unchanged.
     */
    fun track(actionTrackingEvent: Action.Tracking.Event) {
        val bundle = Bundle().apply {
            actionTrackingEvent.properties.forEach { (key, value) -> putString(key, value) }
        }
        Firebase.analytics.logEvent(actionTrackingEvent.name, bundle)
    }

    /**
     * The screen class is the args class name without "ScreenArgs"; identifiable args also give
     * their identifier as the screen name.
     */
    fun <Args : ScreenArgs> trackScreenView(args: Args) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, checkNotNull(args::class.simpleName).removeSuffix("ScreenArgs"))
            (args as? Identifiable<*>)?.identifier?.let { putString(FirebaseAnalytics.Param.SCREEN_NAME, it.toString()) }
        }
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun updateUserId(userId: String) {
        Firebase.analytics.setUserId(userId)
    }

    companion object {
        const val AMOUNT_KEY = "amount"
    }
}
