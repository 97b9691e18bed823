/*
 * Returns a copy of the screen contents with callImageCompletionBridgeInjection set to true,
 * paired with the not-pending check after an upload succeeds.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnImageTakenBridgePendingMarker : suspend (RenterValidationWebScreenContents) -> RenterValidationWebScreenContents {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): RenterValidationWebScreenContents = contents.copy(callImageCompletionBridgeInjection = true)
}
