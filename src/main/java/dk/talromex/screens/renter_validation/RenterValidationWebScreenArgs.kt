/*
 * Holds the serializable arguments that open the renter-validation web screen, with an identifier
 * built from the optional rental id.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable

@Serializable
data class RenterValidationWebScreenArgs(
    override val captureBackPresses: Boolean,
    val rentalId: Long?,
    override val topBarVisibility: TopBarVisibility
) : TalroMexWebScreenArgs {
    // Stored and serialized; defaults to a value derived from the rental id.
    override val identifier: String = "users/approval/configuration - rentalId = $rentalId"

    /**
     * Shortcut constructor that does not capture back presses and always shows the top bar.
     */
    constructor(rentalId: Long?) : this(
        false,
        rentalId,
        TopBarVisibility.ALWAYS
    )
}
