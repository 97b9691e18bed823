/*
 * Shared defaults: a 320 by 240 size and image options built with false.
 */
package unnamed;

import android.util.Size;

public final class DefaultValues {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final ImageOptions DEFAULT_OPTIONS = new ImageOptions(false);
}
