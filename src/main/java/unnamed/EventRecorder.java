/*
 * A contract for recording timed, typed events, with access to a span and a flush.
 */
package unnamed;

public interface EventRecorder {

    void flush();

    TraceSpan getSpan();

    void record(long j, EventRegistry.Type type, String str);
}
