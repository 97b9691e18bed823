/*
 * Exposes one process-wide, insertion-ordered mutable set through a static field.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ActiveKeys {
    public static final LinkedHashSet keys = new LinkedHashSet();
}
