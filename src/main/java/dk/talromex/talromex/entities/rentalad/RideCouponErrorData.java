/*
 * Maps a coupon error's reason code to a localized message and returns the parent ErrorData
 * description for a null reason or for any code the switch does not list.
 */
package dk.talromex.talromex.entities.rentalad;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.utils.events.Localize;

public class RideCouponErrorData extends ErrorData {

    @Override
    public String getLocalizedErrorDescription() {

        String reason = this.getReason();
        // Switching on a null String throws NullPointerException, so the null check has to come
        // first, and a null reason goes straight to the final parent call.
        if (reason != null) {

            switch (reason) {
                case "coupon_not_found":
                    return Localize.t(R.string.coupons_errors_coupon_not_found).toString();
                case "coupon_expired":
                    return Localize.t(R.string.coupons_errors_coupon_expired).toString();
                case "already_spent":
                    return Localize.t(R.string.coupons_errors_already_spent).toString();
                case "already_applied":
                    return Localize.t(R.string.coupons_errors_already_applied).toString();
                case "wrong_usage":
                    return Localize.t(R.string.coupons_errors_wrong_usage).toString();
                case "wrong_currency":
                    return Localize.t(R.string.coupons_errors_wrong_currency).toString();
                default:
                    return super.getLocalizedErrorDescription();
            }
        }
        return super.getLocalizedErrorDescription();
    }
}
