/*
 * Wraps the keyless car summaries that form the keyless cars screen's contents.
 */
package dk.talromex.screens_mvp.cars

import dk.talromex.backend.model.domain.account.KeylessCarSummary

data class KeylessCarsScreenContents(
    val keylessCarSummaries: List<KeylessCarSummary>
)
