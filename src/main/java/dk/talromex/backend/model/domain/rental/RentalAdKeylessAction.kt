/*
 * Names the two keyless actions, lock and unlock.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class RentalAdKeylessAction {
    /**
     * Each value is encoded by its lowercase serial name.
     */
    @SerialName("lock")
    LOCK,

    @SerialName("unlock")
    UNLOCK;
}
