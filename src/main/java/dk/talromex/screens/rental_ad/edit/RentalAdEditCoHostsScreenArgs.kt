/*
 * Serializable navigation arguments holding the rental ad whose co-hosts are edited.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditCoHostsScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs, Identifiable<Long> {

    /**
     * Copied from rentalAdId at construction, so both hold the same value.
     */
    override val identifier: Long = rentalAdId
}
