/*
 * Holds one fixed set of four hv5 constants, built through mb0.M.
 */
package unnamed;

import java.util.Set;

public final class DefaultFilterSets {
    public static final Set<hv5> defaultTypes = mb0.M(new hv5[]{hv5.b, hv5.g, hv5.h, hv5.i});
}
