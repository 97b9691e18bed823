/*
 * Returns a copy of the screen contents with callImageCompletionBridgeInjection set to false,
 * keeping every other field as it was.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnCompletionBridgeInjectionCalledClosure1x2 : suspend (RenterValidationWebScreenContents) -> RenterValidationWebScreenContents {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): RenterValidationWebScreenContents = contents.copy(callImageCompletionBridgeInjection = false)
}
