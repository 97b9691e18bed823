/*
 * Event sink that ignores every event, value and options it receives.
 */
package unnamed;

public final class NoOpListener implements EventSink {
    @Override
    public final void onEvent(SinkTarget target, Object value, SinkOptions options) {}
}
