/*
 * Completion listener that removes its key from the shared PendingTasks map and marks its
 * AtomicBoolean done. Once the map is empty it switches PendingTasks to idle.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRemovalCallback implements OnResultListener {

    public final String key;
    public final AtomicBoolean done;

    public PendingRemovalCallback(String s, AtomicBoolean atomicboolean)
    {
        key = s;
        done = atomicboolean;
    }

    @Override
    public final void onResult(Object obj)
    {
        boolean flag = false;
        // The result must be null or a Throwable, or the cast throws ClassCastException. It is not
        // otherwise used.
        Throwable throwable = (Throwable)obj;
        PendingTasks.pending.remove(key);
        done.set(true);
        obj = PendingTasks.pending;
        if (((HashMap) (obj)).size() == 0)
        {
            flag = true;
        }
        if (flag)
        {
            PendingTasks.setIdle(true);
        }
    }
}
