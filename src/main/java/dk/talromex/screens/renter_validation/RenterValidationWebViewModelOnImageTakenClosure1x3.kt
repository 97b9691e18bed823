/*
 * Handles a failed photo upload: shows an error, logs it, and moves the snapshot state to its
 * update-failed state.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RenterValidationWebViewModelOnImageTakenClosure1x3 (
  private val model: RenterValidationWebViewModel,
) : suspend (BackendClientError<DirectError>) -> Unit {
  override suspend fun invoke(e: BackendClientError<DirectError>) {
    model.withStateSnapshot { state ->
      val localizedError = (e as? BackendClientError.ApiError<DirectError>)?.data?.localizedError
      // A localized error from an API error wins; otherwise the generic message appears only when
      // the state has contents.
      if (localizedError != null) {
        model.emitMessage(localizedError)
      } else if (state is ScreenState.ScreenStateWithContents) {
        model.emitMessageErrorUnknown()
      }
      model.logger.logException(RuntimeException("Renter approval - Photo upload failed"))
      // The new state comes from the same snapshot read above.
      val updateFailed = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
      model.updateState(updateFailed)
    }
  }
}
