package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the bluetooth step does to the car; pathString is the URL segment put before "bluetooth".
 */
@Serializable
enum class RentalContractBluetoothAction(val pathString: String) {
    @SerialName("lock")
    LOCK("lock"),

    @SerialName("unlock")
    UNLOCK("unlock");
}
