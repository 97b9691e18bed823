/*
 * Supplies schema info only for LiteMessage subclasses, by asking the class's default instance to
 * run its BUILD_MESSAGE_INFO operation.
 */
package unnamed;

public final class LiteMessageInfoFactory implements MessageInfoProvider {
    public static final LiteMessageInfoFactory INSTANCE = new LiteMessageInfoFactory();

    @Override
    public final MessageSchemaInfo getMessageInfo(Class<?> messageType) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
            try {
                return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class)).invokeOperation(LiteMessage.Operation.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                // Any exception while building is reported and yields null instead of propagating.
                ErrorReporter.report("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        }
        // Other classes fail a check; null is returned only if Checks.fail returns.
        Checks.fail("Unsupported message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        // Uses the same test as getMessageInfo, so callers can check support before asking for
        // info.
        return LiteMessage.class.isAssignableFrom(messageType);
    }
}
