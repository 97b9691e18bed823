/*
 * Protocol-buffer-style message with a single int field, version_, declared as field number 1. A
 * shared default instance is registered with the base class when the class initializes. Parsing,
 * builders and schema information all start from that default instance. The base class requests
 * behaviour through dispatch, one operation per ordinal, and the nested Builder wraps the default
 * instance.
 */
package unnamed;

public final class ProtoVersionMessage extends MessageBuilder<ProtoVersionMessage, ProtoVersionMessage.Builder> implements MessageView {
    /**
     * Created on first request in dispatch and published through this volatile field, so other
     * threads see a fully built parser.
     */
    private static volatile KeyFormatSpec<ProtoVersionMessage> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ProtoVersionMessage DEFAULT_INSTANCE = new ProtoVersionMessage();
    private int version_;

    static {
        // Registration runs once, during class initialization, before any static method of the
        // class can run.
        MessageBuilder.registerDefault(ProtoVersionMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoVersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing is delegated to the base class, starting from the default instance.
     */
    public static ProtoVersionMessage parseFrom(ByteData data, ExtensionRegistryRef registry) throws ProtoParseException {
        return MessageBuilder.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final MessageBuilder.MessageBuilderBase builderForType() {
        return createBuilder();
    }

    @Override
    public final MessageBuilder defaultForType() {
        return defaultInstanceForType();
    }

    @Override
    public final Object dispatch(MessageBuilder.Operation operation) {
        // Handled ordinals: 0 returns byte 1, 2 returns schema info naming version_, 3 a new empty
        // message, 4 a new Builder, 5 the default instance, and 6 the parser.
        int ordinal = operation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                KeyFormatSpec<ProtoVersionMessage> parser = PARSER;
                                if (parser == null) {
                                    // The field is read again inside the lock, so two threads
                                    // racing here still create only one parser.
                                    synchronized (ProtoVersionMessage.class) {
                                        KeyFormatSpec parser2 = PARSER;
                                        if (parser2 == null) {
                                            parser2 = new MessageBuilder.DefaultParser<>();
                                            PARSER = parser2;
                                        }
                                        return parser2;
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(DEFAULT_INSTANCE);
                }
                return new ProtoVersionMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
        }
        return (byte) 1;
    }

    /**
     * Builder whose default is the shared instance; partialCopy returns buildPartial's result.
     */
    public static final class Builder extends MessageBuilder.MessageBuilderBase<ProtoVersionMessage, Builder> implements MessageView {
        @Override
        public final MessageBuilder defaultForType() {
            return defaultInstance;
        }

        @Override
        public final MessageBuilder partialCopy() {
            return buildPartial();
        }

        public Builder(MessageBuilder messageBuilder) {
            super(messageBuilder);
        }
    }
}
