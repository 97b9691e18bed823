/*
 * Wraps a receive channel as a flow. With capacity -3, collect and getChannel use the wrapped
 * channel directly; any other capacity goes through the base class's buffered path. newInstance
 * rewraps the same channel with new context, capacity and overflow settings, while toChannel
 * returns a fresh wrapper with the default settings.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChannelFlow<T> extends AbstractChannelFlow<T>
{
    private volatile int consumed$volatile;
    public final ReceiveChannel<T> channel;
    
    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelFlow.class, "consumed$volatile");
    }
    
    public ChannelFlow(final ReceiveChannel channel, final ComposeContext composeContext, final int capacity, final BufferOverflow overflow) {
        super(composeContext, capacity, overflow);
        this.channel = channel;
    }
    
    /**
     * Defaults are the empty context, capacity -3 and suspending when the buffer overflows.
     */
    public ChannelFlow(final ReceiveChannel<T> channel) {
        this(channel, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }
    
    @Override
    public final String describeChannel() {
        return "channel=" + this.channel;
    }
    
    @Override
    public final Object collectTo(final ProducerScope<? super T> scope, final Continuation2<? super Unit> continuation2) {
        // Every element received from the channel is sent into the producer scope through a
        // SendingCollector. The suspended marker is returned unchanged so the caller can resume
        // later; any other result means collection finished, reported as Unit.
        final Object result = ChannelFlows.emitAllImpl(new SendingCollector<>(scope), this.channel, false, continuation2);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object collect(final FlowCollector<? super T> collector, final Continuation2<? super Unit> continuation2) {
        final int capacity = this.capacity;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // -3 means no buffer was requested, so the channel is drained directly
        if (capacity == -3) {
            final Object result = ChannelFlows.emitAllImpl(collector, this.channel, false, continuation2);
            if (result == coroutine_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        else {
            // The base class decides how buffering works at this capacity; only its suspension
            // marker is passed back, and anything else becomes Unit.
            final Object collect = super.collect(collector, continuation2);
            if (collect == coroutine_SUSPENDED) {
                return collect;
            }
            return Unit.INSTANCE;
        }
    }
    
    @Override
    public final AbstractChannelFlow<T> newInstance(final ComposeContext composeContext, final int capacity, final BufferOverflow overflow) {
        return new ChannelFlow<>(this.channel, composeContext, capacity, overflow);
    }
    
    @Override
    public final Flow<T> toChannel() {
        return new ChannelFlow<>(this.channel);
    }
    
    @Override
    public final ReceiveChannel<T> getChannel(final CoroutineScope scope) {
        // With no buffer requested, the wrapped channel itself is returned rather than a new
        // producer channel.
        if (this.capacity == -3) {
            return this.channel;
        }
        return super.getChannel(scope);
    }
}
