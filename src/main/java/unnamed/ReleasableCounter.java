/*
 * Keeps an atomic count that each release call lowers by one, so concurrent releases never lose an
 * update; both static policies are shared by all instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReleasableCounter extends ReleasableResource {

    public static final Normalizer lengthPolicy = new Normalizer(9);
    public static final DefaultPolicy sequencePolicy = new DefaultPolicy();

    public final AtomicInteger activeCount = new AtomicInteger();

    @Override
    public final void release() {
        this.activeCount.decrementAndGet();
    }
}
