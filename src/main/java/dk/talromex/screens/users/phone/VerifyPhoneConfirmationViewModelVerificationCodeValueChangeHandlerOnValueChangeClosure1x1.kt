/*
 * Suspending block, run with a coroutine scope, that writes a verification code into the model's
 * current contents and marks user input as in progress.
 */
package dk.talromex.screens.users.phone

import kotlinx.coroutines.CoroutineScope

internal class VerifyPhoneConfirmationViewModelVerificationCodeValueChangeHandlerOnValueChangeClosure1x1(
	private val model: VerifyPhoneConfirmationViewModel,
	private val value: String,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Skips the copy only when the code is unchanged and input is already marked in progress;
		// otherwise also clears phoneVerificationError.
		model.updateExistingContentsIfNeeded(
			updateNeededChecker = { value != it.verificationCode || !it.userInputInProgress },
			newContentsProducer = { it.copy(phoneVerificationError = null, userInputInProgress = true, verificationCode = value) }
		)
	}
}
