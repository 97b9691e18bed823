/*
 * Serializable screen arguments holding an optional co-host relationship id and an optional rental
 * ad id, plus a string identifier built from both.
 */
package dk.talromex.screens.rental_ad.activity_log

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdActivityLogScreenArgs(
    val coHostRelationshipId: Long?,
    val rentalAdId: Long?,
) : ScreenArgs, Identifiable<String> {
    /**
     * Built once at construction from both ids; a null id prints as "null", so ids null and 5 give
     * "cohostRelationshipId = null, rentalAdId = 5".
     */
    override val identifier: String = "cohostRelationshipId = $coHostRelationshipId, rentalAdId = $rentalAdId"
}
