/*
 * A three-argument composable content lambda that ignores its scope. It renders the message sender
 * content using the captured state, color tokens and enabled flag.
 */
package unnamed;

public final class MessageSenderInvoker implements Function3 {
    public final MessageSenderState owner;
    public final ColorTokens config;
    public final boolean enabled;
    public MessageSenderInvoker(MessageSenderState owner, ColorTokens config, boolean enabled) {
        this.owner = owner;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ContentScope receiver = (ContentScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // Passes null as the second argument, along with a fixed flags value.
        MessageSender.INSTANCE.Content(this.owner, null, this.config, this.enabled, 0, composer, 0x30006);
        return Unit.INSTANCE;
    }
}
