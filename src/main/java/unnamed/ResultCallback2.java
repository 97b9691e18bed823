/*
 * Adapts owner.accept to a one-argument function that returns Unit.
 */
package unnamed;

public final class ResultCallback2 implements Function1 {
    public final OwnerType owner;

    public ResultCallback2(OwnerType owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SourceElement it = (SourceElement) obj;
        // A null argument throws NullPointerException before it reaches owner, and a value that is
        // not a SourceElement fails the cast.
        it.getClass();
        this.owner.accept(it);
        return Unit.INSTANCE;
    }
}
