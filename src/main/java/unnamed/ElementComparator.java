/*
 * Compares two script values for sorting. It defers to a supplied script function when there is
 * one and uses string order otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ElementComparator implements Comparator {
    public final JsObjectBase comparator;

    public final ScopeContext scope;

    public ElementComparator(JsObjectBase comparatorFunction, ScopeContext scopeContext) {
        comparator = comparatorFunction;
        scope = scopeContext;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        JsValue first = (JsValue) obj;
        JsValue second = (JsValue) obj2;
        // Undefined values always sort after everything else.
        if (first instanceof JsUndefined) {
            return second instanceof JsUndefined ? 0 : 1;
        }
        if (second instanceof JsUndefined) {
            return -1;
        }
        JsObjectBase function = comparator;
        if (function == null) {
            // With no comparator, the values compare as strings through String.compareTo, so the
            // string 10 sorts before 9.
            return first.asString().compareTo(second.asString());
        }
        // Only the sign of the result matters; NaN compares as equal.
        double result = function.invokeFunction(scope, Arrays.asList(first, second)).toNumber();
        // A function result of -3.5 becomes -1, and a result of 0.2 becomes 1.
        return result > 0 ? 1 : (result < 0 ? -1 : 0);
    }
}
