package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Mutable tint settings: a color list and a blend mode, each with a set flag.
 */
public final class TintInfo {

    public ColorStateList tintList;

    public PorterDuff.Mode tintMode;

    public boolean hasTintMode;

    public boolean hasTintList;
}
