/*
 * Combines two one-argument functions into one that calls first and then second with the same
 * argument, discards both results and returns Unit; if first throws, second is not called.
 */
package unnamed;

public final class SequentialAction implements UnaryFunction {
    public final UnaryFunction first;
    public final UnaryFunction second;

    public SequentialAction(UnaryFunction first, UnaryFunction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        this.first.invoke(obj);
        this.second.invoke(obj);
        return UnitValue.INSTANCE;
    }
}
