/*
 * Models a message with two int fields, keySize (field number 2) and version (field number 3), on
 * top of MessageBuilder. One default instance is created and registered when the class loads, and
 * newBuilder, parseFrom and Builder all start from it. dynamicMethod answers requests keyed by
 * Operation ordinal for new instances, builders, schema info, the default instance or the parser.
 */
package unnamed;

public final class KeyFormat2 extends MessageBuilder<KeyFormat2, KeyFormat2.Builder> implements MessageAccessor {
    private static final KeyFormat2 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Created lazily on the first parser request; volatile so a parser published by one thread is
     * seen fully by others.
     */
    private static volatile MessageParser<KeyFormat2> PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    public static final class Builder extends MessageBuilder.MessageBuilderBase<KeyFormat2, Builder> implements MessageAccessor {
        public Builder() {
            super(KeyFormat2.getDefaultInstance());
        }

        @Override
        public final MessageBuilder getDefaultInstanceForType() {
            return defaultMessage;
        }

        @Override
        public final MessageBuilder buildPartialMessage() {
            return buildPartial();
        }
    }

    static {
        KeyFormat2 keyFormat2 = new KeyFormat2();
        DEFAULT_INSTANCE = keyFormat2;
        MessageBuilder.registerDefaultInstance(KeyFormat2.class, keyFormat2);
    }

    /**
     * Writes the field in place on the given message.
     */
    public static void setKeySize(KeyFormat2 keyFormat2, int keySize) {
        keyFormat2.keySize_ = keySize;
    }

    public static KeyFormat2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat2 parseFrom(ByteInput input, ExtensionLookup extensions) throws InvalidMessageException {
        return MessageBuilder.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    @Override
    public final MessageBuilder.MessageBuilderBase newBuilderForType() {
        return typedNewBuilder();
    }

    @Override
    public final MessageBuilder getDefaultInstanceForType() {
        return typedDefaultInstance();
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(MessageBuilder.Operation operation) {
        // Ordinal 1 and any ordinal not listed throw NullPointerException. The other cases return
        // a fresh message or builder, the shared default, or schema info that names keySize_ and
        // version_.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormat2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<KeyFormat2> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                MessageParser createdParser;
                // Double-checked locking on the class: the second read under the lock keeps two
                // racing threads from publishing different parsers.
                synchronized (KeyFormat2.class) {
                    createdParser = PARSER;
                    if (createdParser == null) {
                        createdParser = new MessageBuilder.DefaultParser<>();
                        PARSER = createdParser;
                    }
                }
                return createdParser;
        }
    }
}
