/*
 * Combines two Visibility filters into one, always consulting first before second. The boolean
 * checks are true when either side is true. filterThenSecond and transform pipe the output of
 * first into second, using the same mode for transform. lookup returns the first non-null result,
 * and OPERATOR_ID is the constant 0.
 */
package unnamed;

public final class CombinedFilter extends Visibility {
    public final Visibility first;
    public final Visibility second;

    public CombinedFilter(Visibility first, Visibility second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isEnabledEither() {
        return first.isEnabledEither() || second.isEnabledEither();
    }

    @Override
    public boolean isActiveEither() {
        return first.isActiveEither() || second.isActiveEither();
    }

    @Override
    public ItemCollection filterThenSecond(ItemCollection items) {
        ItemCollection filtered=first.filterThenSecond(items);
        return second.filterThenSecond(filtered);
    }

    @Override
    public LookupResult lookup(SourceElement sourceElement) {
        LookupResult result= first.lookup(sourceElement);
        // Only a null from first defers to second, so first's answer wins whenever it has one.
        if (result==null)
            return second.lookup(sourceElement);
        else
            return result;
    }

    @Override
    public SourceElement transform(SourceElement sourceElement, TransformMode mode) {
        SourceElement transformed=first.transform(sourceElement, mode);
        return second.transform(transformed, mode);
    }

    public static final int OPERATOR_ID;

    static {
        OPERATOR_ID = 0;
    }
}
