/*
 * Pairs a value with a readiness flag, in two forms. DerivedValueHolder reads both from a shared
 * source state on every call, so it follows later changes to that state. FixedValueHolder keeps
 * the value and flag it was given at construction.
 */
package unnamed;

public interface ValueHolder2 extends ValueSupplier5<Object> {

    final class DerivedValueHolder implements ValueHolder2, ValueSupplier5<Object> {
        public final SourceState source;

        public DerivedValueHolder(SourceState sourceState) {
            this.source = sourceState;
        }

        @Override
        public final boolean isReady() {
            return this.source.ready;
        }

        @Override
        public final Object getValue() {
            return this.source.current.getValue();
        }
    }

    final class FixedValueHolder implements ValueHolder2 {
        public final Object value;
        public final boolean ready;

        public FixedValueHolder(Object obj, boolean z) {
            this.value = obj;
            this.ready = z;
        }

        @Override
        public final boolean isReady() {
            return this.ready;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }
    }

    /**
     * Readiness is reported separately: neither holder blocks getValue when isReady is false.
     */
    boolean isReady();
}
