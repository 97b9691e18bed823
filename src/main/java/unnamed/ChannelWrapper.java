/*
 * Wraps a byte source so that it can be cancelled once, after which reads fail with a recorded
 * cause. cancel closes the source and stores an IOException in the volatile closed field. request
 * and buffer check closedCause before each delegated call. isClosed still asks the source directly
 * rather than this wrapper's cancel state.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class ChannelWrapper implements ByteReadSource {
    public final ByteSource source;
    /**
     * Null while open. It is set only by cancel and never cleared.
     */
    private volatile ClosedState closed;

    public ChannelWrapper(ByteSource byteSource) {
        byteSource.getClass();
        this.source = byteSource;
    }

    @Override
    public final void cancel(Throwable th) {
        try {
            // Repeated cancels do nothing after the first has recorded its state.
            if (this.closed != null) {
                return;
            }
            // The source is closed before the state is recorded. If close throws, closed stays
            // null and a later cancel tries again.
            this.source.close();
            // Keeps the caller's message when there is one. Otherwise it uses a fixed text, and
            // the original throwable becomes the IOException's cause.
            String message = th != null ? th.getMessage() : null;
            if (message == null) {
                message = "Channel was cancelled";
            }
            this.closed = new ClosedState(new IOException(message, th));
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final Throwable closedCause() {
        ClosedState closedState = this.closed;
        Throwable th = closedState != null ? closedState.cause : null;
        if (th == null) {
            return null;
        }
        // Converts the stored cause by its type. Channel exceptions supply their own throwable,
        // cancellations are rebuilt with their message, and anything else is wrapped in ErrorBase.
        // Since cancel stores an IOException, that last branch is the one taken.
        return th instanceof ChannelException ? ((ChannelException) th).toThrowable() : th instanceof CancellationException ? CancellationExceptions.create(((CancellationException) th).getMessage(), closedState.cause) : new ErrorBase(th);
    }

    @Override
    public final Object request(int i, SuspendContinuationBase suspendContinuationBase) {
        try {
            Throwable error = closedCause();
            if (error != null) {
                throw error;
            }
            // Reached only while not cancelled. The count goes straight to the source.
            return this.source.request(i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final BufferState buffer() {
        try {
            Throwable error = closedCause();
            if (error != null) {
                throw error;
            }
            return this.source.buffer();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isClosed() {
        return this.source.isClosed();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
