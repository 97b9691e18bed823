/*
 * Predicate over registry keys that drops finished pending work from enabled trackers. It reports
 * whether any listed key maps to a disabled tracker.
 */
package unnamed;

import java.util.Iterator;

public final class PendingWorkRemover implements KeyCollectionPredicate {

    public static final PendingWorkRemover INSTANCE = new PendingWorkRemover();

    @Override
    public final boolean test(KeyCollection keys)
    {
        TrackerRegistry registry = WorkTracker.registry;
        registry.getClass();
        // Null or empty input returns false without touching any tracker. Keys missing from the
        // registry add nothing to the result.
        if (keys != null && !keys.isEmpty()) {
            Iterator iterator = keys.iterator();
            boolean flag = false;
            while (true)
            {
                if (!iterator.hasNext()) break;
                String key = (String)iterator.next();
                TrackerHolder holder = (TrackerHolder)registry.entries.get(key);
                if (holder != null)
                {
                    WorkTracker tracker = holder.tracker;
                    boolean flag1 = true;
                    if (tracker.enabled)
                    {
                        PendingWork work = tracker.pending;
                        // This check runs without the lock, so trackers with no work to drop skip
                        // the monitor.
                        if (work != null && (work.done || work.state.code == 3 || tracker.condition.isMet()))
                        {
                            synchronized (tracker)
                            {
                                // Re-checked under the lock before the pending work is dropped
                                PendingWork current = tracker.pending;
                                if (current != null && (current.done || current.state.code == 3 || tracker.condition.isMet()))
                                {
                                    tracker.pending = null;
                                    // Each drop increments the tracker's generation count once.
                                    tracker.generation.count.incrementAndGet();
                                }
                            }
                        }
                        // Enabled trackers never set the result. For keys a (enabled) and b
                        // (disabled), flag ends true only through b.
                        flag1 = false;
                    }
                    flag |= flag1;
                }
            }
            return flag;
        } else
        {
            return false;
        }
    }
}
