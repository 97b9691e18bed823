/*
 * Runnable carrying two objects that, by kind, either delivers a result to a callback or logs a
 * named event with parameters through EventLoggerBridge.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((ResultCallback4) obj2).onResult(obj);
                break;
            // Any kind other than 0 reads the first object as the event name and the second as its
            // parameters.
            default:
                String eventName = (String) obj2;
                EventParams eventParameters = (EventParams) obj;
                // Logging is skipped once EventLoggerBridge is in the reporter's crashing-class
                // set, and a throw from logEvent goes to that reporter instead of escaping run.
                if (!ErrorReporter3.crashingClasses.contains(EventLoggerBridge.class)) {
                    try {
                        EventLoggerBridge.INSTANCE.logEvent(eventName, eventParameters);
                        break;
                    } catch (Throwable th) {
                        ErrorReporter3.handleThrowable(EventLoggerBridge.class, th);
                        break;
                    }
                }
                break;
        }
    }
}
