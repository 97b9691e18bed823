/*
 * Singleton source of message metadata for classes that extend MessageBuilder. Support is checked
 * by assignability, and info comes from asking the class's default instance for
 * BUILD_MESSAGE_INFO.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return MessageBuilder.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo getMessageInfo(Class<?> cls) {
        // Unsupported classes go to Checks.fail with the class name, and null is returned if that
        // call returns.
        if (MessageBuilder.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) MessageBuilder.getDefaultInstance(cls.asSubclass(MessageBuilder.class)).dynamicMethod(MessageBuilder.MethodKind.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                StringBuilder stringBuilder = new StringBuilder("Unable to get message info for ");
                stringBuilder.append(cls.getName());
                Errors.report(stringBuilder.toString(), e);
                return null;
            }
        } else {
            StringBuilder stringBuilder2 = new StringBuilder("Unsupported message type: ");
            stringBuilder2.append(cls.getName());
            Checks.fail(stringBuilder2.toString());
            return null;
        }
    }
}
