/*
 * Typed entry whose only state of its own is the shared zero value. Two instances are equal when
 * they hold the same object, and an instance hashes by that object.
 */
package unnamed;

public final class ZeroKeyHolder extends TypedEntry<EntryPayload> {
    public final BaseValue zero;

    public ZeroKeyHolder() {
        super(EntryTypes.ZERO_KEY, 2, null);
        this.zero = BaseValue.ZERO;
    }

    @Override
    public final int hashCode() {
        return this.zero.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ZeroKeyHolder) || this.zero != ((ZeroKeyHolder) obj).zero) {
            return false;
        }
        return true;
    }
}
