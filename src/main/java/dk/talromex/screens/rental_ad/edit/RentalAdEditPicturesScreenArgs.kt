/*
 * Carries the rental ad id into the edit-pictures screen and exposes that same id as its
 * identifier.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditPicturesScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs, Identifiable<Long> {
    override val identifier: Long = rentalAdId
}
