/*
 * Supplies a scheduled executor: a fixed thread pool sized to the processor count, with at least
 * two threads, wrapped together with the value from ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseLiteExecutorProvider implements ValueSupplier4 {
    @Override
    public final Object get() {
        LazyRef<ScheduledExecutorService> lazyRef = ExecutorsRegistrar.a;
        // The pool never drops below two threads; for example, one core gives two threads and
        // eight cores give eight.
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Each pool thread gets a StrictMode policy that detects all violations and only logs
        // them.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        ExecutorService service = Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, policy));
        return new ScheduledExecutorWrapper(service, ExecutorsRegistrar.d.get());
    }
}
