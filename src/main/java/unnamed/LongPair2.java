package unnamed;

/**
 * Holder for two final long values with no equality, hashing or text form of its own.
 */
public final class LongPair2 {

    public final long first;

    public final long second;

    public LongPair2(final long first, final long second) {
        this.first = first;
        this.second = second;
    }
}
