package dk.talromex.utils.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reason for requesting access to the location.
 */
@Serializable
enum class LocationRequestReason {
    /**
     * The location is used for scanning for Bluetooth devices.
     */
    @SerialName("bluetooth_scan") BLUETOOTH_SCAN,

    /**
     * The location is used as the user's location.
     */
    @SerialName("user_location") USER_LOCATION,
}
