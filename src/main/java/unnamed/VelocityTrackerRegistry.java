/*
 * Holds per-tracker state in a synchronized WeakHashMap, so an entry goes away once its
 * VelocityTracker is collected. The nested helper forwards axis velocity queries to the tracker.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerRegistry {
    public static final Map<VelocityTracker, TrackerState> trackers = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class VelocityTrackerCompat {
        public static float axisVelocity(VelocityTracker velocityTracker, int n) {
            return velocityTracker.getAxisVelocity(n);
        }
    }

}
