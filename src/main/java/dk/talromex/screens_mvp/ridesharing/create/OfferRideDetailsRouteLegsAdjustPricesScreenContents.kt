/*
 * Holds the list of route legs given to the legs price-adjustment screen as its contents.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.Leg

data class OfferRideDetailsRouteLegsAdjustPricesScreenContents(
    val legs: List<Leg>
)
