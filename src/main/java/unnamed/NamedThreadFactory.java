/*
 * Creates threads from the default platform factory. Each thread runs its task wrapped in a
 * WrappedRunnable and gets the factory's fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable);
        Thread thread = this.defaultFactory.newThread(wrappedRunnable);
        // Every thread from one factory gets the same name, with no counter appended.
        thread.setName(this.name);
        return thread;
    }
}
