/*
 * Implementations supply only transform. update calls transform with a ConstantFunction that holds
 * the new value, and compose wraps this optic and another part in a ComposedInterceptor.
 */
package unnamed;

public interface Optic<S, T, A, B> {
    Object transform(Function1 function1, Object obj);

    default T update(S source, B value) {
        return (T) transform(new ConstantFunction(1, value), source);
    }

    default Optic compose(OpticPart other) {
        return new ComposedInterceptor((Optic<Object, Object, Object, Object>) this, other);
    }
}
