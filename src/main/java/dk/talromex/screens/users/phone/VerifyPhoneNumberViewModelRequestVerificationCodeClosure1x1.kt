/*
 * Builds the suspend error handler for a phone-number update, turning the backend failure reason
 * into the phone field state of VerifyPhoneNumberViewModel. Each branch hands a checker and a
 * contents producer to updateExistingContentsIfNeeded, and reasons not listed are ignored.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.utils.L10n

/**
 * Handle errors from the update phone number operation
 */
@Suppress("ktlint:standard:function-naming")
internal fun VerifyPhoneNumberViewModelRequestVerificationCodeClosure1x1(model: VerifyPhoneNumberViewModel): suspend (BackendClientError<UpdateUserPhoneNumberFailure>) -> Unit =
    { e ->
        val data = (e as? BackendClientError.ApiError)?.data
        when (data?.reason) {
            // Null covers errors that are not ApiError, where the safe cast yields null, and
            // ApiErrors whose data carries no reason.
            null -> {
                model.emitMessageErrorUnknown()
                // The checker only reports a needed update while a field error is set, so a stale
                // error is cleared.
                model.updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> contents.phoneNumberError != null },
                    newContentsProducer = { contents -> contents.copy(phoneNumberError = null) },
                )
            }

            // Blacklisted and existing numbers both show the same already-in-use message.
            UpdateUserPhoneNumberFailure.Reason.BLACKLISTED_PHONE_NUMBER,
            UpdateUserPhoneNumberFailure.Reason.EXISTING_PHONE_NUMBER,
            -> model.updateExistingContentsIfNeeded(
                updateNeededChecker = VerifyPhoneNumberViewModelRequestVerificationCodeClosure1x1x1(),
                // Mark the phone number as already in use
                newContentsProducer = { contents ->
                    contents.copy(phoneNumberError = L10n.Phone.Verification.Phone_2.Alredy.In.use)
                },
            )

            // A repeated invalid response asks for no update while the invalid message is already
            // shown.
            UpdateUserPhoneNumberFailure.Reason.INVALID_PHONE_NUMBER,
            UpdateUserPhoneNumberFailure.Reason.NO_PHONE_NUMBER,
            -> model.updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.phoneNumberError != L10n.Phone.Verification.Phone_2.invalid
                },
                // Mark the phone number as invalid
                newContentsProducer = { contents ->
                    contents.copy(phoneNumberError = L10n.Phone.Verification.Phone_2.invalid)
                },
            )

            else -> {}
        }
    }
