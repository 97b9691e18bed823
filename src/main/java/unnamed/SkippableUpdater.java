/*
 * Inline value wrapper around a Composer. Its equality, hash and text form all come from that
 * composer alone, and another type or null is never equal.
 */
package unnamed;

@InlineValue
public final class SkippableUpdater<T> {
    public final Composer composer;


    @Override
    public final boolean equals(Object other) {
        if (other instanceof SkippableUpdater) {
            Composer otherComposer = ((SkippableUpdater)other).composer;
            if (this.composer.equals(otherComposer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer +")";
    }

    public SkippableUpdater(Composer composer) {
        super();
        this.composer = composer;
    }
}
