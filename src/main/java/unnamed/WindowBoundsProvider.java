/*
 * Declares how to get an Activity's window bounds as a Rect; DEFAULT refers to the Companion
 * singleton, whose TAG is the interface's simple name.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider
{
    public static final Companion DEFAULT = Companion.INSTANCE;

    Rect getBounds(Activity activity);

    public static final class Companion
    {
        public static final String TAG;
        public static final Companion INSTANCE;

        static {
            INSTANCE = new Companion();
            TAG = WindowBoundsProvider.class.getSimpleName();
        }
    }
}
