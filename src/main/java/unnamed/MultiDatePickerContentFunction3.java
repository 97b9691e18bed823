/*
 * Three-argument function that casts its arguments to ScreenScope2, Composer and Integer and
 * returns the result of emptyContent.
 */
package unnamed;

import dk.talromex.screens.datetimes.ComposableSingletons$MultiDatePickerActivityKt;

public final class MultiDatePickerContentFunction3 implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$MultiDatePickerActivityKt.emptyContent((ScreenScope2) p0, (Composer) p1, (Integer) p2);
    }
}
