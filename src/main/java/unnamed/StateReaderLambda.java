/*
 * Deferred read: each invoke returns owner.z() at that moment rather than a captured value.
 */
package unnamed;

public final class StateReaderLambda implements fd5 {

    public final r47 owner;

    public StateReaderLambda(r47 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.z();
    }
}
