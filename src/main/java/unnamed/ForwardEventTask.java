/*
 * A session task that asks the session's event service to generate an event id and deliver it to
 * the listener; when the task's listener is cleared instead, the listener is called with null.
 */
package unnamed;

import java.util.Objects;

public final class ForwardEventTask extends SessionTask {
	
	public final EventIdCallback listener;
	
	public final MeasurementSession session;
	
	public ForwardEventTask(MeasurementSession session, EventIdCallback listener) {
		super(session, true);
		this.listener = listener;
		// A null session throws NullPointerException here, before it is stored.
		Objects.requireNonNull(session);
		this.session = session;
	}
	
	@Override
	public final void logEvent() {
		EventService eventSource = session.eventService;
		Checks.checkNotNull(eventSource);
		eventSource.generateEventId(listener);
	}
	
	@Override
	public final void clearListener() {
		listener.onEventId(null);
	}
	
}
