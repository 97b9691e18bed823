/*
 * Lock and unlock actions, each storing as pathString the same text as its JSON serial name.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RentalAdKeylessBluetoothAction(val pathString: String) {
    @SerialName("lock")
    LOCK("lock"),

    @SerialName("unlock")
    UNLOCK("unlock"),
}
