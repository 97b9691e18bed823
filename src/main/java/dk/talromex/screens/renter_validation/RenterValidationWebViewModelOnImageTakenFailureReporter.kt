/*
 * Reports a failed image step against one state snapshot. It emits an unknown-error message only
 * when that state has contents, and it always logs the throwable wrapped in a RuntimeException. It
 * then updates the state with the UPDATE_FAILED event applied to the snapshot.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RenterValidationWebViewModelOnImageTakenFailureReporter(
  private val viewModel: RenterValidationWebViewModel,
  private val error: Throwable,
) : suspend (ScreenState<RenterValidationWebScreenContents>) -> Unit {
  override suspend fun invoke(oldState: ScreenState<RenterValidationWebScreenContents>) {
    if (oldState is ScreenState.ScreenStateWithContents) {
      viewModel.emitMessageErrorUnknown()
    }
    viewModel.logger.logException(RuntimeException("Renter approval - Photo processing failed", error))
    viewModel.updateState(oldState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
  }
}
