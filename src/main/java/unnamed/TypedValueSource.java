/*
 * Source of typed values that declares its kind, its value type and an order that defaults to 0.
 */
package unnamed;

public interface TypedValueSource<T> {
    ValueSpec.Kind kind();

    default int order() {
        return 0;
    }

    ValueType<T> type();
}
