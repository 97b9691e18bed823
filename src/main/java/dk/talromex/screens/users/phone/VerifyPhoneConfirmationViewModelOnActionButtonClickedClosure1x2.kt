/*
 * Handles the response to a phone verification request. The progress HUD is dismissed first in
 * both cases. A verified number finishes the screen with a JSON result, and an unverified one
 * marks the entered code as wrong.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationScreenContents.PhoneVerificationError

internal class VerifyPhoneConfirmationViewModelOnActionButtonClickedClosure1x2(
    private val model: VerifyPhoneConfirmationViewModel
) : suspend (PhoneVerificationResponse) -> Unit {
    override suspend operator fun invoke(response: PhoneVerificationResponse) {
        model.dismissProgressHUD()
        if (response.verified) {
            // The result JSON is built from the number passed in through args, not from the
            // response, and is serialized with the view model's objectMapper.
            model.navigate(
                ScreenNavigation.FinishWithResult(
                    -1,
                    resultJSON = model.objectMapper.writeValueAsString(
                        VerifyPhoneNumberResult(
                            mobileCallingCode = model.args.mobileCallingCode,
                            mobile = model.args.mobile
                        )
                    )
                )
            )
        } else {
            // The predicate always returns true, so the wrong-code error is set on whatever
            // contents exist.
            model.updateExistingContentsIfNeeded(
                { true },
                { contents -> contents.copy(phoneVerificationError = PhoneVerificationError.WRONG_CODE) },
            )
        }
    }
}
