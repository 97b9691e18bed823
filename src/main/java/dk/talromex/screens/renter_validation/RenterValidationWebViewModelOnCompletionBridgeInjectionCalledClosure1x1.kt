/*
 * Suspend predicate returning the screen contents' callImageCompletionBridgeInjection flag
 * unchanged, for use as a state check.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnCompletionBridgeInjectionCalledClosure1x1 : suspend (RenterValidationWebScreenContents) -> Boolean {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): Boolean = contents.callImageCompletionBridgeInjection
}
