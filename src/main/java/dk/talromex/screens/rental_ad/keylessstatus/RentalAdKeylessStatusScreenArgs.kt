/*
 * Serializable screen arguments that carry one rental ad id, which also serves as the identity
 * value.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdKeylessStatusScreenArgs(val rentalAdId: Long) :
    ScreenArgs, Identifiable<Long> {
    /**
     * Copies rentalAdId at construction, so the identity is always the ad id.
     */
    override val identifier: Long = rentalAdId
}
