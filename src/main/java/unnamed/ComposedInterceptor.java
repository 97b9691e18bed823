/*
 * Composes two optics with the first outermost. The given function reaches each value through the
 * first optic and then through the second one inside it. The result is the first optic's transform
 * of the whole input.
 */
package unnamed;

public final class ComposedInterceptor implements Optic<Object, Object, Object, Object> {
    public final Optic<Object, Object, Object, Object> first;
    public final Optic<Object, Object, Object, Object> second;

    public ComposedInterceptor(Optic<Object, Object, Object, Object> optic, Optic<Object, Object, Object, Object> optic2) {
        this.first = optic;
        this.second = optic2;
    }

    @Override
    public final Object transform(Function1 function1, Object obj) {
        Optic<Object, Object, Object, Object> optic = this.second;
        Function1 inner = value -> optic.transform(function1, value);
        return this.first.transform(inner, obj);
    }
}
