/*
 * Suspend predicate that is true only while callImageCompletionBridgeInjection is false, the
 * inverse of the plain flag read.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnImageTakenBridgeNotPendingCheck : suspend (RenterValidationWebScreenContents) -> Boolean {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): Boolean = !contents.callImageCompletionBridgeInjection
}
