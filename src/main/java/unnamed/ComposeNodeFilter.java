/*
 * Traversal predicate over nodes that writes its match into a shared ResultBox; returning true
 * lets the walk continue past nodes that are not attached.
 */
package unnamed;

public final class ComposeNodeFilter
    extends IndexedBase
    implements Function1 {
    public final ResultBox<Object> holder;

    public ComposeNodeFilter(ResultBox<Object> resultBox) {
        super(1);
        this.holder = resultBox;
    }

    @Override
    public final Object invoke(Object arg) {
        DelegatableNode node = (TraversalNode)arg;
        // Records the first attached node and stops the traversal there.
        if(node.getNode().isAttached) {
            this.holder.value = node;
            return false;
        }

        return true;
    }
}
