/*
 * One-argument callback whose action is picked by kind. Kind 0 passes the stored Context and a
 * String argument to InputCellKt.showFullTextLineValue. Any other kind passes the stored String
 * and a UrlBuilder argument to RentalBookingEndpoints.addSourceQuery. target must have the type
 * its kind expects.
 */
package unnamed;

import android.content.Context;

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints;
import dk.talromex.components.composables.text.InputCellKt;

public final class SwitchCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return InputCellKt.showFullTextLineValue((Context) target, (String) argument);
            default:
                return RentalBookingEndpoints.addSourceQuery((String) target, (UrlBuilder) argument);
        }
    }
}
