/*
 * Provider2 whose get builds a new single-thread scheduled executor on each call, with threads
 * from a NamedThreadFactory labelled "Firebase Scheduler".
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseSchedulerProvider implements Provider2 {
  @Override
  public final Object get() {
    LazyValue<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
    return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
  }
}
