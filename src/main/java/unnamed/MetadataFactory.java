/*
 * On each call builds a new metadata record from the stored name and timestamp, each with its own
 * newly created saved state.
 */
package unnamed;

public final class MetadataFactory implements Lambda0 {
    public final String name;
    public final long timestamp;

    public MetadataFactory(String str, long j) {
        this.name = str;
        this.timestamp = j;
    }

    @Override
    public final Object invoke() {
        return new MetadataRecord(this.name, this.timestamp, new SavedState(null, new StatePair<StateEntry>(3)));
    }
}
