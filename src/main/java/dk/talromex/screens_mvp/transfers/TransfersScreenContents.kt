/*
 * Loaded transfers, together with the month and year they were requested for.
 */
package dk.talromex.screens_mvp.transfers

import dk.talromex.backend.model.domain.account.Transfer

data class TransfersScreenContents(
    val transfers: List<Transfer>,
    val month: Int,
    val year: Int
)
