/*
 * Serializable arguments for this screen: which rental ad, and which action to run on it.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdKeylessBluetoothScreenArgs(
    val rentalAdId: Long,
    val rentalAdKeylessBluetoothAction: RentalAdKeylessBluetoothAction
) : ScreenArgs, Identifiable<Long> {
    /**
     * Args for the same ad with different actions share this identifier, though as data classes
     * they are unequal.
     */
    override val identifier: Long = rentalAdId
}
