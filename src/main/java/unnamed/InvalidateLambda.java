/*
 * Singleton one-argument function that sets F to true on the given po0 node before passing it to
 * sb4.a, then returns unit.
 */
package unnamed;

public final class InvalidateLambda extends t67 implements hd5 {
    public  final static InvalidateLambda INSTANCE = new InvalidateLambda(1);

    @Override
    public final Object invoke(Object obj) {
        po0 layoutNode = (po0) obj;
        layoutNode.F = true;
        sb4.a(layoutNode);
        return upd.a;
    }


    public InvalidateLambda(int arity ) { super (arity); }
}
