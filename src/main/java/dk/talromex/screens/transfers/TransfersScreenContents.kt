/*
 * Serializable screen state holding a list of transfers together with the month and year they
 * belong to.
 */
package dk.talromex.screens.transfers

import dk.talromex.backend.model.domain.account.Transfer
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class TransfersScreenContents(
    val transfers: List<Transfer>,
    val month: Int,
    val year: Int,
) : ScreenContents
