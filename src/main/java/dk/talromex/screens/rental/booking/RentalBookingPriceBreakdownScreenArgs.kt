/*
 * Carries the rental id for the price breakdown screen and can be serialized by
 * kotlinx.serialization; its ScreenArgs overrides only forward to the interface defaults, with
 * rootScreenRelaunch kept out of Jackson output.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingPriceBreakdownScreenArgs(val rentalId: Long) : ScreenArgs {
    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)

    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean get() = super.rootScreenRelaunch

    override val isFlowRoot: Boolean get() = super.isFlowRoot
}
