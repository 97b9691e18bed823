/*
 * Merges two Boolean values by returning the first unchanged, even when it is null; the second is
 * ignored.
 */
package unnamed;

public final class FirstBooleanMerger extends Lambda implements Function2<Boolean, Boolean, Boolean> {
    public static final FirstBooleanMerger INSTANCE = new FirstBooleanMerger(2);

    public FirstBooleanMerger(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Boolean first, Boolean second) {
        return first;
    }
}
