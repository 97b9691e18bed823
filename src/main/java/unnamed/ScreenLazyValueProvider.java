/*
 * Supplies a lazily computed value from one of two screens, chosen by the kind fixed at
 * construction: 0 asks the internal flows screen, and any other kind asks the key exchange
 * edit-day screen.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;

public final class ScreenLazyValueProvider implements Function0 {
    public final ScreenActivity activity;
    public final int kind;

    public ScreenLazyValueProvider(ScreenActivity screenActivity, int i) {
        this.kind = i;
        this.activity = screenActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is cast only here, so a mismatched activity fails when invoked, not when
        // constructed.
        switch (kind) {
            case 0:
                return InternalFlowsActivity.provideLazyValue((InternalFlowsActivity) this.activity);
            default:
                return KeyExchangeScheduleEditDayActivity.provideLazyValue((KeyExchangeScheduleEditDayActivity) this.activity);
        }
    }
}
