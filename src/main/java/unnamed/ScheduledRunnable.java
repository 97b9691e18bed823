/*
 * A task that does nothing while its TaskManager has no handle. Otherwise it prepares the manager
 * and then, while holding the registry's lock, processes the registry entry for each selected key.
 */
package unnamed;

import java.util.Set;

public final class ScheduledRunnable implements Runnable {
    public final TaskManager task;

    public ScheduledRunnable(TaskManager manager) {
        this.task = manager;
    }

    @Override
    public final void run() {
        TaskManager task = this.task;
        if (task.handle == null) {
            return;
        }
        
        task.prepare();
        Registry registry = task.registry;
        registry.getClass();
        Set keys = task.selectedKeys;
        synchronized (registry.lock) {
            // A null selectedKeys means every key in the registry; selected keys that are missing
            // from the registry are skipped.
            for (Object key : keys == null ? registry.entries.keySet() : keys) {
                if (registry.entries.containsKey(key)) {
                    registry.process((RegistryEntry) registry.entries.get(key));
                }
            }
        }
    }
}
