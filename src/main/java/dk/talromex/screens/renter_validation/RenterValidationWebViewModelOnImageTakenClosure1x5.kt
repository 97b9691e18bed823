/*
 * Predicate over screen contents that accepts every value, so any contents pass.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnImageTakenClosure1x5 () : suspend (RenterValidationWebScreenContents) -> Boolean {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): Boolean {
    return true
  }
}
