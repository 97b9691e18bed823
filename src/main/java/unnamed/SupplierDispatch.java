/*
 * Zero-argument supplier switched by kind: 0 returns Authentication.helpSerializer(), 1
 * GoogleSignInError.createSerializer(), 2 the TimePicker side serializer, and any other value
 * Boolean.FALSE; the result is typed Object, so callers cast it by the kind they chose.
 */
package unnamed;

import dk.talromex.backend.model.domain.Authentication;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenContents;
import dk.talromex.utils.auth.GoogleSignInError;

public final class SupplierDispatch
implements Function0 {
    public final int kind;

    public SupplierDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Authentication.helpSerializer();
            }
            case 1: {
                return GoogleSignInError.createSerializer();
            }
            case 2: {
                return KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.sideSerializer();
            }
            default: {
                return Boolean.FALSE;
            }
        }
    }
}
