/*
 * Resolves each incoming FrameNode and hands the resolved node to the stored consumer.
 */
package unnamed;

public final class ConsumeFrameLambda extends LambdaBase implements Function1 {
    public final FrameConsumer consumer;

    public ConsumeFrameLambda(FrameConsumer consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object value) {
        FrameNode resolved = ((FrameNode) value).resolve();
        // getClass throws NullPointerException when resolve returned null, so the consumer is
        // never called with null.
        resolved.getClass();
        this.consumer.accept(resolved);
        return Unit.INSTANCE;
    }
}
