/*
 * Base listener whose drawable set and cleared hooks do nothing until overridden.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableListener {
    public CallbackBridge callback;

    public void onDrawableSet(final Drawable drawable) { }

    public void onDrawableCleared(final Drawable drawable) { }
}
