/*
 * Abstract span exposing a key and start and end times, all supplied by subclasses.
 */
package unnamed;

public abstract class TraceSpan {
    public abstract String getKey();

    public abstract long getStartTime();

    public abstract long getEndTime();
}
