package unnamed;

import android.graphics.Paint;

/**
 * Per-thread Paint instance holder.
 */
public final class PaintPool {
    /**
     * Each thread sees only its own Paint; get returns null until that thread sets one.
     */
    public static final ThreadLocal<Paint> paintThreadLocal = new ThreadLocal<>();

}
