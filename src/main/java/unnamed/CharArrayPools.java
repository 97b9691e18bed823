/*
 * Supplies shared 2048-char buffers, pooled or freshly allocated depending on a system property
 * read once at class load.
 */
package unnamed;

public final class CharArrayPools {
    public static final ReusableResource<char[]> charArrayPool;

    static {
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        boolean disablePooling;
        // A missing property keeps pooling on, and so does any value other than "true"
        // (case-insensitive), per Boolean.parseBoolean.
        if (property != null) {
            disablePooling = Boolean.parseBoolean(property);
        } else {
            disablePooling = false;
        }

        if (disablePooling) {
            charArrayPool = new UnpooledResource<char[]>() {
                @Override
                public final Object borrow() {
                    return new char[2048];
                }
            };
        } else {
            // The bounded pool gets 4096 and creates a new 2048-char array whenever it needs an
            // instance.
            charArrayPool = new BoundedPool<char[]>(4096) {
                @Override
                public final Object createInstance() {
                    return new char[2048];
                }
            };
        }
    }
}
