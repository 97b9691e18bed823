package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every category and channel field has no default, so a payload missing any of them fails to
 * decode; only the rides and ride alerts categories are optional and default to null.
 */
@Serializable
data class UserNotificationPreferences(
    val preferences: Preferences
) {
    @Serializable
    data class Preferences(
        val messages: Messages,
        @SerialName("news_and_offers") val newsAndOffers: NewsAndOffers,
        val ratings: Ratings,
        val rentals: Rentals,
        val rides: Rides? = null,
        @SerialName("ride_alerts") val rideAlerts: RideAlerts? = null
    ) {
        @Serializable
        data class Messages(
            val email: Boolean,
            val push: Boolean
        )
        /**
         * Only this category and Rentals carry an sms channel.
         */
        @Serializable
        data class NewsAndOffers(
            val email: Boolean,
            val push: Boolean,
            val sms: Boolean
        )
        @Serializable
        data class Ratings(
            val email: Boolean,
            val push: Boolean
        )
        @Serializable
        data class Rentals(
            val email: Boolean,
            val push: Boolean,
            val sms: Boolean
        )
        @Serializable
        data class Rides(
            val email: Boolean,
            val push: Boolean
        )
        @Serializable
        data class RideAlerts(
            val email: Boolean,
            val push: Boolean
        )
    }
}
