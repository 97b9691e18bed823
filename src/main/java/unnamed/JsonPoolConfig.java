/*
 * Reads the kotlinx.serialization JSON pool size once, from a system property, when the class
 * loads.
 */
package unnamed;

public final class JsonPoolConfig {
    public static final int POOL_SIZE;

    public JsonPoolConfig() {
    }

    static {
        Object fallback = null;
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                // kpc.k converts the property text. A thrown error, such as a SecurityException
                // from reading the property, is caught and wrapped in e8b.a.
                parsed = kpc.k(property);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = new e8b.a(e);
        }

        // A failed lookup counts as unset.
        Integer size = (Integer) (!(parsed instanceof e8b.a) ? parsed : fallback);
        // A missing property, or a lookup that failed, gives 2097152.
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
