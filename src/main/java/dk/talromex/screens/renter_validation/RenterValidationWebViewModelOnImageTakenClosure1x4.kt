/*
 * Suspending callback that takes Unit and returns at once without doing anything.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnImageTakenClosure1x4 () : suspend (Unit) -> Unit {
  override suspend fun invoke(unit: Unit) {}
}
