/*
 * Serializable arguments naming the rental ad and damage the screen shows, and whether it edits or
 * creates one.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdDamageScreenArgs(
    val rentalAdId: Long,
    val damageId: Long,
    val mode: Mode
) : ScreenArgs {
    enum class Mode {
        EDIT,
        NEW
    }
}
