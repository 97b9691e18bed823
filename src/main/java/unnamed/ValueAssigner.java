/*
 * Runs the supplier and stores its result in target.value, returning Unit; each call runs the
 * supplier again and overwrites the previous value.
 */
package unnamed;

public final class ValueAssigner implements Function0 {
    public final Function0 supplier;
    public final ResultBox target;

    public ValueAssigner(ResultBox target, Function0 supplier) {
        this.target = target;
        this.supplier = supplier;
    }

    public final Object invoke() {
        this.target.value = this.supplier.invoke();
        return Unit.INSTANCE;
    }
}
