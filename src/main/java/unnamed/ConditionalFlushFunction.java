/*
 * A shared instance flushes the passed target only when the target reports that it needs a flush,
 * and returns the unit value either way.
 */
package unnamed;

public final class ConditionalFlushFunction extends IndexedBase implements UnaryFunction {

    public static final ConditionalFlushFunction INSTANCE = new ConditionalFlushFunction(1);

    @Override
    public final Object invoke(Object obj) {
        FlushTarget flushTarget = (FlushTarget) obj;
        if (flushTarget.needsFlush()) {
            flushTarget.flush();
        }
        return UnitValue.INSTANCE;
    }

    public ConditionalFlushFunction(int i) {
        super(i);
    }
}
