/*
 * Singleton one-argument function that calls k2 on the given po0 node and returns unit.
 */
package unnamed;

public final class RemeasureLambda extends t67 implements hd5 {
    public static final RemeasureLambda INSTANCE = new RemeasureLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ((po0) obj).k2();
        return upd.a;
    }

    public RemeasureLambda(int arity ) { super (arity); }

}
