/*
 * Immutable value holding a crop rectangle and two sizes, with equality, hash code and text built
 * from all three fields.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class PreferredChildSize {
    public final Rect cropRectBeforeScaling;
    public final Size childSizeToScale;
    public final Size originalSelectedChildSize;

    public PreferredChildSize(Rect cropRectBeforeScaling, Size childSizeToScale, Size originalSelectedChildSize) {
        // Both sizes must be non-null; getClass() throws NullPointerException otherwise.
        childSizeToScale.getClass();
        originalSelectedChildSize.getClass();
        this.cropRectBeforeScaling = cropRectBeforeScaling;
        this.childSizeToScale = childSizeToScale;
        this.originalSelectedChildSize = originalSelectedChildSize;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreferredChildSize) {
                PreferredChildSize o = (PreferredChildSize) other;
                // Fields are compared in declaration order; the rectangle uses Rect.equals and the
                // sizes use ObjectUtilsKt.objectEquals.
                if (this.cropRectBeforeScaling.equals(o.cropRectBeforeScaling)) {
                    if (ObjectUtilsKt.objectEquals(this.childSizeToScale, o.childSizeToScale)) {
                        if (ObjectUtilsKt.objectEquals(this.originalSelectedChildSize, o.originalSelectedChildSize)
                                && true) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes as (rect * 31 + childSize) * 31 + originalSize; e.g. hashes 1, 2 and 3
     * give (31 + 2) * 31 + 3 = 1026.
     */
    public final int hashCode() {
        return ((this.childSizeToScale.hashCode() + (this.cropRectBeforeScaling.hashCode() * 31)) * 31)
                + this.originalSelectedChildSize.hashCode();
    }

    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling
                + ", childSizeToScale=" + this.childSizeToScale
                + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
