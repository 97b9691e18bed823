/*
 * A process-wide map, shared through one static field, that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RegistryHolder {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
