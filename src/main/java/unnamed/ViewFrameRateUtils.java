/*
 * Passes the frame rate straight to View.setRequestedFrameRate on the view.
 */
package unnamed;

import android.view.View;

public final class ViewFrameRateUtils {
    public static final void setFrameRate(View view0, float f) {
        view0.setRequestedFrameRate(f);
    }
}
