/*
 * Exposes the shared remeasure and invalidate function singletons, and returns delegate.E for the
 * delegate reached through qw3.g for a node.
 */
package unnamed;

import java.util.Objects;

public final class NodeStateKt {
    public static final RemeasureLambda  remeasureAction = RemeasureLambda.INSTANCE ;
    public static final InvalidateLambda invalidateAction = InvalidateLambda.INSTANCE ;

    public static final boolean isLayoutPending(po0 layoutNode) {
        cxc delegate = qw3.g(layoutNode).V.e;
        Objects.requireNonNull(delegate);
        return delegate.E;
    }
}
