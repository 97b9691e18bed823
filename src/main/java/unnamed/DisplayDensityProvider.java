/*
 * Maps an Android Context to its display density as a boxed Float, read from the context's
 * resource display metrics.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayDensityProvider implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Float.valueOf(displayMetrics.density);
    }
}
