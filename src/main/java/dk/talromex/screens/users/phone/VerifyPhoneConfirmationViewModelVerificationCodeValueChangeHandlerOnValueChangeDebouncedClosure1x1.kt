/*
 * Suspending block that writes a verification code into the model's contents and clears the
 * in-progress flag.
 */
package dk.talromex.screens.users.phone

import kotlinx.coroutines.CoroutineScope

internal class VerifyPhoneConfirmationViewModelVerificationCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1(
	private val model: VerifyPhoneConfirmationViewModel,
	private val value: String,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Updates when the code differs or the flag is still set; unlike the other handler,
		// phoneVerificationError is left unchanged.
		model.updateExistingContentsIfNeeded(
			updateNeededChecker = { value != it.verificationCode || it.userInputInProgress },
			newContentsProducer = { it.copy(userInputInProgress = false, verificationCode = value) }
		)
	}
}
