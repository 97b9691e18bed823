/*
 * Session wrapper that forwards settings, the ready, connected and paused flags, sink and filter
 * management, and closing to a wrapped session. It answers for the event source and owner
 * reference with the owner it was given. It answers for statistics with its own stats object,
 * which the constructor builds once from the wrapped session's snapshot and the owner's stats
 * options. Statistics queries are therefore answered by that object rather than by calls on the
 * wrapped session.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A device session that wraps another session and forwards most of its calls to it.
 */
public final class DelegatingDeviceSession implements DeviceSession {

    public final DeviceSession delegate;
    public final SessionOwner owner;
    /**
     * getStatsView and getStatsSnapshot both return this one object, so SessionStats must serve as
     * both a StatsView and a StatsSnapshot.
     */
    public final SessionStats stats;

    public DelegatingDeviceSession(DeviceSession delegate, SessionOwner owner) {
        this.delegate = delegate;
        this.owner = owner;

        // owner must be non-null, since reading its settings field on null throws
        // NullPointerException before stats are built.
        SessionSettings settings = owner.settings;
        stats = new SessionStats(delegate.getStatsSnapshot(), settings.getStatsOptions());
    }

    /**
     * The event source and the owner reference both resolve to the owner, never to the wrapped
     * session.
     */
    @Override
    public EventSource getEventSource() {
        return owner;
    }

    @Override
    public OwnerRef getOwnerRef() {
        return owner;
    }

    @Override
    public StatsView getStatsView() {
        return stats;
    }

    @Override
    public StatsSnapshot getStatsSnapshot() {
        return stats;
    }

    @Override
    public SessionSettings getSettings() {
        return delegate.getSettings();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isPaused() {
        return delegate.isPaused();
    }

    @Override
    public void setSettings(SessionSettings settings) {
        delegate.setSettings(settings);
    }

    @Override
    public void addSink(Sink sink) {
        delegate.addSink(sink);
    }

    @Override
    public void addSinks(Collection<Sink> sinks) {
        delegate.addSinks(sinks);
    }

    @Override
    public void setSinks(ArrayList sinks) {
        delegate.setSinks(sinks);
    }

    @Override
    public void removeSink(Sink sink) {
        delegate.removeSink(sink);
    }

    @Override
    public void addFilter(Sink messageFilter) {
        delegate.addFilter(messageFilter);
    }

    @Override
    public void removeFilter(Sink messageFilter) {
        delegate.removeFilter(messageFilter);
    }

    @Override
    public void setPaused(boolean paused) {
        delegate.setPaused(paused);
    }

    @Override
    public void setReady(boolean ready) {
        delegate.setReady(ready);
    }

    @Override
    public ListenableFuture<Void> close() {
        return delegate.close();
    }

}
