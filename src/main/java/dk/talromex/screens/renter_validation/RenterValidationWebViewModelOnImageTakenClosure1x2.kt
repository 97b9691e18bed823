/*
 * Failure handler for the image step that hands the throwable to a reporter run against a snapshot
 * of the current screen state.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnImageTakenClosure1x2(
  private val viewModel: RenterValidationWebViewModel,
) : suspend (Throwable) -> Unit {
  override suspend fun invoke(it: Throwable) {
    viewModel.withStateSnapshot(RenterValidationWebViewModelOnImageTakenFailureReporter(viewModel, it))
  }
}
