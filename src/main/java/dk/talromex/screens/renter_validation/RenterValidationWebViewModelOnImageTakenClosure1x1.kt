/*
 * Uploads a captured image for renter validation, then marks the contents so the image completion
 * bridge gets called. The upload path comes from the current state's contents and the local file
 * from imageFilePath, while errors flow into the caller's Raise collector.
 */
package dk.talromex.screens.renter_validation

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.core.io.Path

internal class RenterValidationWebViewModelOnImageTakenClosure1x1(
  private val viewModel: RenterValidationWebViewModel,
  private val imageFilePath: String,
) : suspend (Raise<in BackendClientError<DirectError>>) -> Unit {
  override suspend fun invoke(collector: Raise<in BackendClientError<DirectError>>) {
    // Runs the upload request within the collector's error scope
    with(collector) { with(UserEndpoints) { viewModel.backendClient.uploadValidationImage(viewModel.withStateSnapshotRequireContents(RenterValidationWebViewModelOnImageTakenUploadPathReader()), Path(imageFilePath)) }.bind() }
    // Reached only when bind succeeds, because a failed upload is raised into the collector and
    // skips this step; the check passes only when the flag is still false, and the marker sets it
    // to true.
    viewModel.updateExistingContentsIfNeeded(RenterValidationWebViewModelOnImageTakenBridgeNotPendingCheck(), RenterValidationWebViewModelOnImageTakenBridgePendingMarker())
  }
}
