/*
 * Gives each thread its own jm4. The first get creates it as an ox0 wrapping the current thread,
 * and later calls on that thread reuse it.
 */
package unnamed;

public final class ThreadScopedCache {
    public static final ThreadLocal<jm4> currentThreadValue = new ThreadLocal<>();

    public static jm4 get() {
        ThreadLocal<jm4> threadLocal = currentThreadValue;
        jm4 value = threadLocal.get();
        if (value == null) {
            value = new ox0(Thread.currentThread());
            threadLocal.set(value);
        }

        return value;
    }
}
