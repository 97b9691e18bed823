/*
 * Two-argument function that returns a two-element list of the owner's first and second values, in
 * that order.
 */
package unnamed;

public final class SizeListBuilder implements TwoArgFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveScope scope = (SaveScope) obj;
        Integer[] values = new Integer[2];
        DependencyOwner owner = (DependencyOwner) obj2;
        values[0] = owner.firstValue();
        values[1] = owner.secondValue();
        return ListUtils.listOf(values);
    }
}
