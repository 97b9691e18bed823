package unnamed;

public final class PackedDefaults {
    /**
     * With DEFAULT_FLAGS at 0 this is 0x3ffffffffffffL, which is 2^50 - 1.
     */
    public static final long PACKED_DEFAULT;
    public static final int DEFAULT_FLAGS = 0;

    static {
        // The low 50 bits are all set; the flags, capped at 1023, sit above them.
        PACKED_DEFAULT = (long) Math.min(DEFAULT_FLAGS, 1023) << 50 | 0x3ffffffffffffL;
    }
}
