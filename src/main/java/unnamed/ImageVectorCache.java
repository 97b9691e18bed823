/*
 * Maps a theme and resource id pair to a weakly held ImageVectorEntry, so an entry can be
 * reclaimed by the garbage collector once nothing else references it. The class has no methods of
 * its own; callers read and write cache directly. A cleared reference stays in the map until a
 * caller removes it.
 */
package unnamed;

import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ImageVectorCache {
    public final HashMap<CacheKey, WeakReference<ImageVectorEntry>> cache = new HashMap<>();

    public static final class CacheKey {
        public final Resources.Theme theme;
        public final int resourceId;

        public CacheKey(Resources.Theme theme, int resourceId) {
            this.theme = theme;
            this.resourceId = resourceId;
        }

        /**
         * Two keys match when li6.c accepts their themes and their resource ids are equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return !(other instanceof CacheKey) ? false : (
                        !li6.c(this.theme, ((CacheKey)other).theme) ? false : this.resourceId == ((CacheKey)other).resourceId
                );
            }
            else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // theme must be non-null here. For resource id 7 and a theme hash of 2, the result is
            // 2 * 31 + 7 = 69.
            return Integer.hashCode(this.resourceId) + this.theme.hashCode() * 31;
        }

        @Override
        public final String toString() {
            // dr.c receives the id and ')' to finish the text.
            return dr.c(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resourceId, ')');
        }
    }

    public static final class ImageVectorEntry {
        public final i16 imageVector;
        public final int configFlags;

        public ImageVectorEntry(i16 imageVector, int configFlags) {
            this.imageVector = imageVector;
            this.configFlags = configFlags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return !(other instanceof ImageVectorEntry) ? false : (!this.imageVector.equals(((ImageVectorEntry)other).imageVector) ? false : this.configFlags == ((ImageVectorEntry)other).configFlags);
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Uses the same scheme as CacheKey: configFlags plus 31 times the hash of imageVector.
            // imageVector must be non-null here and in equals.
            return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return dr.c(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
        }
    }
}
