/*
 * Implements a single ObjectFunction whose behaviour is picked by the integer kind; payload is
 * cast to the type that kind needs. Kind 0 passes a non-null Throwable argument to the
 * ByteReadSource's fail and returns UnitResult.INSTANCE. Kind 1 and every other value hand payload
 * and argument to a static helper and return its result.
 */
package unnamed;

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints;
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule;
import dk.talromex.screens.internal.components.ComposableSingletons$ScreenModalBottomSheetExamplesViewKt;

public final class SwitchingFunction implements ObjectFunction {
    public final int kind;
    public final Object payload;

    public SwitchingFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                ByteReadSource byteReadSource = (ByteReadSource) obj2;
                Throwable th = (Throwable) obj;
                // A null argument means there was no failure, so the source is left untouched and
                // the unit result is still returned.
                if (th != null) {
                    byteReadSource.fail(th);
                }
                return UnitResult.INSTANCE;
            case 1:
                return ComposableSingletons$ScreenModalBottomSheetExamplesViewKt.toggleSwitch((CallbackBundle) obj2, (Boolean) obj);
            // Any kind other than 0 or 1 lands here, so an unexpected kind still casts payload as
            // UpdateKeyExchangeSchedule.
            default:
                return RentalAdEndpoints.updateKeyExchangeSchedule2((UpdateKeyExchangeSchedule) obj2, (KeyExchangeCallback) obj);
        }
    }
}
