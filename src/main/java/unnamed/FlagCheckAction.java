/*
 * A shared two-argument composable body that draws nothing: it asks the composer whether to run
 * and skips to the group end if not.
 */
package unnamed;

public final class FlagCheckAction extends IndexedBase implements Function2 {
    public static final FlagCheckAction INSTANCE = new FlagCheckAction(2);

    public FlagCheckAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the flags is the first argument. The second is true unless the low two bits
        // equal 2, so flags 2 gives false and flags 3 gives true.
        if (!composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
