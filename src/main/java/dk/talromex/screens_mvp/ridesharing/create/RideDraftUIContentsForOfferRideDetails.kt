/*
 * Holds, as one immutable value, the ride-offer draft state for the UI, built from backend domain
 * types for legs, luggage, preferences and payment option.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RidePreferences

/**
 * Legs and paymentOption may be null, and no constraint ties seatsCount to seatsMax here; as a
 * data class, equality and hashing use all eleven fields, and copy() can change any of them.
 */
data class RideDraftUIContentsForOfferRideDetails(
    val acceptPfa: Boolean,
    val comfort: Boolean,
    val instantBooking: Boolean,
    val legs: List<Leg>?,
    val luggage: Luggage,
    val notes: String,
    val paymentOption: RideCreateDetails.Pricing.PaymentOption?,
    val preferences: RidePreferences,
    val seatsCount: Int,
    val seatsMax: Int,
    val useWaypointsAsPickup: Boolean,
)
