/*
 * Pairs the requested pricing conditions with the pricing the backend returned for them after a
 * successful load.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenContents

data class RideOrderDetailScreenContents(
    val conditions: RideBookingPricingConditions,
    val ridePricing: RidePricing
) : ScreenContents
