/*
 * Orders two chain nodes by the TRAVERSAL_INDEX float in their locals. When the key is absent, the
 * first node falls back to ZeroFloatSupplier and the second to FallbackFloatSupplier.
 */
package unnamed;

public final class BoundsComparator extends IndexedBase implements Function2 {
    public static final BoundsComparator INSTANCE = new BoundsComparator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierChainNode first = (ModifierChainNode) obj;
        ModifierChainNode second = (ModifierChainNode) obj2;
        NodeConfiguration configuration = first.locals;
        QueryKey queryKey = SemanticsKeys.TRAVERSAL_INDEX;
        // Float.compare returns a negative result when the first index is smaller, and it ranks
        // NaN above every other value.
        return Float.compare(((Number) configuration.getOrElse(queryKey, ZeroFloatSupplier.INSTANCE)).floatValue(), ((Number) second.locals.getOrElse(queryKey, FallbackFloatSupplier.INSTANCE)).floatValue());
    }

    public BoundsComparator(int i) {
        super(i);
    }
}
