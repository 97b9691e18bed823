/*
 * Casts its three arguments to a TimeIntervalScope, a Composer and an Integer, and returns the
 * result of the shared time-interval picker content function.
 */
package unnamed;

import dk.talromex.screens.composables.bottomsheets.ComposableSingletons$TimeIntervalPickerScreenModalBottomSheetKt;

public final class TimeIntervalPickerSheetAdapter implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$TimeIntervalPickerScreenModalBottomSheetKt
                .timeIntervalPickerScopeContent((TimeIntervalScope)p0, (Composer)p1, (Integer)p2);
    }
}
