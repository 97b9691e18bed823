/*
 * Accepts a list argument, ignores it and returns the unit value.
 */
package unnamed;

import java.util.List;

public final class ListConsumer implements SingleArgFunction {
    @Override
    public final Object invoke(Object p0) {
        List messages = (List) p0;
        return UnitValue.INSTANCE;
    }
}
