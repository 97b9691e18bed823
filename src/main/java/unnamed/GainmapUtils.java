/*
 * Groups an abstract key-to-EntryValue entry type with a helper that asks an Android Bitmap
 * whether it carries a gainmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class GainmapUtils {

    public abstract static class KeyedEntry {
        public abstract int key();

        public abstract EntryValue value();
    }

    public static final class GainmapChecker {

        public static boolean hasGainmap(Bitmap bitmap) {
            return bitmap.hasGainmap();
        }
    }
}
