/*
 * Suspending callback over Unit whose invoke returns at once, doing nothing.
 */
package dk.talromex.screens.users.phone

internal class VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x5 : suspend (Unit) -> Unit {
	override suspend fun invoke(unit: Unit) {}
}
