/*
 * Serializable month and year arguments for the transfers screen.
 */
package dk.talromex.screens.transfers

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class TransfersScreenArgs(
    val month: Int,
    val year: Int,
) : ScreenArgs
