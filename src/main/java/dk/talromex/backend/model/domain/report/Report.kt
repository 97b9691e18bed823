/*
 * Represents a report aimed at a user, ride or rental ad, each carrying that target's Long id and
 * an optional message.
 */
package dk.talromex.backend.model.domain.report

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded polymorphically, so the SerialName values act as type discriminators, and changing one
 * changes the encoded form.
 */
@Serializable
sealed interface Report {

    @Serializable
    @SerialName("user")
    data class User(val id: Long, val message: String?) : Report

    @Serializable
    @SerialName("ride")
    data class Ride(val id: Long, val message: String?) : Report

    @Serializable
    @SerialName("rental_ad")
    data class RentalAd(val id: Long, val message: String?) : Report

}
