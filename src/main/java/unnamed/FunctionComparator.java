/*
 * Adapts a two-argument function to Comparator: its result must be a Number, and its intValue is
 * the ordering, so a Long result is truncated.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function2) {
        this.function = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
