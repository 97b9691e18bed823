/*
 * Keeps one wxb queue per h5 key, builds queues on demand from the application context, and feeds
 * grouped s70 events into them. Every method locks on this instance, and getEventCount also locks
 * each queue while it reads its size. Objects listed in w93.a_4 are skipped, and read failures go
 * to w93.a instead of being thrown, so a failing map or queue counts as empty.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventQueue {
    public final HashMap<h5, wxb> queues = new HashMap<>();

    public final synchronized void persistEvents(td9 eventMap) {
        Set<Map.Entry<h5, List<s70>>> set = null;
        if (!w93.a_4.contains(eventMap)) {
            try {
                set = eventMap.q.entrySet();
            } catch (Throwable e) {
                w93.a(eventMap, e);
            }
        }

        // If the map is skipped or reading it fails, set stays null and nothing is queued.
        if (set == null) {
            return;
        }
        for (Map.Entry<h5, List<s70>> entry : set) {
            // This lock is reentrant, so getQueue can take it again while persistEvents holds it;
            // events whose key gets no queue are dropped.
            wxb queue = getQueue(entry.getKey());
            if (queue != null) {
                for (s70 appEvent : entry.getValue()) {
                    queue.a(appEvent);
                }
            }
        }
    }

    public final synchronized int getEventCount() {
        int result = 0;
        for (wxb queue : queues.values()) {
            int size;
            synchronized (queue) {
                // A skipped queue, or one whose size read throws, adds 0 to the total.
                if (w93.a_4.contains(queue)) {
                    size = 0;
                } else {
                    try {
                        size = queue.c.size();
                    } catch (Throwable e) {
                        w93.a(queue, e);
                        size = 0;
                    }
                }
            }
            result += size;
        }
        return result;
    }

    public final wxb getQueue(h5 accessTokenAppIdPair) {
        synchronized (this) {
            wxb queue = queues.get(accessTokenAppIdPair);
            if (queue == null) {
                Context applicationContext = com.facebook.g.a();
                cf0 settings = ((cf0.a) null).a(applicationContext);
                if (settings != null) {
                    queue = new wxb(settings, o80.a(applicationContext));
                }
            }

            // A newly built queue is stored so later calls reuse it; putting an existing queue
            // back leaves the map unchanged.
            if (queue != null) {
                queues.put(accessTokenAppIdPair, queue);
                return queue;
            }
        }

        // Reached only when no queue exists and settings came back null.
        return null;
    }

    public final synchronized Set<h5> getKeys() {
        // HashMap.keySet is a live view, so queues added later show up in this set after the lock
        // is released.
        Set<h5> keys = queues.keySet();
        return keys;
    }
}
