/*
 * Couples a coroutine job with a channel so that one object is both. Every send, receive,
 * iteration and close call is forwarded unchanged to the held channel core, while cancellation
 * acts on both. Cancelling cancels the channel first and then the job itself, whereas close only
 * reaches the channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class ChannelBackedCoroutine<E> extends CoroutineBase<UnitResult> implements SendReceiveChannel<E> {
    public final ChannelCore channel;

    public ChannelBackedCoroutine(ComposeContext context, ChannelCore channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public final Object send(Continuation2 continuation, Object element) {
        return channel.send(continuation, element);
    }

    @Override
    public final ReceiveClause receiveClause() {
        return channel.receiveClause();
    }

    @Override
    public final Object tryReceive() {
        return channel.tryReceive();
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        channel.invokeOnClose(handler);
    }

    /**
     * Uses the non-cancelling mode of closeOrCancel; cancelInternal uses the other mode.
     */
    @Override
    public final boolean close(Throwable cause) {
        return channel.closeOrCancel(cause, false);
    }

    @Override
    public final Object receive(SuspendFrame frame) {
        return ChannelCore.receiveFrom(channel, frame);
    }

    @Override
    public final ElementIterator<E> iterator() {
        return channel.new ElementIter();
    }

    @Override
    public final Object trySend(E element) {
        return channel.trySend(element);
    }

    @Override
    public final boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    @Override
    public final Object receiveCatching(CatchingReceiveFrame frame) {
        return ChannelCore.receiveCatchingFrom(channel, frame);
    }

    /**
     * The channel is cancelled before the job itself, so both see the same cause.
     */
    @Override
    public final void cancelInternal(CancellationException cause) {
        channel.closeOrCancel(cause, true);
        cancelSelf(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        if (this.isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancelledException carrying the default message and
        // this job; an already cancelled job ignores further calls.
        this.cancelInternal(cause == null ? new JobCancelledException(defaultCancelMessage(), null, this) : cause);
    }
}
