/*
 * Sends a failed proceed to handleProceedFailure with a snapshot of current state.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun NewsletterConsentViewModel.onProceedError(
    result: BackendClientError<Unit>
) {
    withStateSnapshot(this::handleProceedFailure)
}
