/*
 * Factory whose each invoke builds a new inner instance bound to the given OuterHolder.
 */
package unnamed;

public final class InnerInstanceFactory implements Function0 {
    public final OuterHolder owner;

    public InnerInstanceFactory(OuterHolder outerHolder) {
        this.owner = outerHolder;
    }

    @Override
    public final Object invoke() {
        return this.owner.new OuterHolderInner();
    }
}
