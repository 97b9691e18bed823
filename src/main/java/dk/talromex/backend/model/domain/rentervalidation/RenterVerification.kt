/*
 * Models renter verification as a sealed choice between two singletons, each encoded by
 * kotlinx.serialization under its SerialName.
 */
package dk.talromex.backend.model.domain.rentervalidation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface RenterVerification {
    @Serializable
    @SerialName("web")
    data object Web : RenterVerification

    @Serializable
    @SerialName("none")
    data object None: RenterVerification
}
