/*
 * A function reference that, when given a Composer and a boxed int, unboxes the int and calls
 * invokeBlock on its RestartableLambda receiver, then returns Unit.
 */
package unnamed;

public final class BlockReference extends FunctionRef implements Function2 {
    @Override
    public final Object invoke(Object o1, Object p2) {
        Composer composer = (Composer) o1;
        int intValue = ((Number) p2).intValue();
        ((RestartableLambda) receiver).invokeBlock(composer, intValue);
        return Unit.INSTANCE;
    }
    public BlockReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
