/*
 * A shared, stateless one-argument block that does nothing and returns Unit; it is used as the
 * placement block for childless layouts.
 */
package unnamed;

public final class EmptyMeasureBlock extends IndexedBase implements Function1 {
    public static final EmptyMeasureBlock INSTANCE = new EmptyMeasureBlock(1);

    public EmptyMeasureBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
