/*
 * Carries the pricing conditions that the presenter sends to the pricing endpoint.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenArgs

data class RideOrderDetailScreenArgs(
    val conditions: RideBookingPricingConditions
) : ScreenArgs
