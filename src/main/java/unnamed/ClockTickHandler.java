/*
 * Handles an event scope: when the event's timestamp matches the checker against the time source,
 * the event is consumed and the shared flag is raised.
 */
package unnamed;

public final class ClockTickHandler implements Function1 {
    public final TimeChecker timeChecker;
    public final TimeSource timeSource;
    public final BooleanFlag flag;

    public ClockTickHandler(TimeChecker timeChecker, TimeSource timeSource, BooleanFlag flag) {
        this.timeChecker = timeChecker;
        this.timeSource = timeSource;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        EventScope eventScope = (EventScope) o;
        long timestamp = eventScope.timestamp;

        if (timeChecker.matches(timestamp, timeSource)) {
            eventScope.consume();
            // Only ever set to true here, so once raised it stays raised.
            flag.value = true;
        }

        return Unit.INSTANCE;
    }
}
