/*
 * Mutable holder of an optional size and a count, starting at null and zero; DEFAULT is one shared
 * instance.
 */
package unnamed;

import android.util.Size;

public final class ResolutionHolder {
    public Size size;
    public int count;

    public ResolutionHolder() {
        size = null;
        count = 0;
    }

    public static final ResolutionHolder DEFAULT = new ResolutionHolder();
}
