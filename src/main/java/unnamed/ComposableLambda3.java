/*
 * Three-argument function that forwards a ScreenScope2, a Composer and an Integer to one of two
 * screenContent functions: the one in ComposableSingletons$AccountActivityKt for kind 0, or the
 * one in ComposableSingletons$KeyExchangeScheduleEditDayActivityKt for any other kind.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountActivityKt;
import dk.talromex.screens.rental_ad.keyexchangeschedule.ComposableSingletons$KeyExchangeScheduleEditDayActivityKt;

public final class ComposableLambda3
implements Function3 {
    public final int kind;

    public ComposableLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        // The arguments are cast before the switch, so a wrong type fails the same way for every
        // kind.
        ScreenScope2 screenScope2 = (ScreenScope2)object;
        Composer composer = (Composer)object2;
        Integer changed = (Integer)object3;
        switch (kind) {
            case 0: {
                return ComposableSingletons$AccountActivityKt.screenContent(screenScope2, composer, changed);
            }
            default: {
                return ComposableSingletons$KeyExchangeScheduleEditDayActivityKt.screenContent(screenScope2, composer, changed);
            }
        }
    }
}
