/*
 * Immutable pair of a modifier chain node and a Result.
 */
package unnamed;

public final class ValuePair2 {
    public final ModifierChainNode asValue;
    public final Result rowIds;

    public ValuePair2(ModifierChainNode asValue, Result rowIds) {
        this.asValue = asValue;
        this.rowIds = rowIds;
    }
}
