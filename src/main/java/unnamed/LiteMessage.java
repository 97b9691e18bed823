/*
 * Lite message type that answers the base class's dispatch calls through newInstance. One default
 * instance is built and registered when the class loads. It backs the builder, the message info
 * and the parser. The parser is created lazily and cached in a volatile static field.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite implements ResultSource {
    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile StreamDecoder defaultInstanceParser;
    private int bitFlags;
    /**
     * A new message starts with state 1 and with items set to the shared empty list.
     */
    private int state = 1;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    @Override
    public final Object newInstance(int i) {
        // Codes are shifted by one, so code 1 reaches case 0 and returns byte 1, and code 3
        // reaches case 2. Code 2 lands on case 1, which has no branch, so it falls to default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message info pairs the default instance with an array that includes
                // ItemVerifier.INSTANCE and the ItemMessage class.
                Object[] objArr = {"", "", ItemVerifier.INSTANCE, "", ItemMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked under the class lock
                StreamDecoder parser = defaultInstanceParser;
                if (parser == null) {
                    synchronized (LiteMessage.class) {
                        // The field is read again inside the lock so that threads racing past the
                        // first null check create only one parser.
                        parser = defaultInstanceParser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            defaultInstanceParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
