/*
 * Flow collector that rethrows its stored error on the first emit, so collection stops before any
 * value is accepted.
 */
package unnamed;

public final class ThrowingFlowCollector implements FlowCollector<Object> {
    public final Throwable error;

    public ThrowingFlowCollector(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation2<? super Unit> continuation2) {
        // This method never returns; the stored Throwable is thrown unchanged, whether checked or
        // not.
        throw sneakyThrow(this.error);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
