package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenNavigation

/**
 * Navigate to confirmation screen.
 */
@Suppress("ktlint:standard:function-naming")
internal fun VerifyPhoneNumberViewModelRequestVerificationCodeClosure1x2(
    model: VerifyPhoneNumberViewModel,
    mobileCallingCode: String,
    mobile: String,
): suspend (Unit) -> Unit =
    {
        model.navigate(ScreenNavigation.Start(args = VerifyPhoneConfirmationScreenArgs(afterAction = model.args.afterAction, mobileCallingCode = mobileCallingCode, mobile = mobile)))
        model.navigate(ScreenNavigation.Finish)
    }
