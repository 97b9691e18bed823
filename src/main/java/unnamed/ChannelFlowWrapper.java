/*
 * Wraps a sink of integer property holders as a flow that reports one fixed key and reads values
 * out of the keys it is given. The nested subscriber collects state holders into a subscriber
 * list.
 */
package unnamed;

public final class ChannelFlowWrapper extends FlowWrapperBase {

    public final ValueSink<IntegerPropertyHolder> channel;

    public ChannelFlowWrapper(ValueSink<? super IntegerPropertyHolder> channel) {
        // The wildcard sink is stored under the narrower type, so getSink returns the same object
        // passed in.
        this.channel = (ValueSink<IntegerPropertyHolder>) channel;
    }

    @Override
    public final ValueSink<IntegerPropertyHolder> getSink() {
        return channel;
    }

    @Override
    public final FlowKey getKey() {
        return FlowKeys.DEFAULT_KEY;
    }

    @Override
    public final Object valueFor(FlowKey key) {
        // Only ValueFlowKey instances are accepted; any other key type throws ClassCastException
        // at the cast.
        return ((ValueFlowKey) key).getValue();
    }

    public static final class FlowSubscriber implements FlowSource, Subscribable2 {

        public final SubscriberList flow;

        public FlowSubscriber(SubscriberList flow) {
            this.flow = flow;
        }

        @Override
        public final void subscribe(StateHolder<? super IntegerPropertyHolder> stateHolder) {
            this.flow.add(stateHolder);
        }

        @Override
        public final SubscriberList getSubscribers() {
            return this.flow;
        }

        @Override
        public final FlowSource newInstance() {
            // A new instance gets its own empty list and shares no subscribers with this one.
            return new FlowSubscriber(new SubscriberList());
        }
    }
}
