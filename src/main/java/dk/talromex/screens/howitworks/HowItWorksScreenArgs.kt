/*
 * Serializable screen arguments holding one rental ad id.
 */
package dk.talromex.screens.howitworks

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class HowItWorksScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs, Identifiable<Long> {

    /**
     * Equal rentalAdId values yield equal identifiers.
     */
    override val identifier: Long = rentalAdId

}
