package dk.talromex.talromex.entities.rentalad;

import android.content.Context;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.utils.events.Localize;

public class RentalHandlingStatus extends HandlingStatus{

    /**
     * Returns an empty string on success. The reason is read before the success check, so a null
     * errorData throws even for a successful status.
     */
    public String getLocalizedErrorDescription(Context context) {
        String reason = this.errorData.getReason();
        String descr = "";
        if(!getIsSuccess()){
            // A switch on a null String throws NullPointerException, so a null reason is switched
            // as an empty string and falls back to the generic description.
            switch (reason == null ? "" : reason){
                case "payment_failed":
                    descr = Localize.t(R.string.rental_approval_errors_authorization_fail).toString();
                    break;
                case "insufficient_payment":
                    descr = Localize.t(R.string.error_unknown).toString();
                    break;
                default:
                    descr = super.getLocalizedErrorDescription();
                    break;
            }
        }
        return descr;
    }
}
