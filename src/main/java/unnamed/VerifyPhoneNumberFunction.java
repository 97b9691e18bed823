/*
 * One-argument function that casts its input to rub and returns the result of
 * VerifyPhoneNumberActivity.T for it.
 */
package unnamed;

import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity;

public final class VerifyPhoneNumberFunction implements hd5 {
    @Override // unnamed.hd5
    public final Object invoke(Object obj) {
        return VerifyPhoneNumberActivity.T((rub) obj);
    }
}
