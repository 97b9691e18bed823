/*
 * Process-wide tracker that binds and unbinds Android services. It records each connection it
 * binds so that a later unbind can find it. b() lazily creates the single shared instance. Callers
 * bind through a() or d() and release through c(). The map `a` is shared by both paths. zzf
 * connections skip the map on binding and on unbinding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Shared instance. It is volatile so the double-checked creation in b() publishes it fully to
     * other threads.
     */
    public static volatile ConnectionTracker c;
    /**
     * Lock used only while the shared instance is first created.
     */
    public static final Object b = new Object();
    /**
     * Maps each non-zzf connection to itself for as long as d() holds it as bound. The map is
     * concurrent, so binds and unbinds from different threads need no lock here.
     */
    public final ConcurrentHashMap a = new ConcurrentHashMap();

    /**
     * Double-checked creation: the check outside the lock makes the common path lock-free. The
     * check inside the lock stops two threads from each creating an instance.
     */
    public static ConnectionTracker b() {
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = c;
        cm9.h(connectionTracker);
        return connectionTracker;
    }

    /**
     * Binds with no executor. The context's class name is the label used in the duplicate-binding
     * warning.
     */
    public final boolean a(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return d(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    /**
     * Unbinds a connection. If it was recorded, the stored value is unbound and the entry is
     * always removed. Unbind errors are swallowed in both branches.
     */
    public final void c(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof zzf) && this.a.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) this.a.get(serviceConnection));
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    return;
                }
            } finally {
                // Runs even after the return or a caught exception above, so a recorded entry
                // never outlives an unbind attempt.
                this.a.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * Binds to the service and returns whether binding started. It returns false early when the
     * target component's package is stopped. An unknown package does not stop the bind.
     */
    public final boolean d(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 marks an application in the stopped state
                if ((cce.a(context).a(0, packageName).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Non-zzf connections are recorded before binding, so a concurrent c() can already see
        // them.
        if (!(serviceConnection instanceof zzf)) {
            ConcurrentHashMap concurrentHashMap = this.a;
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // The warning fires only when a different but equal-keyed connection is already
            // stored. Binding again with the same object stays silent.
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            boolean bindService = false;
            try {
                // The executor overload is used only when an executor is given. Otherwise the
                // plain bind with flags i is used.
                bindService = executor != null ? context.bindService(intent, i, executor, serviceConnection) : context.bindService(intent, serviceConnection, i);
                return bindService;
            } finally {
                if (!bindService) {
                    // If binding returned false or threw, the entry is dropped. The two-argument
                    // remove deletes it only if it still maps to this connection.
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
            }
        }
        if (executor == null) {
            executor = null;
        }
        return executor != null ? context.bindService(intent, i, executor, serviceConnection) : context.bindService(intent, serviceConnection, i);
    }
}
