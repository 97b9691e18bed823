/*
 * Computes the current window bounds and density from a WindowManager, taken from the context
 * itself when it is a UI context and from the application context otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowMetricsSource {
   public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

   @Override
   public final WindowMetricsSnapshot computeWindowMetrics(Context context, MetricsCalculator calculator) {
      calculator.getClass();
      WindowManager windowManager;
      if (context.isUiContext()) {
         windowManager = context.getSystemService(WindowManager.class);
      } else {
         windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
      }
      // The current metrics are fetched twice, once for bounds and once for density; null bounds
      // throw NullPointerException.
      return new WindowMetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
            windowManager.getCurrentWindowMetrics().getDensity());
   }
}
