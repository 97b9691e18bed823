/*
 * Three-argument callback that renders screen content for one of two activities, chosen by
 * classId. Id 0 forwards to MapActivity.screenContent and any other id forwards to
 * RentalContractSignatureActivity.screenContent, passing the scope, the composer and the Integer
 * through.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.map.MapActivity;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity;

public final class ScreenActionInvoker2 implements Function3 {
    public final int classId;
    public final ScreenActivity activity;

    public ScreenActionInvoker2(ScreenActivity screenActivity, int i) {
        this.classId = i;
        this.activity = screenActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenActivity screenActivity = this.activity;
        // The activity's runtime class must match classId, or else the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return MapActivity.screenContent((MapActivity) screenActivity, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            default:
                return RentalContractSignatureActivity.screenContent((RentalContractSignatureActivity) screenActivity, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
